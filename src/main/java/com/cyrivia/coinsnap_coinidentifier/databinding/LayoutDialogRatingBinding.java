/*
 * Holds direct references to the views of the layout_dialog_rating resource so callers avoid
 * repeated ID lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up six required children (an ImageView, two RelativeLayouts and three TextViews) and fails
 * fast if any is absent. Every view field is final and set once by the private constructor, so a
 * binding always matches exactly one tree.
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

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutDialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final RelativeLayout rltGood;

  @NonNull
  public final RelativeLayout rltNotReally;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOK1;

  private LayoutDialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgImg,
      @NonNull RelativeLayout rltGood, @NonNull RelativeLayout rltNotReally,
      @NonNull TextView title, @NonNull TextView tvOK, @NonNull TextView tvOK1) {
    this.rootView = rootView;
    this.imgImg = imgImg;
    this.rltGood = rltGood;
    this.rltNotReally = rltNotReally;
    this.title = title;
    this.tvOK = tvOK;
    this.tvOK1 = tvOK1;
  }

  /**
   * Returns the ConstraintLayout that bind received; this is the view to display, and every child
   * field lives beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens next only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // first view not found, in the order imgImg, rltGood, rltNotReally, title, tvOK, tvOK1.
    missingId: {
      id = R.id.imgImg;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.rltGood;
      RelativeLayout rltGood = ViewBindings.findChildViewById(rootView, id);
      if (rltGood == null) {
        break missingId;
      }

      id = R.id.rltNotReally;
      RelativeLayout rltNotReally = ViewBindings.findChildViewById(rootView, id);
      if (rltNotReally == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvOK1;
      TextView tvOK1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOK1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDialogRatingBinding((ConstraintLayout) rootView, imgImg, rltGood,
          rltNotReally, title, tvOK, tvOK1);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, a missing
    // rltGood yields a message ending in id/rltGood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
