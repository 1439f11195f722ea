/*
 * Binds six LinearLayout containers of the bottom_sheet_reference_price layout to numbered fields.
 * Callers use inflate, which inflates the layout and calls bind, or they call bind on a view they
 * already hold. bind finds lnPrice1 through lnPrice6 in ascending order and throws for the first
 * one not present. The resulting holder's fields never change, and getRoot returns its
 * ConstraintLayout root.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class BottomSheetReferencePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbering lnPrice1 to lnPrice6 matches the order in which bind searches, and that order
   * decides which ID is reported when several are missing.
   */
  @NonNull
  public final LinearLayout lnPrice1;

  @NonNull
  public final LinearLayout lnPrice2;

  @NonNull
  public final LinearLayout lnPrice3;

  @NonNull
  public final LinearLayout lnPrice4;

  @NonNull
  public final LinearLayout lnPrice5;

  @NonNull
  public final LinearLayout lnPrice6;

  /**
   * Private, so only bind constructs instances, and it does so after checking each of the six
   * containers.
   */
  private BottomSheetReferencePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnPrice1, @NonNull LinearLayout lnPrice2,
      @NonNull LinearLayout lnPrice3, @NonNull LinearLayout lnPrice4, @NonNull LinearLayout lnPrice5,
      @NonNull LinearLayout lnPrice6) {
    this.rootView = rootView;
    this.lnPrice1 = lnPrice1;
    this.lnPrice2 = lnPrice2;
    this.lnPrice3 = lnPrice3;
    this.lnPrice4 = lnPrice4;
    this.lnPrice5 = lnPrice5;
    this.lnPrice6 = lnPrice6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReferencePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReferencePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Attaching is done
    // afterwards, only on request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_reference_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReferencePriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the ID being searched, so a break reports that one. For example, if lnPrice3 and
    // lnPrice5 are both absent, the check stops at lnPrice3, only that ID is reported, and
    // lnPrice4 to lnPrice6 are never searched.
    missingId: {
      id = R.id.lnPrice1;
      LinearLayout lnPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice1 == null) {
        break missingId;
      }

      id = R.id.lnPrice2;
      LinearLayout lnPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice2 == null) {
        break missingId;
      }

      id = R.id.lnPrice3;
      LinearLayout lnPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice3 == null) {
        break missingId;
      }

      id = R.id.lnPrice4;
      LinearLayout lnPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice4 == null) {
        break missingId;
      }

      id = R.id.lnPrice5;
      LinearLayout lnPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice5 == null) {
        break missingId;
      }

      id = R.id.lnPrice6;
      LinearLayout lnPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice6 == null) {
        break missingId;
      }

      // Reached only when all six containers were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new BottomSheetReferencePriceBinding((ConstraintLayout) rootView, lnPrice1, lnPrice2,
          lnPrice3, lnPrice4, lnPrice5, lnPrice6);
    }
    // The numeric ID is turned into its package:id/name form so the error shows which container is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
