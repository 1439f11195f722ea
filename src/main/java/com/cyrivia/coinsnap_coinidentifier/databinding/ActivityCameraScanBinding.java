/*
 * Wraps one inflated activity_camera_scan view tree in typed, non-null references to its root and
 * six child views. The inflate overloads inflate the layout and hand the root to bind, which can
 * also be called directly on an inflated root. bind finds each child by id in order and throws on
 * the first one absent. The root must be a ConstraintLayout and is exposed both as getRoot and as
 * main.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * All fields are final and are set once, so an instance is tied to the one view tree it was built
 * from.
 */
public final class ActivityCameraScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeableImageView imgCoinScan;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Same object as rootView, taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as TemplateView; bind casts the view under myTemplate to that class and throws
   * ClassCastException if the layout holds a different one.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RelativeLayout rltMain;

  /**
   * Private; only bind calls it, after every lookup has succeeded, passing the references by
   * position in field order.
   */
  private ActivityCameraScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ShapeableImageView imgCoinScan, @NonNull ImageView imgPremium,
      @NonNull FrameLayout layoutAds, @NonNull ConstraintLayout main,
      @NonNull TemplateView myTemplate, @NonNull RelativeLayout rltMain) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCoinScan = imgCoinScan;
    this.imgPremium = imgPremium;
    this.layoutAds = layoutAds;
    this.main = main;
    this.myTemplate = myTemplate;
    this.rltMain = rltMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment and layout params to whoever adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_camera_scan, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first missing child in this
    // order.
    missingId: {
      id = R.id.imgClose;
      // findChildViewById searches only below rootView and returns null on no match; a view of
      // another class under this id throws ClassCastException.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCoinScan;
      ShapeableImageView imgCoinScan = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinScan == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after the first four
      // lookups and before myTemplate and rltMain are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rltMain;
      RelativeLayout rltMain = ViewBindings.findChildViewById(rootView, id);
      if (rltMain == null) {
        break missingId;
      }

      return new ActivityCameraScanBinding((ConstraintLayout) rootView, imgClose, imgCoinScan,
          imgPremium, layoutAds, main, myTemplate, rltMain);
    }
    // getResourceName gives package:type/name; for example, a missing rltMain produces a message
    // ending in ":id/rltMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
