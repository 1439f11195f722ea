/*
 * Lets code reach five required views of activity_delete_account as typed fields. Both inflate
 * overloads inflate that layout and end in bind. bind looks up every view by id, throws an
 * exception naming the first one that is absent, and casts the root only when all are present.
 * Fields are final and set once by the private constructor.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Binding for activity_delete_account: the confirmation row and the delete and cancel buttons.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ConstraintLayout type holds only because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnYesIKnow;

  @NonNull
  public final RadioButton rbClickYes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnYesIKnow, @NonNull RadioButton rbClickYes, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.lnYesIKnow = lnYesIKnow;
    this.rbClickYes = rbClickYes;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached root; its layout_ attributes are then ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, addView does the attaching
    // after parent has supplied the layout params.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.lnYesIKnow;
      // Returns null if rootView is not a ViewGroup or no child subtree holds the id; a view of
      // another type under this id makes the assignment throw ClassCastException.
      LinearLayout lnYesIKnow = ViewBindings.findChildViewById(rootView, id);
      if (lnYesIKnow == null) {
        break missingId;
      }

      // Only the first gap is reported: with rbClickYes and tvDelete both missing, the message
      // names rbClickYes.
      id = R.id.rbClickYes;
      RadioButton rbClickYes = ViewBindings.findChildViewById(rootView, id);
      if (rbClickYes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, lnYesIKnow, rbClickYes,
          toolbar, tvCancel, tvDelete);
    }
    // id is the last id tried, which is the absent one; getResourceName renders it as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
