/*
 * Holds typed references to the edit field, close image and submit text of the
 * bottom_sheet_suggestions layout. inflate produces the view tree and passes it to bind. bind
 * looks up the three IDs in order and returns a holder only if all three exist; otherwise it
 * throws for the first absent one.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class BottomSheetSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSubmit;

  private BottomSheetSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edContent, @NonNull ImageView imgClose, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.imgClose = imgClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root; a requested attach
    // follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSuggestionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each search, so a break leaves the failing ID in it. For example, if
    // edContent is found but imgClose is not, the exception names imgClose and tvSubmit is
    // skipped.
    missingId: {
      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetSuggestionsBinding((ConstraintLayout) rootView, edContent, imgClose,
          tvSubmit);
    }
    // getResourceName gives the package:id/name form of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
