/*
 * Exposes the views of the layout_item_home_expert layout, whose root is a CardView holding a
 * shapeable image, a LinearLayout and a text view. bind resolves those three children by id, and
 * both inflate methods finish by calling it. A returned instance always has all four public fields
 * set, the fourth being the root card itself.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutItemHomeExpertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imgCountry;

  @NonNull
  public final LinearLayout lnViewAllCoin;

  /**
   * This is the same instance as rootView; no separate lookup is done for it.
   */
  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TextView tvNameCountry;

  private LayoutItemHomeExpertBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imgCountry, @NonNull LinearLayout lnViewAllCoin,
      @NonNull CardView mainLayout, @NonNull TextView tvNameCountry) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.lnViewAllCoin = lnViewAllCoin;
    this.mainLayout = mainLayout;
    this.tvNameCountry = tvNameCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without being attached, then added with addView only
    // when attachToParent is true. parent must therefore be non-null whenever that flag is set.
    View root = inflater.inflate(R.layout.layout_item_home_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeExpertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCountry;
      ShapeableImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.lnViewAllCoin;
      LinearLayout lnViewAllCoin = ViewBindings.findChildViewById(rootView, id);
      if (lnViewAllCoin == null) {
        break missingId;
      }

      // Casting here, after imgCountry and lnViewAllCoin are found, throws ClassCastException if
      // the root is some other view type.
      CardView mainLayout = (CardView) rootView;

      id = R.id.tvNameCountry;
      TextView tvNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCountry == null) {
        break missingId;
      }

      return new LayoutItemHomeExpertBinding((CardView) rootView, imgCountry, lnViewAllCoin,
          mainLayout, tvNameCountry);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout without
    // lnViewAllCoin produces a message ending in id/lnViewAllCoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
