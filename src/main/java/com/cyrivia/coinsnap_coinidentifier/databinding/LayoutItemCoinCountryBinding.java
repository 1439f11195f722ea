/*
 * Turns the layout_item_coin_country layout into an object that holds typed references to two
 * image views, three text views and the ConstraintLayout root. Inflation always delegates to bind.
 * bind looks the children up by id in a fixed order and stops at the first one that is absent.
 * Every field is final and set once in the private constructor, so the instance never changes
 * after bind returns it.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutItemCoinCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final ImageView imgDelete;

  /**
   * This is not a separate child: bind assigns the root view itself to it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvComposition;

  @NonNull
  public final TextView tvNameCoins;

  @NonNull
  public final TextView tvYearCoins;

  private LayoutItemCoinCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCoins1, @NonNull ImageView imgDelete,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvComposition,
      @NonNull TextView tvNameCoins, @NonNull TextView tvYearCoins) {
    this.rootView = rootView;
    this.imgCoins1 = imgCoins1;
    this.imgDelete = imgDelete;
    this.mainLayout = mainLayout;
    this.tvComposition = tvComposition;
    this.tvNameCoins = tvNameCoins;
    this.tvYearCoins = tvYearCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCoinCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is left
    // detached, so the caller must add it somewhere before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCoinCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_coin_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoinCountryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, and it does so
      // only after imgCoins1 and imgDelete have both been found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvComposition;
      TextView tvComposition = ViewBindings.findChildViewById(rootView, id);
      if (tvComposition == null) {
        break missingId;
      }

      id = R.id.tvNameCoins;
      TextView tvNameCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoins == null) {
        break missingId;
      }

      id = R.id.tvYearCoins;
      TextView tvYearCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCoins == null) {
        break missingId;
      }

      return new LayoutItemCoinCountryBinding((ConstraintLayout) rootView, imgCoins1, imgDelete,
          mainLayout, tvComposition, tvNameCoins, tvYearCoins);
    }
    // For example, when the tree has no tvYearCoins, id equals R.id.tvYearCoins at this point.
    // getResourceName then returns a package:type/entry string ending in id/tvYearCoins, and that
    // string becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
