/*
 * Wraps the layout_item_home_grading layout, whose LinearLayout root contains a shapeable image, a
 * RelativeLayout, another LinearLayout and two text views among its descendants. Both inflate
 * paths end in bind. bind looks up those five views by id and reuses the root as lnItemInfo. It
 * then returns an instance with every field non-null, or throws an error naming the first missing
 * id.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutItemHomeGradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgCoins;

  @NonNull
  public final LinearLayout lnInfor;

  /**
   * This is distinct from lnInfor: lnItemInfo is the root LinearLayout itself, while lnInfor is a
   * child found by id.
   */
  @NonNull
  public final LinearLayout lnItemInfo;

  @NonNull
  public final RelativeLayout rltImg;

  @NonNull
  public final TextView tvNameCoins;

  @NonNull
  public final TextView tvValueCoins;

  private LayoutItemHomeGradingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgCoins, @NonNull LinearLayout lnInfor,
      @NonNull LinearLayout lnItemInfo, @NonNull RelativeLayout rltImg,
      @NonNull TextView tvNameCoins, @NonNull TextView tvValueCoins) {
    this.rootView = rootView;
    this.imgCoins = imgCoins;
    this.lnInfor = lnInfor;
    this.lnItemInfo = lnItemInfo;
    this.rltImg = rltImg;
    this.tvNameCoins = tvNameCoins;
    this.tvValueCoins = tvValueCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeGradingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeGradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_home_grading, parent, false);
    // Attaching is a separate step, so inflation itself never attaches. parent must be non-null
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeGradingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCoins;
      ShapeableImageView imgCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins == null) {
        break missingId;
      }

      id = R.id.lnInfor;
      LinearLayout lnInfor = ViewBindings.findChildViewById(rootView, id);
      if (lnInfor == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root of another type throws ClassCastException here, after
      // imgCoins and lnInfor have been found.
      LinearLayout lnItemInfo = (LinearLayout) rootView;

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

      id = R.id.tvValueCoins;
      TextView tvValueCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCoins == null) {
        break missingId;
      }

      return new LayoutItemHomeGradingBinding((LinearLayout) rootView, imgCoins, lnInfor, lnItemInfo,
          rltImg, tvNameCoins, tvValueCoins);
    }
    // For example, if tvValueCoins is the only absent id, the four earlier lookups pass. The break
    // leaves id at R.id.tvValueCoins, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
