/*
 * Binds the views of the coin search layout to typed, non-null fields. The inflate overloads
 * create the layout root and pass it to bind, which resolves each required child by id in a fixed
 * order. The first id not found ends the lookups and is reported by resource name in a
 * NullPointerException. The binding is built only after every lookup succeeds and then holds only
 * final references.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class ActivityCoinAllSearchBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout by bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnGoPremium;

  /**
   * Typed as android.widget.SearchView; findChildViewById's result is cast to this type on
   * assignment, so a view of another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final SearchView edSearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ShapeableImageView imgCountry;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout lnBrazil;

  @NonNull
  public final LinearLayout lnCent;

  @NonNull
  public final LinearLayout lnDollar;

  @NonNull
  public final LinearLayout lnMostPopular;

  @NonNull
  public final LinearLayout lnPence;

  @NonNull
  public final LinearLayout lnSearch;

  /**
   * Refers to the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rclAllCoins;

  @NonNull
  public final RecyclerView rclRecent;

  @NonNull
  public final RelativeLayout rltRecent;

  /**
   * Only bind calls this, and only when none of the seventeen lookups came back null.
   */
  private ActivityCoinAllSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnGoPremium, @NonNull SearchView edSearch,
      @NonNull RelativeLayout header, @NonNull ShapeableImageView imgCountry,
      @NonNull ImageView imgDelete, @NonNull FrameLayout layoutAds, @NonNull LinearLayout lnBrazil,
      @NonNull LinearLayout lnCent, @NonNull LinearLayout lnDollar,
      @NonNull LinearLayout lnMostPopular, @NonNull LinearLayout lnPence,
      @NonNull LinearLayout lnSearch, @NonNull ConstraintLayout main,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rclAllCoins,
      @NonNull RecyclerView rclRecent, @NonNull RelativeLayout rltRecent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGoPremium = btnGoPremium;
    this.edSearch = edSearch;
    this.header = header;
    this.imgCountry = imgCountry;
    this.imgDelete = imgDelete;
    this.layoutAds = layoutAds;
    this.lnBrazil = lnBrazil;
    this.lnCent = lnCent;
    this.lnDollar = lnDollar;
    this.lnMostPopular = lnMostPopular;
    this.lnPence = lnPence;
    this.lnSearch = lnSearch;
    this.main = main;
    this.myTemplate = myTemplate;
    this.rclAllCoins = rclAllCoins;
    this.rclRecent = rclRecent;
    this.rltRecent = rltRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityCoinAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the inflater returns the layout's own root, which bind needs; the
   * parent just shapes its layout params. When attachToParent is true a null parent makes addView
   * throw a NullPointerException.
   */
  @NonNull
  public static ActivityCoinAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coin_all_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinAllSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null result the break skips the return and leaves id naming that view; for
    // example, with btnBack through imgDelete found but layoutAds missing, id is R.id.layoutAds.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGoPremium;
      ImageView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.edSearch;
      SearchView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ShapeableImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.lnBrazil;
      LinearLayout lnBrazil = ViewBindings.findChildViewById(rootView, id);
      if (lnBrazil == null) {
        break missingId;
      }

      id = R.id.lnCent;
      LinearLayout lnCent = ViewBindings.findChildViewById(rootView, id);
      if (lnCent == null) {
        break missingId;
      }

      id = R.id.lnDollar;
      LinearLayout lnDollar = ViewBindings.findChildViewById(rootView, id);
      if (lnDollar == null) {
        break missingId;
      }

      id = R.id.lnMostPopular;
      LinearLayout lnMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (lnMostPopular == null) {
        break missingId;
      }

      id = R.id.lnPence;
      LinearLayout lnPence = ViewBindings.findChildViewById(rootView, id);
      if (lnPence == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      // Cast rather than looked up, since the search covers only the root's descendants; a root of
      // another type throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rclAllCoins;
      RecyclerView rclAllCoins = ViewBindings.findChildViewById(rootView, id);
      if (rclAllCoins == null) {
        break missingId;
      }

      id = R.id.rclRecent;
      RecyclerView rclRecent = ViewBindings.findChildViewById(rootView, id);
      if (rclRecent == null) {
        break missingId;
      }

      id = R.id.rltRecent;
      RelativeLayout rltRecent = ViewBindings.findChildViewById(rootView, id);
      if (rltRecent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main.
      return new ActivityCoinAllSearchBinding((ConstraintLayout) rootView, btnBack, btnGoPremium,
          edSearch, header, imgCountry, imgDelete, layoutAds, lnBrazil, lnCent, lnDollar,
          lnMostPopular, lnPence, lnSearch, main, myTemplate, rclAllCoins, rclRecent, rltRecent);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
