/*
 * Binds the trial screen's free-trial container, close image and price label to typed fields. Both
 * inflate paths end in bind, which looks the three children up in order. It builds the holder only
 * when all three are present and otherwise throws with the first missing id's name.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Holds the views of the activity_trial layout that the code uses.
 */
public final class ActivityTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFree7Day;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvYear7Price;

  /**
   * Private, so a holder exists only by way of bind, which has already checked every argument
   * against null.
   */
  private ActivityTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFree7Day, @NonNull ImageView imgClose,
      @NonNull TextView tvYear7Price) {
    this.rootView = rootView;
    this.btnFree7Day = btnFree7Day;
    this.imgClose = imgClose;
    this.tvYear7Price = tvYear7Price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. The root is added to it
    // afterwards, and only on request.
    View root = inflater.inflate(R.layout.activity_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFree7Day;
      LinearLayout btnFree7Day = ViewBindings.findChildViewById(rootView, id);
      if (btnFree7Day == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvYear7Price;
      TextView tvYear7Price = ViewBindings.findChildViewById(rootView, id);
      if (tvYear7Price == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; any other root throws ClassCastException.
      return new ActivityTrialBinding((ConstraintLayout) rootView, btnFree7Day, imgClose,
          tvYear7Price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
