/*
 * Binds the views of layout_item_search_all_coin to typed fields. inflate expands the layout
 * resource and hands its root to bind, which looks up each required child by id and either returns
 * a filled binding or throws. Callers that already hold an inflated root can call bind directly.
 * The root also serves as mainLayout, so both references point at one ConstraintLayout.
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

public final class LayoutItemSearchAllCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvComposition;

  @NonNull
  public final TextView tvNameCoins;

  @NonNull
  public final TextView tvYearCoins;

  private LayoutItemSearchAllCoinBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemSearchAllCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSearchAllCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so it never attaches, while a non-null parent still
    // supplies layout params. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_search_all_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSearchAllCoinBinding bind(@NonNull View rootView) {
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

      // The root is cast rather than looked up, so mainLayout and getRoot return the same view. A
      // root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view message.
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

      return new LayoutItemSearchAllCoinBinding((ConstraintLayout) rootView, imgCoins1, imgDelete,
          mainLayout, tvComposition, tvNameCoins, tvYearCoins);
    }
    // Lookups run in field order and stop at the first miss, so only the earliest missing view is
    // named. For example, with imgCoins1 found and imgDelete absent, id still holds R.id.imgDelete
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
