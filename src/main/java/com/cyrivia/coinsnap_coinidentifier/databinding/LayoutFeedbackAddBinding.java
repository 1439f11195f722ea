/*
 * Binds the layout_feedback_add resource: a RelativeLayout, an ImageView and a ShapeableImageView
 * under a ConstraintLayout root. Both inflate overloads feed the new tree to bind. bind resolves
 * the three children by ID and constructs the binding only when all are found; otherwise it throws
 * with the missing view's resource name.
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

public final class LayoutFeedbackAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout; findChildViewById returns the view cast to the declared type, so a
   * different widget under R.id.cvItem would fail with ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout cvItem;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeableImageView imgUri;

  private LayoutFeedbackAddBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent contributes layout params only. addView attaches
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: each check breaks with id set to the
    // view it failed on, e.g. R.id.imgClose if cvItem is present but imgClose is not.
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

      return new LayoutFeedbackAddBinding((ConstraintLayout) rootView, cvItem, imgClose, imgUri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
