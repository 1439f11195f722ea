/*
 * Binds the layout_famous_varieties resource, exposing two ShapeableImageViews and a LinearLayout
 * that sit below a ConstraintLayout root. inflate creates the view tree and passes it to bind.
 * bind finds each child by ID and either returns a fully populated binding or throws naming the
 * first absent view.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutFamousVarietiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgNormal;

  @NonNull
  public final ShapeableImageView imgVariety;

  /**
   * total is a child LinearLayout located by R.id.total, distinct from the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout total;

  private LayoutFamousVarietiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgNormal, @NonNull ShapeableImageView imgVariety,
      @NonNull LinearLayout total) {
    this.rootView = rootView;
    this.imgNormal = imgNormal;
    this.imgVariety = imgVariety;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamousVarietiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamousVarietiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach the view. The following
    // addView attaches only on request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_famous_varieties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamousVarietiesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgNormal, imgVariety, total, each preceded by setting id, so the thrown message
    // always names the earliest missing view.
    missingId: {
      id = R.id.imgNormal;
      ShapeableImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.imgVariety;
      ShapeableImageView imgVariety = ViewBindings.findChildViewById(rootView, id);
      if (imgVariety == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new LayoutFamousVarietiesBinding((ConstraintLayout) rootView, imgNormal, imgVariety,
          total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
