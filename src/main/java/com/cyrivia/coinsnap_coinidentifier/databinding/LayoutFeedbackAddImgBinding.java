/*
 * Binds the layout_feedback_add_img resource, giving typed fields for a RelativeLayout, an
 * ImageView and a ShapeableImageView beneath a ConstraintLayout root. inflate builds the tree and
 * then delegates to bind, so validation lives in one place. bind either returns a binding with all
 * three views set or throws before constructing anything.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutFeedbackAddImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cvItem;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeableImageView imgUri;

  private LayoutFeedbackAddImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cvItem, @NonNull ImageView imgClose,
      @NonNull ShapeableImageView imgUri) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.imgClose = imgClose;
    this.imgUri = imgUri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields correct layout params without attaching. The
    // attach is done explicitly next, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.layout_feedback_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackAddImgBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup in the order cvItem, imgClose, imgUri, so when the
    // block is left by break, id identifies the first view not found.
    missingId: {
      id = R.id.cvItem;
      RelativeLayout cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgUri;
      ShapeableImageView imgUri = ViewBindings.findChildViewById(rootView, id);
      if (imgUri == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root view to be a
      // ConstraintLayout.
      return new LayoutFeedbackAddImgBinding((ConstraintLayout) rootView, cvItem, imgClose, imgUri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
