/*
 * Binds the layout_contact_us_add layout: inflate creates the tree, bind looks up a card, a close
 * image and a second image, and the constructor stores them beside the ConstraintLayout root.
 * Callers read the public fields after bind succeeds; a missing view stops bind with an exception.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutContactUsAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUri;

  private LayoutContactUsAddBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvItem,
      @NonNull ImageView imgClose, @NonNull ImageView imgUri) {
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
  public static LayoutContactUsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactUsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is added only below, when attachToParent is
    // true; then parent must not be null.
    View root = inflater.inflate(R.layout.layout_contact_us_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactUsAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cvItem;
      // findChildViewById returns the view cast to the declared type, so an id bound to a
      // different view class fails here with ClassCastException, not with a null.
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgUri;
      ImageView imgUri = ViewBindings.findChildViewById(rootView, id);
      if (imgUri == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a wrong root type surfaces
      // after the missing-view checks.
      return new LayoutContactUsAddBinding((ConstraintLayout) rootView, cvItem, imgClose, imgUri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
