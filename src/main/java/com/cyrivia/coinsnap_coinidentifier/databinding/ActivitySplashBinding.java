/*
 * Binds the splash layout's single background image. inflate creates the tree and passes it to
 * bind, which either finds the image and builds the holder or throws with the image id's resource
 * name. The root is cast to ConstraintLayout.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Holds the views of the activity_splash layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // With only one view to find, there is no need for the labelled block the other holders use. A
    // miss still turns the id into its resource name before throwing.
    int id = R.id.imgBg;
    ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
    if (imgBg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Like the other holders, the cast requires the layout's root to be a ConstraintLayout.
    return new ActivitySplashBinding((ConstraintLayout) rootView, imgBg);
  }
}
