/*
 * Binds the sign-in layout's button and its two text input fields to typed fields. inflate creates
 * the tree and calls bind. bind finds the three children in declaration order and returns the
 * holder only when all three exist; otherwise it throws, naming the first missing id.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the activity_sign_in layout that the code uses.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Unlike most of these holders, the root here is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignIn;

  /**
   * edEmailAddress and edPassword share one type, so only the argument order in the constructor
   * and in bind keeps them from being swapped.
   */
  @NonNull
  public final TextInputEditText edEmailAddress;

  @NonNull
  public final TextInputEditText edPassword;

  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignIn,
      @NonNull TextInputEditText edEmailAddress, @NonNull TextInputEditText edPassword) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.edEmailAddress = edEmailAddress;
    this.edPassword = edPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. Nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      TextInputEditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It is reached only after all
      // three lookups have succeeded.
      return new ActivitySignInBinding((LinearLayout) rootView, btnSignIn, edEmailAddress,
          edPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
