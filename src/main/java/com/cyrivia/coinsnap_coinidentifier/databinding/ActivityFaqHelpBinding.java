/*
 * Holds typed references to the contact button, four RecyclerViews and the toolbar of
 * activity_faq_help. inflate reads the layout and passes the result to bind; callers with a view
 * already inflated call bind themselves. bind resolves all six by id before the constructor runs,
 * so every public field is non-null once a binding exists, and the root must be a
 * ConstraintLayout.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Binding for activity_faq_help: four FAQ lists and the contact button.
 */
public final class ActivityFaqHelpBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which reports it as a ConstraintLayout instead of a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final RecyclerView rclAccount;

  @NonNull
  public final RecyclerView rclOther;

  @NonNull
  public final RecyclerView rclSubscription;

  @NonNull
  public final RecyclerView rclUsing;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFaqHelpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContactUs,
      @NonNull RecyclerView rclAccount, @NonNull RecyclerView rclOther,
      @NonNull RecyclerView rclSubscription, @NonNull RecyclerView rclUsing,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.rclAccount = rclAccount;
    this.rclOther = rclOther;
    this.rclSubscription = rclSubscription;
    this.rclUsing = rclUsing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root, and its layout_ attributes
    // have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params; adding it is left to the
    // branch below.
    View root = inflater.inflate(R.layout.activity_faq_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnContactUs;
      // Searches below rootView only; if the id names a view that is not a Button, this assignment
      // throws ClassCastException.
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      // If rclOther and toolbar are both missing, the exception names rclOther, since it is looked
      // up earlier.
      id = R.id.rclAccount;
      RecyclerView rclAccount = ViewBindings.findChildViewById(rootView, id);
      if (rclAccount == null) {
        break missingId;
      }

      id = R.id.rclOther;
      RecyclerView rclOther = ViewBindings.findChildViewById(rootView, id);
      if (rclOther == null) {
        break missingId;
      }

      id = R.id.rclSubscription;
      RecyclerView rclSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rclSubscription == null) {
        break missingId;
      }

      id = R.id.rclUsing;
      RecyclerView rclUsing = ViewBindings.findChildViewById(rootView, id);
      if (rclUsing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout's root is some other ViewGroup.
      return new ActivityFaqHelpBinding((ConstraintLayout) rootView, btnContactUs, rclAccount,
          rclOther, rclSubscription, rclUsing, toolbar);
    }
    // The id left in id is the one that failed, for example
    // com.cyrivia.coinsnap_coinidentifier:id/rclUsing if that list were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
