/*
 * Turns the layout_item_custom_set layout, whose root is a RelativeLayout, into an object exposing
 * eight typed child views: one LinearLayout, two shapeable images, one plain image and four text
 * views. Callers either inflate through one of the two inflate methods or pass an inflated root
 * straight to bind, and both routes share the same eight lookups. Any absent child stops
 * construction with an exception that names it, so every public field is non-null on a returned
 * instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutItemCustomSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cvItemInfo;

  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final ShapeableImageView imgCoins2;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvCountCoins;

  @NonNull
  public final TextView tvDateUpdate;

  @NonNull
  public final TextView tvNameCustomSet;

  @NonNull
  public final TextView tvPrice;

  private LayoutItemCustomSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cvItemInfo, @NonNull ShapeableImageView imgCoins1,
      @NonNull ShapeableImageView imgCoins2, @NonNull ImageView imgDelete,
      @NonNull TextView tvCountCoins, @NonNull TextView tvDateUpdate,
      @NonNull TextView tvNameCustomSet, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cvItemInfo = cvItemInfo;
    this.imgCoins1 = imgCoins1;
    this.imgCoins2 = imgCoins2;
    this.imgDelete = imgDelete;
    this.tvCountCoins = tvCountCoins;
    this.tvDateUpdate = tvDateUpdate;
    this.tvNameCustomSet = tvNameCustomSet;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCustomSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCustomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root take its layout parameters from
    // parent. Attaching is done afterwards by addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_item_custom_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCustomSetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups a single exit: each failed lookup breaks out to the
    // shared error path below, instead of repeating the throw eight times.
    missingId: {
      id = R.id.cvItemInfo;
      LinearLayout cvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvItemInfo == null) {
        break missingId;
      }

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

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvCountCoins;
      TextView tvCountCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCoins == null) {
        break missingId;
      }

      id = R.id.tvDateUpdate;
      TextView tvDateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUpdate == null) {
        break missingId;
      }

      id = R.id.tvNameCustomSet;
      TextView tvNameCustomSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomSet == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed. A wrong root type therefore
      // shows up as ClassCastException only when every child was found; otherwise the missing-view
      // error comes first.
      return new LayoutItemCustomSetBinding((RelativeLayout) rootView, cvItemInfo, imgCoins1,
          imgCoins2, imgDelete, tvCountCoins, tvDateUpdate, tvNameCustomSet, tvPrice);
    }
    // For example, if imgCoins2 is absent, the break leaves id at R.id.imgCoins2. getResourceName
    // then yields an entry ending in id/imgCoins2, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
