/*
 * inflate turns activity_favorite into views and bind picks out its four child views as typed
 * fields. bind succeeds only when all four are present, so the fields set by the private
 * constructor are never null; otherwise it throws a NullPointerException naming the missing id.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Binds R.layout.activity_favorite, whose root must be a ConstraintLayout. Every child is required.
 */
public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGoPremium;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lnCoinsNull;

  @NonNull
  public final RecyclerView rclWishlist;

  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGoPremium, @NonNull ImageView imgClose,
      @NonNull LinearLayout lnCoinsNull, @NonNull RecyclerView rclWishlist) {
    this.rootView = rootView;
    this.btnGoPremium = btnGoPremium;
    this.imgClose = imgClose;
    this.lnCoinsNull = lnCoinsNull;
    this.rclWishlist = rclWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGoPremium;
      // Found among rootView's children and their descendants; a view with this id that is not an
      // ImageView throws ClassCastException on assignment.
      ImageView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lnCoinsNull;
      LinearLayout lnCoinsNull = ViewBindings.findChildViewById(rootView, id);
      if (lnCoinsNull == null) {
        break missingId;
      }

      // Checked last, so if only the list is missing, the message names rclWishlist after three
      // successful lookups.
      id = R.id.rclWishlist;
      RecyclerView rclWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rclWishlist == null) {
        break missingId;
      }

      return new ActivityFavoriteBinding((ConstraintLayout) rootView, btnGoPremium, imgClose,
          lnCoinsNull, rclWishlist);
    }
    // getResourceName returns the full name, for example
    // com.cyrivia.coinsnap_coinidentifier:id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
