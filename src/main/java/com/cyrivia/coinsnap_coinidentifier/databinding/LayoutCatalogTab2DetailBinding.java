/*
 * Binds the catalog tab-2 detail layout: inflate creates the tree and passes its root to bind,
 * which looks up a coin image, an info LinearLayout and a name text view and stores them with the
 * root in final fields. Any missing view makes bind throw, so a returned binding has all fields
 * set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutCatalogTab2DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final LinearLayout lnInfor;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvNameCoins;

  private LayoutCatalogTab2DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCoins1, @NonNull LinearLayout lnInfor,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvNameCoins) {
    this.rootView = rootView;
    this.imgCoins1 = imgCoins1;
    this.lnInfor = lnInfor;
    this.mainLayout = mainLayout;
    this.tvNameCoins = tvNameCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogTab2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogTab2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done afterwards by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_catalog_tab2_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogTab2DetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgCoins1;
      ShapeableImageView imgCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins1 == null) {
        break missingId;
      }

      id = R.id.lnInfor;
      LinearLayout lnInfor = ViewBindings.findChildViewById(rootView, id);
      if (lnInfor == null) {
        break missingId;
      }

      // The root doubles as mainLayout; if it is not a ConstraintLayout, this cast throws
      // ClassCastException once imgCoins1 and lnInfor are found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvNameCoins;
      TextView tvNameCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoins == null) {
        break missingId;
      }

      return new LayoutCatalogTab2DetailBinding((ConstraintLayout) rootView, imgCoins1, lnInfor,
          mainLayout, tvNameCoins);
    }
    // Example: a layout lacking lnInfor breaks with id = R.id.lnInfor, so the message names that
    // id and tvNameCoins is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
