/*
 * Binds the catalog tab-2 layout: inflate builds the view tree and hands its root to bind, which
 * finds the coin image and two text views and keeps them, with the root, in final fields. A
 * binding is returned only when every looked-up view exists; otherwise bind throws.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutCatalogTab2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCoins2;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvCountListCoin;

  @NonNull
  public final TextView tvNameListCoin;

  private LayoutCatalogTab2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCoins2, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvCountListCoin, @NonNull TextView tvNameListCoin) {
    this.rootView = rootView;
    this.imgCoins2 = imgCoins2;
    this.mainLayout = mainLayout;
    this.tvCountListCoin = tvCountListCoin;
    this.tvNameListCoin = tvNameListCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater take layout params from parent
    // without adding the root; the next lines add it only on request.
    View root = inflater.inflate(R.layout.layout_catalog_tab2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogTab2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgCoins2;
      ShapeableImageView imgCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins2 == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a child; a root that is not a ConstraintLayout throws
      // ClassCastException here, but only once imgCoins2 has been found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tvCountListCoin;
      TextView tvCountListCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCountListCoin == null) {
        break missingId;
      }

      id = R.id.tvNameListCoin;
      TextView tvNameListCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNameListCoin == null) {
        break missingId;
      }

      return new LayoutCatalogTab2Binding((ConstraintLayout) rootView, imgCoins2, mainLayout,
          tvCountListCoin, tvNameListCoin);
    }
    // Example: with tvCountListCoin absent, id still holds R.id.tvCountListCoin at the break, so
    // its name goes into the message and tvNameListCoin is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
