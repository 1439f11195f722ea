/*
 * Binds a catalog detail layout: two ShapeableImageViews, the lnInfor LinearLayout and two
 * TextViews under a ConstraintLayout root that doubles as mainLayout. inflate creates the tree and
 * bind resolves the five children in order. bind builds the binding only when all five are present
 * and otherwise throws a NullPointerException naming the first absent id.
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

public final class LayoutCatalogTab1DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final ShapeableImageView imgCoins2;

  @NonNull
  public final LinearLayout lnInfor;

  /**
   * mainLayout refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvNameCoins;

  @NonNull
  public final TextView tvYearCoin;

  /**
   * imgCoins1 and imgCoins2 share a type, as do tvNameCoins and tvYearCoin. Their argument order
   * must match bind's call, or the two images or the two texts end up swapped with no error
   * raised.
   */
  private LayoutCatalogTab1DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCoins1, @NonNull ShapeableImageView imgCoins2,
      @NonNull LinearLayout lnInfor, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvNameCoins, @NonNull TextView tvYearCoin) {
    this.rootView = rootView;
    this.imgCoins1 = imgCoins1;
    this.imgCoins2 = imgCoins2;
    this.lnInfor = lnInfor;
    this.mainLayout = mainLayout;
    this.tvNameCoins = tvNameCoins;
    this.tvYearCoin = tvYearCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogTab1DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogTab1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, which
    // runs when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_catalog_tab1_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogTab1DetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run imgCoins1, imgCoins2, lnInfor, tvNameCoins, tvYearCoin. A layout lacking
      // both imgCoins2 and tvYearCoin is reported as missing imgCoins2.
      id = R.id.imgCoins1;
      ShapeableImageView imgCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins1 == null) {
        break missingId;
      }

      id = R.id.imgCoins2;
      ShapeableImageView imgCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins2 == null) {
        break missingId;
      }

      id = R.id.lnInfor;
      LinearLayout lnInfor = ViewBindings.findChildViewById(rootView, id);
      if (lnInfor == null) {
        break missingId;
      }

      // Seven fields come from only five lookups. This line supplies mainLayout by casting the
      // root, since the child search never returns the root itself.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvNameCoins;
      TextView tvNameCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoins == null) {
        break missingId;
      }

      id = R.id.tvYearCoin;
      TextView tvYearCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCoin == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new LayoutCatalogTab1DetailBinding((ConstraintLayout) rootView, imgCoins1, imgCoins2,
          lnInfor, mainLayout, tvNameCoins, tvYearCoin);
    }
    // Turns the id left by the failed lookup into its resource name, so the message says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
