/*
 * Binds a catalog list layout whose ConstraintLayout root is also exposed as mainLayout, alongside
 * the lnInfor LinearLayout and the TextViews tvNameListCoin, tvYearListCoin and tvCountListCoin.
 * inflate produces the root and bind fills the fields. bind requires every listed child and throws
 * a NullPointerException with the first missing id's name otherwise.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutCatalogTab1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnInfor;

  /**
   * mainLayout is the same object that getRoot returns, so a change through either reference
   * affects the one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvCountListCoin;

  @NonNull
  public final TextView tvNameListCoin;

  @NonNull
  public final TextView tvYearListCoin;

  private LayoutCatalogTab1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnInfor, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvCountListCoin, @NonNull TextView tvNameListCoin,
      @NonNull TextView tvYearListCoin) {
    this.rootView = rootView;
    this.lnInfor = lnInfor;
    this.mainLayout = mainLayout;
    this.tvCountListCoin = tvCountListCoin;
    this.tvNameListCoin = tvNameListCoin;
    this.tvYearListCoin = tvYearListCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_catalog_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogTab1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lnInfor;
      LinearLayout lnInfor = ViewBindings.findChildViewById(rootView, id);
      if (lnInfor == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below rootView.
      // mainLayout is taken by casting the root instead, so this step can never break out of the
      // block.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // Lookups run in the order lnInfor, tvCountListCoin, tvNameListCoin, tvYearListCoin. If
      // tvNameListCoin and tvYearListCoin are both absent, the exception names tvNameListCoin.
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

      id = R.id.tvYearListCoin;
      TextView tvYearListCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvYearListCoin == null) {
        break missingId;
      }

      return new LayoutCatalogTab1Binding((ConstraintLayout) rootView, lnInfor, mainLayout,
          tvCountListCoin, tvNameListCoin, tvYearListCoin);
    }
    // id holds whichever lookup failed, and its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
