/*
 * Binds the layout_item_chatai resource, whose ConstraintLayout root doubles as the mainLayout
 * field and holds the TextView tvMessage. inflate builds the tree and bind wraps it, failing with
 * the resource name if tvMessage is absent.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutItemChataiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvMessage;

  private LayoutItemChataiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChataiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChataiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view is added to parent only through the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_chatai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChataiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainLayout is the root itself, taken by cast rather than lookup, because findChildViewById
      // searches only beneath the given view and would not find the root's own ID. rootView and
      // mainLayout therefore refer to the same object.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutItemChataiBinding((ConstraintLayout) rootView, mainLayout, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
