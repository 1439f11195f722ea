/*
 * Binds the activity_premium layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up every required child by id once and passes them all to the private
 * constructor, so each public field is non-null once an instance exists. The root must be a
 * ConstraintLayout. It is returned by getRoot and also stored as main, because the child lookup
 * never matches the root itself. If a required id is absent, bind throws a NullPointerException
 * naming the first one missing in its lookup order, and no binding object is made.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The same object as main. It is kept private so that callers reach it through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final LinearLayout ln4;

  /**
   * Not searched for by id: bind casts the root view to this type, so a missing-view error can
   * never name it, though the cast can fail.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RelativeLayout rltMonth;

  @NonNull
  public final RelativeLayout rltPrTem;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout. If the layout declares another class under
   * this id, the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ShimmerFrameLayout rltSubNow;

  @NonNull
  public final RelativeLayout rltWeek;

  @NonNull
  public final RelativeLayout rltYear;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvPriceWeekInMonth;

  @NonNull
  public final TextView tvPriceWeekInYear;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * An ImageView, as is tvSaleWeek below, not a TextView, so callers can only treat it as an image
   * view.
   */
  @NonNull
  public final ImageView tvSaleMonth;

  @NonNull
  public final ImageView tvSaleWeek;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekSale;

  /**
   * Private, so bind is the only way to build a binding. Because bind passes nothing it has not
   * checked for null, every field can carry NonNull.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull LinearLayout ln, @NonNull LinearLayout ln1,
      @NonNull LinearLayout ln2, @NonNull LinearLayout ln3, @NonNull LinearLayout ln4,
      @NonNull ConstraintLayout main, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeekly,
      @NonNull RadioButton rbYear, @NonNull RelativeLayout rltMonth,
      @NonNull RelativeLayout rltPrTem, @NonNull ShimmerFrameLayout rltSubNow,
      @NonNull RelativeLayout rltWeek, @NonNull RelativeLayout rltYear, @NonNull TextView tv,
      @NonNull TextView tv4, @NonNull TextView tvMonthSale, @NonNull TextView tvPriceMonth,
      @NonNull TextView tvPriceWeek, @NonNull TextView tvPriceWeekInMonth,
      @NonNull TextView tvPriceWeekInYear, @NonNull TextView tvPriceYear,
      @NonNull TextView tvPrivacy, @NonNull ImageView tvSaleMonth, @NonNull ImageView tvSaleWeek,
      @NonNull TextView tvTerm, @NonNull TextView tvTitle, @NonNull TextView tvWeekSale) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.ln = ln;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.ln3 = ln3;
    this.ln4 = ln4;
    this.main = main;
    this.rbMonth = rbMonth;
    this.rbWeekly = rbWeekly;
    this.rbYear = rbYear;
    this.rltMonth = rltMonth;
    this.rltPrTem = rltPrTem;
    this.rltSubNow = rltSubNow;
    this.rltWeek = rltWeek;
    this.rltYear = rltYear;
    this.tv = tv;
    this.tv4 = tv4;
    this.tvMonthSale = tvMonthSale;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceWeekInMonth = tvPriceWeekInMonth;
    this.tvPriceWeekInYear = tvPriceWeekInYear;
    this.tvPriceYear = tvPriceYear;
    this.tvPrivacy = tvPrivacy;
    this.tvSaleMonth = tvSaleMonth;
    this.tvSaleWeek = tvSaleWeek;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
    this.tvWeekSale = tvWeekSale;
  }

  /**
   * Returns the top ConstraintLayout of the layout, the same reference held in main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to build LayoutParams
   * from, and nothing is attached.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: passing true would make inflate return parent
    // instead of the new root, and bind needs the root. The parent is still passed so the root
    // gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Attaching is done by hand here. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not just one from inflate, as long as its root is a
   * ConstraintLayout holding every id below. A root of another type throws ClassCastException at
   * the cast to main.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check breaks out of the labeled block it
    // still holds the id that failed, for the error message after the block.
    int id;
    missingId: {
      id = R.id.imgBg;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared local type on assignment.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.ln1;
      LinearLayout ln1 = ViewBindings.findChildViewById(rootView, id);
      if (ln1 == null) {
        break missingId;
      }

      id = R.id.ln2;
      LinearLayout ln2 = ViewBindings.findChildViewById(rootView, id);
      if (ln2 == null) {
        break missingId;
      }

      id = R.id.ln3;
      LinearLayout ln3 = ViewBindings.findChildViewById(rootView, id);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.ln4;
      LinearLayout ln4 = ViewBindings.findChildViewById(rootView, id);
      if (ln4 == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup because the child search skips the root.
      // This is the only step in the block that cannot break to missingId.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rbMonth;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbWeekly;
      RadioButton rbWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekly == null) {
        break missingId;
      }

      id = R.id.rbYear;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.rltMonth;
      RelativeLayout rltMonth = ViewBindings.findChildViewById(rootView, id);
      if (rltMonth == null) {
        break missingId;
      }

      id = R.id.rltPrTem;
      RelativeLayout rltPrTem = ViewBindings.findChildViewById(rootView, id);
      if (rltPrTem == null) {
        break missingId;
      }

      id = R.id.rltSubNow;
      ShimmerFrameLayout rltSubNow = ViewBindings.findChildViewById(rootView, id);
      if (rltSubNow == null) {
        break missingId;
      }

      id = R.id.rltWeek;
      RelativeLayout rltWeek = ViewBindings.findChildViewById(rootView, id);
      if (rltWeek == null) {
        break missingId;
      }

      id = R.id.rltYear;
      RelativeLayout rltYear = ViewBindings.findChildViewById(rootView, id);
      if (rltYear == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvMonthSale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tvPriceMonth;
      TextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek;
      TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekInMonth;
      TextView tvPriceWeekInMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekInMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekInYear;
      TextView tvPriceWeekInYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekInYear == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSaleMonth;
      ImageView tvSaleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMonth == null) {
        break missingId;
      }

      id = R.id.tvSaleWeek;
      ImageView tvSaleWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleWeek == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekSale;
      TextView tvWeekSale = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSale == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and main in the new binding are
      // one object.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, imgBg, imgClose, ln, ln1, ln2,
          ln3, ln4, main, rbMonth, rbWeekly, rbYear, rltMonth, rltPrTem, rltSubNow, rltWeek,
          rltYear, tv, tv4, tvMonthSale, tvPriceMonth, tvPriceWeek, tvPriceWeekInMonth,
          tvPriceWeekInYear, tvPriceYear, tvPrivacy, tvSaleMonth, tvSaleWeek, tvTerm, tvTitle,
          tvWeekSale);
    }
    // Reached only through break. getResourceName returns "package:type/entry", e.g.
    // "com.cyrivia.coinsnap_coinidentifier:id/imgBg" when imgBg is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failing id is named. The lookups after it never ran, so other views may be
    // missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
