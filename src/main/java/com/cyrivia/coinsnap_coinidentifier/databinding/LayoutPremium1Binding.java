/*
 * Binds layout_premium1 to typed fields: five LinearLayouts, two RadioButtons, a RelativeLayout
 * and three TextViews. inflate expands the layout resource and hands the root to bind, which
 * resolves the eleven children by id in declaration order and builds the binding only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id. The root has no
 * field of its own and is reached through getRoot.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutPremium1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final RadioButton rbFree7Day;

  @NonNull
  public final RadioButton rbMonths;

  @NonNull
  public final RelativeLayout rla1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMonthPrice;

  /**
   * Private, so every instance passes through bind's checks; the parameter order here matches the
   * lookup order in bind.
   */
  private LayoutPremium1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ln1,
      @NonNull LinearLayout ln2, @NonNull LinearLayout ln3, @NonNull LinearLayout ln4,
      @NonNull LinearLayout ln5, @NonNull RadioButton rbFree7Day, @NonNull RadioButton rbMonths,
      @NonNull RelativeLayout rla1, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvMonthPrice) {
    this.rootView = rootView;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.ln3 = ln3;
    this.ln4 = ln4;
    this.ln5 = ln5;
    this.rbFree7Day = rbFree7Day;
    this.rbMonths = rbMonths;
    this.rla1 = rla1;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvMonthPrice = tvMonthPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremium1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremium1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still lends its layout
    // params. addView below attaches only when asked, and needs parent non-null in that case.
    View root = inflater.inflate(R.layout.layout_premium1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremium1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so at a break id still holds the view that was
      // not found. For example, with ln1 to ln4 present and ln5 absent, id is R.id.ln5.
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

      id = R.id.rbFree7Day;
      RadioButton rbFree7Day = ViewBindings.findChildViewById(rootView, id);
      if (rbFree7Day == null) {
        break missingId;
      }

      id = R.id.rbMonths;
      RadioButton rbMonths = ViewBindings.findChildViewById(rootView, id);
      if (rbMonths == null) {
        break missingId;
      }

      id = R.id.rla1;
      RelativeLayout rla1 = ViewBindings.findChildViewById(rootView, id);
      if (rla1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eleven lookups, so a root of another
      // type that contains every id fails here with ClassCastException.
      return new LayoutPremium1Binding((ConstraintLayout) rootView, ln1, ln2, ln3, ln4, ln5,
          rbFree7Day, rbMonths, rla1, tv, tv1, tvMonthPrice);
    }
    // The message takes the package:type/entry name, for example "Missing required view with ID:
    // com.cyrivia.coinsnap_coinidentifier:id/tv1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
