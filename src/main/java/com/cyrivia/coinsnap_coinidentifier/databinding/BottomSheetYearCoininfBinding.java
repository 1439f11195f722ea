/*
 * Gives typed access to the header, NumberPicker and three text views of the
 * bottom_sheet_year_coininf layout. inflate creates the view tree and forwards its root to bind.
 * bind checks the five required IDs in order and either builds the holder or throws naming the
 * first absent one. The fields never change after construction, and getRoot returns the root.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class BottomSheetYearCoininfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout header;

  /**
   * Held as found in the layout; its range, values and listeners are not set here.
   */
  @NonNull
  public final NumberPicker nbPicker;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private BottomSheetYearCoininfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout header, @NonNull NumberPicker nbPicker, @NonNull TextView tv1,
      @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.header = header;
    this.nbPicker = nbPicker;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetYearCoininfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetYearCoininfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_year_coininf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetYearCoininfBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so the ID left in it after a break is the failing one. For
    // example, with header and nbPicker present but tv1 absent, the third check breaks, the
    // message names tv1, and tvCancel and tvDone are skipped.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nbPicker;
      NumberPicker nbPicker = ViewBindings.findChildViewById(rootView, id);
      if (nbPicker == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new BottomSheetYearCoininfBinding((ConstraintLayout) rootView, header, nbPicker, tv1,
          tvCancel, tvDone);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
