/*
 * Wraps the layout_item_coin_country_ads layout by inflating it, or by taking a root that is
 * already inflated, and then finding its one required TemplateView child. Both inflate overloads
 * end in bind. bind either returns an instance with every field set or throws, so callers never
 * receive a binding that holds a null view.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutItemCoinCountryAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TemplateView myTemplate;

  private LayoutItemCoinCountryAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    // mainLayout is not looked up by id; it is the root itself, the same ConstraintLayout that
    // getRoot returns.
    this.mainLayout = mainLayout;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCoinCountryAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCoinCountryAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so parent only supplies layout parameters. The
    // explicit addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_coin_country_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoinCountryAdsBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root of another type fails with
    // ClassCastException rather than the missing-view NullPointerException.
    ConstraintLayout mainLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      return new LayoutItemCoinCountryAdsBinding((ConstraintLayout) rootView, mainLayout,
          myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
