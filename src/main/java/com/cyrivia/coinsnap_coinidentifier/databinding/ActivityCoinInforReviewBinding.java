/*
 * Holds typed references to the views of the activity_coin_infor_review layout, thirty public
 * fields in all, so that callers work with fields instead of findViewById. Both inflate overloads
 * funnel into bind, which resolves each view in a fixed order. It then either returns a fully
 * populated binding or throws an exception naming the first absent id. The root appears twice, as
 * rootView behind getRoot() and as the public main field, so only a layout whose top element is a
 * ConstraintLayout can be bound. Beyond these final references there is no state, and the class
 * attaches no listeners or behavior of its own.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class ActivityCoinInforReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot() and identical to main, since bind hands the same cast root to both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final ImageView btnGoPremium;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout headerS;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final ShapeableImageView imgCoins2;

  @NonNull
  public final ImageView imgCoinsScan;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgVariety;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutCoins;

  @NonNull
  public final ConstraintLayout layoutNoCoins;

  @NonNull
  public final LinearLayout lnImgCoin;

  @NonNull
  public final LinearLayout lnInfor;

  @NonNull
  public final LinearLayout lnVarietyCoins;

  @NonNull
  public final LinearLayout lnYear;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNameCoin;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvVarietyCoins;

  @NonNull
  public final TextView tvYearCoins;

  /**
   * Parameters follow field order, and many share a type (ImageView, TextView, LinearLayout), so
   * swapping two of one type would still compile but wire the wrong views; keep this list aligned
   * with the argument list in bind.
   */
  private ActivityCoinInforReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactUs, @NonNull ImageView btnGoPremium, @NonNull CardView cardview,
      @NonNull RelativeLayout header, @NonNull RelativeLayout headerS, @NonNull ImageView icon,
      @NonNull ImageView imgClose, @NonNull ImageView imgClose2,
      @NonNull ShapeableImageView imgCoins1, @NonNull ShapeableImageView imgCoins2,
      @NonNull ImageView imgCoinsScan, @NonNull ImageView imgPremium, @NonNull ImageView imgVariety,
      @NonNull FrameLayout layoutAds, @NonNull ConstraintLayout layoutCoins,
      @NonNull ConstraintLayout layoutNoCoins, @NonNull LinearLayout lnImgCoin,
      @NonNull LinearLayout lnInfor, @NonNull LinearLayout lnVarietyCoins,
      @NonNull LinearLayout lnYear, @NonNull ConstraintLayout main,
      @NonNull TemplateView myTemplate, @NonNull TextView title, @NonNull TextView tv,
      @NonNull TextView tvDetail, @NonNull TextView tvHelp, @NonNull TextView tvNameCoin,
      @NonNull TextView tvRetake, @NonNull TextView tvVarietyCoins,
      @NonNull TextView tvYearCoins) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnGoPremium = btnGoPremium;
    this.cardview = cardview;
    this.header = header;
    this.headerS = headerS;
    this.icon = icon;
    this.imgClose = imgClose;
    this.imgClose2 = imgClose2;
    this.imgCoins1 = imgCoins1;
    this.imgCoins2 = imgCoins2;
    this.imgCoinsScan = imgCoinsScan;
    this.imgPremium = imgPremium;
    this.imgVariety = imgVariety;
    this.layoutAds = layoutAds;
    this.layoutCoins = layoutCoins;
    this.layoutNoCoins = layoutNoCoins;
    this.lnImgCoin = lnImgCoin;
    this.lnInfor = lnInfor;
    this.lnVarietyCoins = lnVarietyCoins;
    this.lnYear = lnYear;
    this.main = main;
    this.myTemplate = myTemplate;
    this.title = title;
    this.tv = tv;
    this.tvDetail = tvDetail;
    this.tvHelp = tvHelp;
    this.tvNameCoin = tvNameCoin;
    this.tvRetake = tvRetake;
    this.tvVarietyCoins = tvVarietyCoins;
    this.tvYearCoins = tvYearCoins;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinInforReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes produce no layout parameters at inflation, so
    // whatever container receives the root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinInforReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater build the root's layout parameters
    // from it and still return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_coin_infor_review, parent, false);
    // A true flag combined with a null parent reaches addView and throws a NullPointerException,
    // not the missing-view exception.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinInforReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Checks run in field order, so a layout lacking, say, both cardview and tvRetake reports only
    // cardview.
    missingId: {
      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnGoPremium;
      ImageView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerS;
      RelativeLayout headerS = ViewBindings.findChildViewById(rootView, id);
      if (headerS == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgClose2;
      ImageView imgClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = R.id.imgCoins1;
      // findChildViewById is generic, and the cast to ShapeableImageView happens at this
      // assignment; a view of another class at this id throws ClassCastException even though a
      // view was found.
      ShapeableImageView imgCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins1 == null) {
        break missingId;
      }

      id = R.id.imgCoins2;
      ShapeableImageView imgCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins2 == null) {
        break missingId;
      }

      id = R.id.imgCoinsScan;
      ImageView imgCoinsScan = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinsScan == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgVariety;
      ImageView imgVariety = ViewBindings.findChildViewById(rootView, id);
      if (imgVariety == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutCoins;
      ConstraintLayout layoutCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoins == null) {
        break missingId;
      }

      id = R.id.layoutNoCoins;
      ConstraintLayout layoutNoCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCoins == null) {
        break missingId;
      }

      id = R.id.lnImgCoin;
      LinearLayout lnImgCoin = ViewBindings.findChildViewById(rootView, id);
      if (lnImgCoin == null) {
        break missingId;
      }

      id = R.id.lnInfor;
      LinearLayout lnInfor = ViewBindings.findChildViewById(rootView, id);
      if (lnInfor == null) {
        break missingId;
      }

      id = R.id.lnVarietyCoins;
      LinearLayout lnVarietyCoins = ViewBindings.findChildViewById(rootView, id);
      if (lnVarietyCoins == null) {
        break missingId;
      }

      id = R.id.lnYear;
      LinearLayout lnYear = ViewBindings.findChildViewById(rootView, id);
      if (lnYear == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, and id keeps the previous value
      // because main can never be reported missing; a non-ConstraintLayout root fails with
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myTemplate;
      // Assigned to TemplateView, so the view found at this id must be that class or a subclass,
      // otherwise the cast at this assignment throws ClassCastException.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvNameCoin;
      TextView tvNameCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoin == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tvVarietyCoins;
      TextView tvVarietyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietyCoins == null) {
        break missingId;
      }

      id = R.id.tvYearCoins;
      TextView tvYearCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCoins == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each field of the new binding is non-null,
      // which is what the field annotations promise.
      return new ActivityCoinInforReviewBinding((ConstraintLayout) rootView, btnContactUs,
          btnGoPremium, cardview, header, headerS, icon, imgClose, imgClose2, imgCoins1, imgCoins2,
          imgCoinsScan, imgPremium, imgVariety, layoutAds, layoutCoins, layoutNoCoins, lnImgCoin,
          lnInfor, lnVarietyCoins, lnYear, main, myTemplate, title, tv, tvDetail, tvHelp, tvNameCoin,
          tvRetake, tvVarietyCoins, tvYearCoins);
    }
    // Only a break leads here, with id holding the lookup that failed; getResourceName turns it
    // into a package:type/name string, and the failure surfaces as a NullPointerException rather
    // than a more specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
