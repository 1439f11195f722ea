/*
 * Gives code typed access to the slider screen's position label and pager. Both inflate methods
 * end in bind, and callers may also call bind on a tree they already hold. bind looks up each
 * required child by id and either builds the immutable holder or throws, naming the first id it
 * could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Typed views of the activity_home_image_slider layout, all required. bind throws rather than
 * leaving a field null.
 */
public final class ActivityHomeImageSliderBinding implements ViewBinding {
  /**
   * Root of the tree, held as a ConstraintLayout because bind casts whatever view it is given to
   * that type and returns it from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPosition, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. Attaching is done by hand next, so bind always gets the layout root
    // itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeImageSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeImageSliderBinding((ConstraintLayout) rootView, tvPosition, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
