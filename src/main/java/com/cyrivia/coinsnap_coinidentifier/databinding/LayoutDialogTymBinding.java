/*
 * Wraps the view tree of the layout_dialog_tym resource, giving typed access to an ImageView and a
 * TextView beneath a ConstraintLayout root. Both inflate overloads end in bind, which is also the
 * entry point when a caller already holds the inflated view.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutDialogTymBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTym;

  @NonNull
  public final TextView tvWishlist;

  private LayoutDialogTymBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTym,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.imgTym = imgTym;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the explicit addView that follows is
    // the sole attach step, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_dialog_tym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTymBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgTym then tvWishlist, and id is assigned before each one, so the
    // exception names the first missing view. If both are absent, only imgTym is reported.
    missingId: {
      id = R.id.imgTym;
      ImageView imgTym = ViewBindings.findChildViewById(rootView, id);
      if (imgTym == null) {
        break missingId;
      }

      id = R.id.tvWishlist;
      TextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlist == null) {
        break missingId;
      }

      return new LayoutDialogTymBinding((ConstraintLayout) rootView, imgTym, tvWishlist);
    }
    // The name comes from the root's Resources, so the message reads like package:id/tvWishlist
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
