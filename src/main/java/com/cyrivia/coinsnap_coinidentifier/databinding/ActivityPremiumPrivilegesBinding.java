/*
 * Binds the activity_premium_privileges layout. inflate creates the tree and passes its root to
 * bind, which fetches four required children by id and builds the binding, or throws
 * NullPointerException with the resource name of the first absent id. The root must be a
 * ConstraintLayout and is kept both privately for getRoot and as main.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class ActivityPremiumPrivilegesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout premiumPri;

  /**
   * The AndroidX appcompat Toolbar. A platform android.widget.Toolbar under this id would fail the
   * cast on assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tv;

  @NonNull
  public final RelativeLayout tv1;

  private ActivityPremiumPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout premiumPri,
      @NonNull Toolbar toolbar, @NonNull ImageView tv, @NonNull RelativeLayout tv1) {
    this.rootView = rootView;
    this.main = main;
    this.premiumPri = premiumPri;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the new root for bind. If attachToParent is
    // true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_premium_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumPrivilegesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is present.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Each id is set before its lookup, so a break leaves the failing one in id for the message
      // below.
      id = R.id.premiumPri;
      RelativeLayout premiumPri = ViewBindings.findChildViewById(rootView, id);
      if (premiumPri == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      ImageView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      RelativeLayout tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivityPremiumPrivilegesBinding((ConstraintLayout) rootView, main, premiumPri,
          toolbar, tv, tv1);
    }
    // id holds the first missing view, e.g. "com.cyrivia.coinsnap_coinidentifier:id/premiumPri".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
