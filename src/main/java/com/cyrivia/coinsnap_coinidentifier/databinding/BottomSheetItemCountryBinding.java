/*
 * Holds typed references to the views of the bottom_sheet_item_country layout: two relative
 * layouts, one image view and three text views. inflate builds the layout and passes its root to
 * bind. bind alone creates instances, looking up each ID in turn and either returning a complete
 * holder or throwing for the first absent view. Once built, the holder's fields never change, and
 * the root is reached through getRoot.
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

public final class BottomSheetItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ln;

  @NonNull
  public final RelativeLayout relCountry;

  /**
   * Declared as an ImageView, matching the type bind requests for this ID, so only image methods
   * apply to it.
   */
  @NonNull
  public final ImageView tvCountryCheck;

  @NonNull
  public final TextView tvCountryCurrency;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvNameStart;

  private BottomSheetItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ln, @NonNull RelativeLayout relCountry,
      @NonNull ImageView tvCountryCheck, @NonNull TextView tvCountryCurrency,
      @NonNull TextView tvCountryName, @NonNull TextView tvNameStart) {
    this.rootView = rootView;
    this.ln = ln;
    this.relCountry = relCountry;
    this.tvCountryCheck = tvCountryCheck;
    this.tvCountryCurrency = tvCountryCurrency;
    this.tvCountryName = tvCountryName;
    this.tvNameStart = tvNameStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself. Attaching, if
    // requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before every lookup so that a break leaves the failing ID in it. For example, with
    // ln and relCountry present but tvCountryCheck absent, the third check breaks and the
    // exception names tvCountryCheck.
    missingId: {
      id = R.id.ln;
      RelativeLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.relCountry;
      RelativeLayout relCountry = ViewBindings.findChildViewById(rootView, id);
      if (relCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryCheck;
      ImageView tvCountryCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCheck == null) {
        break missingId;
      }

      id = R.id.tvCountryCurrency;
      TextView tvCountryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCurrency == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvNameStart;
      TextView tvNameStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStart == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new BottomSheetItemCountryBinding((ConstraintLayout) rootView, ln, relCountry,
          tvCountryCheck, tvCountryCurrency, tvCountryName, tvNameStart);
    }
    // getResourceName converts the numeric ID into its package:id/name form so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
