/*
 * Binds layout_item_wishlist to typed fields. inflate expands the layout resource and passes its
 * root to bind, which resolves each child by id in a fixed order and builds the binding only after
 * all are found. bind can also be used on a root inflated elsewhere, as long as it is a
 * ConstraintLayout holding those ids.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Holds the root and six child views of layout_item_wishlist. None is null, because bind throws
 * before building on any missing view.
 */
public final class LayoutItemWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout lnInfor;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout rltImg;

  @NonNull
  public final TextView tvNameCoins;

  @NonNull
  public final TextView tvTimeCoins;

  /**
   * Private, and reached only from bind once every lookup has returned non-null.
   */
  private LayoutItemWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCoins1, @NonNull ImageView imgDelete,
      @NonNull LinearLayout lnInfor, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout rltImg, @NonNull TextView tvNameCoins,
      @NonNull TextView tvTimeCoins) {
    this.rootView = rootView;
    this.imgCoins1 = imgCoins1;
    this.imgDelete = imgDelete;
    this.lnInfor = lnInfor;
    this.mainLayout = mainLayout;
    this.rltImg = rltImg;
    this.tvNameCoins = tvNameCoins;
    this.tvTimeCoins = tvTimeCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater always gets false and the root is added by
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWishlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.imgCoins1;
      ShapeableImageView imgCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins1 == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.lnInfor;
      LinearLayout lnInfor = ViewBindings.findChildViewById(rootView, id);
      if (lnInfor == null) {
        break missingId;
      }

      // The root stands in for mainLayout through a cast, so mainLayout and getRoot() are the same
      // object. A root of another type fails here with ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rltImg;
      RelativeLayout rltImg = ViewBindings.findChildViewById(rootView, id);
      if (rltImg == null) {
        break missingId;
      }

      id = R.id.tvNameCoins;
      TextView tvNameCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoins == null) {
        break missingId;
      }

      id = R.id.tvTimeCoins;
      TextView tvTimeCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCoins == null) {
        break missingId;
      }

      return new LayoutItemWishlistBinding((ConstraintLayout) rootView, imgCoins1, imgDelete, lnInfor,
          mainLayout, rltImg, tvNameCoins, tvTimeCoins);
    }
    // Only the first missing view in lookup order is reported. With imgCoins1, imgDelete and
    // lnInfor found but rltImg absent, id holds R.id.rltImg even if tvNameCoins is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
