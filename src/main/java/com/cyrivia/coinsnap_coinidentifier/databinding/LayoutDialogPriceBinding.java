/*
 * Binds the price dialog layout: inflate creates the tree and bind finds a content text view, a
 * close image, a got-it text view and a header text view, storing them with the root. Lookups run
 * in that order and stop at the first missing view, so a binding is returned only when all four
 * exist.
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

public final class LayoutDialogPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvHeader;

  private LayoutDialogPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView imgClose, @NonNull TextView tvGotIt, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.content = content;
    this.imgClose = imgClose;
    this.tvGotIt = tvGotIt;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root lacks container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, yet the root is added only by the addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_dialog_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgClose;
      // If this id maps to a view that is not an ImageView, the assignment throws
      // ClassCastException rather than the missing-view exception.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new LayoutDialogPriceBinding((ConstraintLayout) rootView, content, imgClose, tvGotIt,
          tvHeader);
    }
    // Example: with content and imgClose present but tvGotIt absent, id is R.id.tvGotIt here, so
    // the message names it and tvHeader is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
