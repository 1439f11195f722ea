/*
 * Gives typed access to the add-custom-set layout: a ConstraintLayout root holding a close image,
 * a header RelativeLayout, a done TextView and a ViewPager. inflate builds the view tree and bind
 * looks up the four children in a fixed order. bind either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutAddCustomSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rltHeader;

  @NonNull
  public final TextView tvDone;

  /**
   * The ViewPager is only located here; whatever fills its pages is supplied by the caller.
   */
  @NonNull
  public final ViewPager vpCustomSet;

  private LayoutAddCustomSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rltHeader, @NonNull TextView tvDone,
      @NonNull ViewPager vpCustomSet) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rltHeader = rltHeader;
    this.tvDone = tvDone;
    this.vpCustomSet = vpCustomSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCustomSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCustomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the attachToParent check, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_add_custom_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCustomSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in the order imgClose, rltHeader, tvDone, vpCustomSet. If both imgClose
    // and vpCustomSet are missing, id is left at imgClose and only that name is reported.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rltHeader;
      RelativeLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
      if (rltHeader == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.vpCustomSet;
      ViewPager vpCustomSet = ViewBindings.findChildViewById(rootView, id);
      if (vpCustomSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated top view is a ConstraintLayout.
      return new LayoutAddCustomSetBinding((ConstraintLayout) rootView, imgClose, rltHeader, tvDone,
          vpCustomSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
