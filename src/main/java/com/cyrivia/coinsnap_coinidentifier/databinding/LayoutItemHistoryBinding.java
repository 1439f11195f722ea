/*
 * Holds the typed views of the layout_item_history layout, whose ConstraintLayout root contains a
 * RelativeLayout, a LinearLayout, a shapeable image, a plain image and two text views. The static
 * inflate methods build the view tree and pass it to bind, which collects the children by id and
 * builds the instance. Lookups run in field order, so when several ids are absent the error always
 * names the earliest of imgCoins1, imgDelete, lnInfor, rltImg, tvNameCoins and tvTimeCoins.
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

public final class LayoutItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout lnInfor;

  /**
   * This references the same object as rootView, so both fields point at one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout rltImg;

  @NonNull
  public final TextView tvNameCoins;

  @NonNull
  public final TextView tvTimeCoins;

  private LayoutItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCoins1, @NonNull ImageView imgDelete,
      @NonNull LinearLayout lnInfor, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout rltImg, @NonNull TextView tvNameCoins, @NonNull TextView tvTimeCoins) {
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
  public static LayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when no container exists yet. The result is detached, so the caller has to
    // add getRoot() to a parent for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHistoryBinding bind(@NonNull View rootView) {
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

      // This line is reached only after three lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, instead of the missing-view
      // NullPointerException.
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

      return new LayoutItemHistoryBinding((ConstraintLayout) rootView, imgCoins1, imgDelete, lnInfor,
          mainLayout, rltImg, tvNameCoins, tvTimeCoins);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // readable package:type/entry name; for example, the name ends in id/rltImg when rltImg was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
