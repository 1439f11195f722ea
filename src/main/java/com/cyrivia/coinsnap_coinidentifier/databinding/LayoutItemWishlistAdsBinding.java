/*
 * Binds layout_item_wishlist_ads to typed fields. inflate expands the layout and passes the root
 * to bind, which finds layoutAds and myTemplate by id and returns a binding only when both exist,
 * and throws otherwise.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutItemWishlistAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TemplateView myTemplate;

  private LayoutItemWishlistAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutAds, @NonNull ConstraintLayout mainLayout,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.mainLayout = mainLayout;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWishlistAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWishlistAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_wishlist_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWishlistAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // mainLayout is the root cast to ConstraintLayout, not a child lookup, so it is the same
      // object getRoot returns.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      return new LayoutItemWishlistAdsBinding((ConstraintLayout) rootView, layoutAds, mainLayout,
          myTemplate);
    }
    // Reached only after a break, with id holding the first missing view's id. If layoutAds is
    // present but myTemplate is not, myTemplate is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
