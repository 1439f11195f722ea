/*
 * Binds the collection-export dialog layout: inflate creates the tree, bind finds a contact
 * button, a close image and a content LinearLayout, and the constructor keeps them with the root
 * in final fields. Either inflate overload ends in bind, so each path applies the same checks.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutDialogCollectionExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lnContent;

  private LayoutDialogCollectionExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactUs, @NonNull ImageView imgClose, @NonNull LinearLayout lnContent) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.imgClose = imgClose;
    this.lnContent = lnContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCollectionExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container; the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCollectionExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params at this step; the root joins parent only through addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_collection_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCollectionExportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, and only the first absent view is reported; later ids
      // are not searched.
      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so ClassCastException for a non-ConstraintLayout
      // root appears only when every child was found.
      return new LayoutDialogCollectionExportBinding((ConstraintLayout) rootView, btnContactUs,
          imgClose, lnContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
