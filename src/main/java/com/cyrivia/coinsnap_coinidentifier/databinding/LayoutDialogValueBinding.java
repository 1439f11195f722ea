/*
 * Binds the layout_dialog_value resource, whose ConstraintLayout root must contain a TextView, a
 * CardView, an ImageView and a second TextView. Callers get the binding from inflate, which
 * creates the tree, or from bind, which wraps an existing one. Both paths validate all four
 * children before returning, so a returned binding never has a null view.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutDialogValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CardView cvOK;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvOK;

  private LayoutDialogValueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull CardView cvOK, @NonNull ImageView imgClose, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.content = content;
    this.cvOK = cvOK;
    this.imgClose = imgClose;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params. Attaching happens through addView below, and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogValueBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id before searching, so a break leaves the first missing one
    // in id. With cvOK absent, id equals R.id.cvOK even if imgClose or tvOK are also absent.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cvOK;
      CardView cvOK = ViewBindings.findChildViewById(rootView, id);
      if (cvOK == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // rootView is cast rather than looked up because it is the layout root itself; a root that
      // is not a ConstraintLayout raises ClassCastException.
      return new LayoutDialogValueBinding((ConstraintLayout) rootView, content, cvOK, imgClose,
          tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
