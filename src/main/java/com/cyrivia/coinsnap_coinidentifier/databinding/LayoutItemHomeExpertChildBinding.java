/*
 * Binds the layout_item_home_expert_child layout: a ConstraintLayout root with one required
 * ImageView child. inflate builds the tree and hands it to bind. bind finds the image, reuses the
 * root as lnItemInfo, and then returns the wrapper or throws.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutItemHomeExpertChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoinsList;

  /**
   * This is not looked up by id: bind assigns the root view here, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout lnItemInfo;

  private LayoutItemHomeExpertChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoinsList, @NonNull ConstraintLayout lnItemInfo) {
    this.rootView = rootView;
    this.imgCoinsList = imgCoinsList;
    this.lnItemInfo = lnItemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeExpertChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeExpertChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only provides layout parameters at inflation; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.layout_item_home_expert_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeExpertChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup. If it returns null, the break sends control to the throw
      // with id still set to R.id.imgCoinsList.
      id = R.id.imgCoinsList;
      ImageView imgCoinsList = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinsList == null) {
        break missingId;
      }

      ConstraintLayout lnItemInfo = (ConstraintLayout) rootView;

      return new LayoutItemHomeExpertChildBinding((ConstraintLayout) rootView, imgCoinsList,
          lnItemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
