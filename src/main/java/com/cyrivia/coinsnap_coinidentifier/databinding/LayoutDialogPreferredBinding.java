/*
 * Binds the preferred dialog layout: inflate builds the tree, bind finds a cancel and a change-to
 * text view, and the constructor keeps them with the ConstraintLayout root. bind throws when
 * either view is missing.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutDialogPreferredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeTo;

  private LayoutDialogPreferredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChangeTo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChangeTo = tvChangeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only sets the root's layout params here; it is added below when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPreferredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only once tvCancel was found, so a missing tvChangeTo is the one named in the
      // exception.
      id = R.id.tvChangeTo;
      TextView tvChangeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after both
      // lookups succeed.
      return new LayoutDialogPreferredBinding((ConstraintLayout) rootView, tvCancel, tvChangeTo);
    }
    // getResourceName turns id, still set to the failed lookup, into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
