/*
 * Binds the export dialog layout: inflate builds the tree and hands its root to bind, which finds
 * an export button, a close image and a count text view and keeps them with the ConstraintLayout
 * root. The fields are final and set only through bind, so a binding stays tied to the tree it was
 * built from.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutDialogExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCountCoin;

  private LayoutDialogExportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExport,
      @NonNull ImageView imgClose, @NonNull TextView tvCountCoin) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.imgClose = imgClose;
    this.tvCountCoin = tvCountCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given container layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_export, parent, false);
    // True here with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogExportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnExport;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Reached only if btnExport and imgClose were found; if tvCountCoin is missing, id keeps
      // this value and the message names it.
      id = R.id.tvCountCoin;
      TextView tvCountCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCoin == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when it is not a ConstraintLayout, after
      // all children are found.
      return new LayoutDialogExportBinding((ConstraintLayout) rootView, btnExport, imgClose,
          tvCountCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
