/*
 * Binds the layout_contact_us layout: inflate builds it and passes the root to bind, which looks
 * up a RelativeLayout container, a close image and a shapeable image and keeps them with the root.
 * Its ids match those used by LayoutContactUsAddBinding, but cvItem and imgUri have different view
 * types here.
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

public final class LayoutContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cvItem;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeableImageView imgUri;

  private LayoutContactUsBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens via addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cvItem;
      // If cvItem resolves to a view that is not a RelativeLayout, the assignment throws
      // ClassCastException instead of breaking out.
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

      return new LayoutContactUsBinding((ConstraintLayout) rootView, cvItem, imgClose, imgUri);
    }
    // Example: with cvItem and imgClose found but imgUri absent, id equals R.id.imgUri here, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
