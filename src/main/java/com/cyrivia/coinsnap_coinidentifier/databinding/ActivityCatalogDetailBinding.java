/*
 * Binds the views of the catalog detail layout to typed, non-null fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and callers that already hold the
 * root view can call bind directly. bind looks up every required child by id in a fixed order and
 * builds the binding only when all of them are found. The first id that is not found is reported
 * by name in a NullPointerException. Once built, the binding holds only final references and keeps
 * no other state.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class ActivityCatalogDetailBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to CoordinatorLayout. getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final ShapeableImageView imgCoins2;

  @NonNull
  public final ShapeableImageView imgCountry;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout lnCoinsNull;

  /**
   * Same object as rootView: bind passes the cast root for both fields instead of searching for a
   * child.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rclCatalog;

  @NonNull
  public final RelativeLayout rltHeader;

  @NonNull
  public final TabLayout tabDetails;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvYearCoins;

  /**
   * Only bind calls this, after checking each looked-up child for null, so every field really is
   * non-null as annotated.
   */
  private ActivityCatalogDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgClose, @NonNull ImageView imgClose2,
      @NonNull ShapeableImageView imgCoins1, @NonNull ShapeableImageView imgCoins2,
      @NonNull ShapeableImageView imgCountry, @NonNull ImageView imgHeader,
      @NonNull LinearLayout lnCoinsNull, @NonNull CoordinatorLayout main,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rclCatalog, @NonNull RelativeLayout rltHeader,
      @NonNull TabLayout tabDetails, @NonNull TextView tvContent, @NonNull TextView tvCountry,
      @NonNull TextView tvHeader, @NonNull TextView tvYearCoins) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgClose = imgClose;
    this.imgClose2 = imgClose2;
    this.imgCoins1 = imgCoins1;
    this.imgCoins2 = imgCoins2;
    this.imgCountry = imgCountry;
    this.imgHeader = imgHeader;
    this.lnCoinsNull = lnCoinsNull;
    this.main = main;
    this.mainCollapsing = mainCollapsing;
    this.nestedScrollView = nestedScrollView;
    this.rclCatalog = rclCatalog;
    this.rltHeader = rltHeader;
    this.tabDetails = tabDetails;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvHeader = tvHeader;
    this.tvYearCoins = tvYearCoins;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from one and stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build layout params for the root, but attachToRoot is
   * false so the call returns the layout's own root and not the parent. If attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_catalog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind must receive the layout's root, which is why attaching is done by hand above rather
    // than by the inflater.
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error code below, with id still holding the lookup that
    // failed. For example, if appBar and imgClose are found but imgClose2 is not, id equals
    // R.id.imgClose2 and the message names that id.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view carries the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgClose2;
      ImageView imgClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = R.id.imgCoins1;
      ShapeableImageView imgCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins1 == null) {
        break missingId;
      }

      id = R.id.imgCoins2;
      ShapeableImageView imgCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins2 == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ShapeableImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.lnCoinsNull;
      LinearLayout lnCoinsNull = ViewBindings.findChildViewById(rootView, id);
      if (lnCoinsNull == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, so the root can never be reported missing; a root of
      // another type throws ClassCastException here.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rclCatalog;
      RecyclerView rclCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rclCatalog == null) {
        break missingId;
      }

      id = R.id.rltHeader;
      RelativeLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
      if (rltHeader == null) {
        break missingId;
      }

      id = R.id.tabDetails;
      TabLayout tabDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabDetails == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvYearCoins;
      TextView tvYearCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCoins == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root goes in twice, as rootView and
      // as main.
      return new ActivityCatalogDetailBinding((CoordinatorLayout) rootView, appBar, imgClose,
          imgClose2, imgCoins1, imgCoins2, imgCountry, imgHeader, lnCoinsNull, main,
          mainCollapsing, nestedScrollView, rclCatalog, rltHeader, tabDetails, tvContent,
          tvCountry, tvHeader, tvYearCoins);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
