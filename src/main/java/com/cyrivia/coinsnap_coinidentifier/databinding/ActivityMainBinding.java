/*
 * Binds the main screen's bottom navigation, ad container, scan image and pager to typed fields.
 * Callers go through inflate, or through bind on a tree they already have. Either way bind checks
 * all four children in order and throws on the first one missing, so a returned holder is always
 * complete.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Holds the views of the activity_main layout that the code uses.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView btNavMain;

  @NonNull
  public final FrameLayout frAdContainer;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ViewPager2 vpViewPager;

  /**
   * Only bind calls this constructor, after every view has been found, so no field is ever null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView btNavMain, @NonNull FrameLayout frAdContainer,
      @NonNull ImageView imgScan, @NonNull ViewPager2 vpViewPager) {
    this.rootView = rootView;
    this.btNavMain = btNavMain;
    this.frAdContainer = frAdContainer;
    this.imgScan = imgScan;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attaching, if asked for, happens in the next
    // step with addView. Either way bind receives the same root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it on the view that was not found.
    // With btNavMain and imgScan both missing, the message names btNavMain because it is checked
    // first.
    missingId: {
      id = R.id.btNavMain;
      BottomNavigationView btNavMain = ViewBindings.findChildViewById(rootView, id);
      if (btNavMain == null) {
        break missingId;
      }

      id = R.id.frAdContainer;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ViewPager2 vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, btNavMain, frAdContainer, imgScan,
          vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
