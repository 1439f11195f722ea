/*
 * Gives typed access to the views of the activity_collection_search layout. inflate creates the
 * root and calls bind; bind resolves each required id in order and then calls the private
 * constructor. A missing id makes bind throw a NullPointerException that names it, so a returned
 * instance always has every field set.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * All fields are final and are set once in the private constructor, which only bind reaches.
 */
public final class ActivityCollectionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnGoPremium;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ShapeableImageView imgCountry;

  @NonNull
  public final LinearLayout lnLayoutSearch;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnSearchNull;

  /**
   * Filled by casting the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Bound as RecyclerView, so the view with this id must be a RecyclerView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rclListCoins;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountryName;

  private ActivityCollectionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnGoPremium, @NonNull EditText edSearch,
      @NonNull RelativeLayout header, @NonNull ShapeableImageView imgCountry,
      @NonNull LinearLayout lnLayoutSearch, @NonNull LinearLayout lnSearch,
      @NonNull LinearLayout lnSearchNull, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rclListCoins, @NonNull TextView tvCancel,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGoPremium = btnGoPremium;
    this.edSearch = edSearch;
    this.header = header;
    this.imgCountry = imgCountry;
    this.lnLayoutSearch = lnLayoutSearch;
    this.lnSearch = lnSearch;
    this.lnSearchNull = lnSearchNull;
    this.main = main;
    this.rclListCoins = rclListCoins;
    this.tvCancel = tvCancel;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the root's XML layout
    // params are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back. Attaching is
    // done separately below and then needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_collection_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view, and the
    // views after it are not checked.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGoPremium;
      ImageView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ShapeableImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.lnLayoutSearch;
      LinearLayout lnLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutSearch == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lnSearchNull;
      LinearLayout lnSearchNull = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchNull == null) {
        break missingId;
      }

      // Taken from the root directly and cannot cause a break; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rclListCoins;
      RecyclerView rclListCoins = ViewBindings.findChildViewById(rootView, id);
      if (rclListCoins == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, such as the three LinearLayouts, so a swap would still compile.
      return new ActivityCollectionSearchBinding((ConstraintLayout) rootView, btnBack, btnGoPremium,
          edSearch, header, imgCountry, lnLayoutSearch, lnSearch, lnSearchNull, main, rclListCoins,
          tvCancel, tvCountryName);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
