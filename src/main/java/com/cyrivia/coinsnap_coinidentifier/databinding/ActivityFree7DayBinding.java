/*
 * inflate loads activity_free7_day, and bind finds progressBar and tvStart7day by id, throwing if
 * either is absent, so both fields are set in any binding it returns.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Holds the views of the activity_free7_day layout that the code uses.
 */
public final class ActivityFree7DayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStart7day;

  private ActivityFree7DayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvStart7day) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvStart7day = tvStart7day;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFree7DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFree7DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching to parent is done by addView when requested.
    View root = inflater.inflate(R.layout.activity_free7_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFree7DayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the labelled block it names the
    // missing view.
    int id;
    missingId: {
      // The layout id progress_bar maps to the camel-case field progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If progress_bar is present but this view is not, the exception names
      // com.cyrivia.coinsnap_coinidentifier:id/tvStart7day.
      id = R.id.tvStart7day;
      TextView tvStart7day = ViewBindings.findChildViewById(rootView, id);
      if (tvStart7day == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast still fails if the root is not a
      // ConstraintLayout.
      return new ActivityFree7DayBinding((ConstraintLayout) rootView, progressBar, tvStart7day);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
