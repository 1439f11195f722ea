/*
 * Binds layout_premium2 to typed fields: eight LinearLayouts and five TextViews. inflate expands
 * the layout resource and passes its root to bind, which searches for each of the thirteen
 * children by id in declaration order. It constructs the binding only when every search succeeds;
 * the first failed search ends the block, and the method throws a NullPointerException naming that
 * id. The root itself is not one of the fields and is reached through getRoot.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutPremium2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout free7Day;

  @NonNull
  public final LinearLayout linearMonth;

  @NonNull
  public final LinearLayout linearWeek;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final LinearLayout ln4;

  @NonNull
  public final LinearLayout ln5;

  @NonNull
  public final TextView tvFree7Day;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMost;

  @NonNull
  public final TextView tvWeekPrice;

  @NonNull
  public final TextView tvYear7Price;

  private LayoutPremium2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout free7Day, @NonNull LinearLayout linearMonth,
      @NonNull LinearLayout linearWeek, @NonNull LinearLayout ln1, @NonNull LinearLayout ln2,
      @NonNull LinearLayout ln3, @NonNull LinearLayout ln4, @NonNull LinearLayout ln5,
      @NonNull TextView tvFree7Day, @NonNull TextView tvMonthPrice, @NonNull TextView tvMost,
      @NonNull TextView tvWeekPrice, @NonNull TextView tvYear7Price) {
    this.rootView = rootView;
    this.free7Day = free7Day;
    this.linearMonth = linearMonth;
    this.linearWeek = linearWeek;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.ln3 = ln3;
    this.ln4 = ln4;
    this.ln5 = ln5;
    this.tvFree7Day = tvFree7Day;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMost = tvMost;
    this.tvWeekPrice = tvWeekPrice;
    this.tvYear7Price = tvYear7Price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind was given, typed as ConstraintLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static LayoutPremium2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremium2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the inflater is told false, and a non-null parent only
    // supplies layout params. addView below performs the attach, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_premium2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremium2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Order matters only for the error: lookups stop at the first miss. If free7Day and tvMost
      // are both absent, id is R.id.free7Day at the break and tvMost is never reached.
      id = R.id.free7Day;
      LinearLayout free7Day = ViewBindings.findChildViewById(rootView, id);
      if (free7Day == null) {
        break missingId;
      }

      id = R.id.linearMonth;
      LinearLayout linearMonth = ViewBindings.findChildViewById(rootView, id);
      if (linearMonth == null) {
        break missingId;
      }

      id = R.id.linearWeek;
      LinearLayout linearWeek = ViewBindings.findChildViewById(rootView, id);
      if (linearWeek == null) {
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

      id = R.id.ln5;
      LinearLayout ln5 = ViewBindings.findChildViewById(rootView, id);
      if (ln5 == null) {
        break missingId;
      }

      id = R.id.tvFree7Day;
      TextView tvFree7Day = ViewBindings.findChildViewById(rootView, id);
      if (tvFree7Day == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvMost;
      TextView tvMost = ViewBindings.findChildViewById(rootView, id);
      if (tvMost == null) {
        break missingId;
      }

      id = R.id.tvWeekPrice;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      id = R.id.tvYear7Price;
      TextView tvYear7Price = ViewBindings.findChildViewById(rootView, id);
      if (tvYear7Price == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a non-ConstraintLayout root that holds all
      // thirteen ids fails with ClassCastException rather than the missing-view exception.
      return new LayoutPremium2Binding((ConstraintLayout) rootView, free7Day, linearMonth,
          linearWeek, ln1, ln2, ln3, ln4, ln5, tvFree7Day, tvMonthPrice, tvMost, tvWeekPrice,
          tvYear7Price);
    }
    // The message uses the package:type/entry form, for example "Missing required view with ID:
    // com.cyrivia.coinsnap_coinidentifier:id/tvMost".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
