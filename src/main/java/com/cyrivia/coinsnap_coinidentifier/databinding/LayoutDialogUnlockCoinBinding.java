/*
 * Gives typed access to the eight required children of the layout_dialog_unlock_coin resource: two
 * ImageViews, two RelativeLayouts and four TextViews. Inflation and binding are split, so code
 * holding an existing tree can call bind directly, while inflate creates the tree first and then
 * delegates to bind. Fields are public and final, set once in the private constructor, so callers
 * read views straight from the binding and cannot swap them.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutDialogUnlockCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final RelativeLayout rltPremium;

  @NonNull
  public final RelativeLayout rltRewardAds;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOK1;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * found in the tree.
   */
  private LayoutDialogUnlockCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView imgClose, @NonNull ImageView imgImg,
      @NonNull RelativeLayout rltPremium, @NonNull RelativeLayout rltRewardAds,
      @NonNull TextView title, @NonNull TextView tvOK, @NonNull TextView tvOK1) {
    this.rootView = rootView;
    this.content = content;
    this.imgClose = imgClose;
    this.imgImg = imgImg;
    this.rltPremium = rltPremium;
    this.rltRewardAds = rltRewardAds;
    this.title = title;
    this.tvOK = tvOK;
    this.tvOK1 = tvOK1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUnlockCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUnlockCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view gets parent-derived layout params without being
    // added. Adding happens only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_unlock_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUnlockCoinBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight lookups, so after a break it holds the first
    // missing ID. The order content, imgClose, imgImg, rltPremium, rltRewardAds, title, tvOK,
    // tvOK1 decides which one the error reports when several are missing.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgImg;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.rltPremium;
      RelativeLayout rltPremium = ViewBindings.findChildViewById(rootView, id);
      if (rltPremium == null) {
        break missingId;
      }

      id = R.id.rltRewardAds;
      RelativeLayout rltRewardAds = ViewBindings.findChildViewById(rootView, id);
      if (rltRewardAds == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvOK1;
      TextView tvOK1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOK1 == null) {
        break missingId;
      }

      return new LayoutDialogUnlockCoinBinding((ConstraintLayout) rootView, content, imgClose,
          imgImg, rltPremium, rltRewardAds, title, tvOK, tvOK1);
    }
    // Reached only by a break; for example, a layout that lacks rltRewardAds but has every earlier
    // view reports a name ending in id/rltRewardAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
