/*
 * Binds the views of the bottom_sheet_variety_coininf layout, which are two relative layouts, two
 * images, a TabLayout, a text view and a ViewPager, to typed final fields. inflate creates the
 * layout and hands its root to bind. bind searches the seven IDs in a fixed order and either
 * returns a holder with every field non-null or throws naming the first absent view. getRoot
 * returns the ConstraintLayout root for callers that need to show or attach it.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class BottomSheetVarietyCoininfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The TabLayout and the ViewPager are only held side by side; this class does not link the tabs
   * to the pager or give the pager an adapter.
   */
  @NonNull
  public final TabLayout tabVariety;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ViewPager vpVariety;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private BottomSheetVarietyCoininfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout header, @NonNull ImageView img, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rlHeader, @NonNull TabLayout tabVariety, @NonNull TextView tvHeader,
      @NonNull ViewPager vpVariety) {
    this.rootView = rootView;
    this.header = header;
    this.img = img;
    this.imgClose = imgClose;
    this.rlHeader = rlHeader;
    this.tabVariety = tabVariety;
    this.tvHeader = tvHeader;
    this.vpVariety = vpVariety;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVarietyCoininfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVarietyCoininfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; an attach the caller requests
    // is done next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_variety_coininf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVarietyCoininfBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each ID is put in id before its lookup, so a break reports the one that failed. For example,
    // if header, img, imgClose and rlHeader are found but tabVariety is not, the exception names
    // tabVariety, and tvHeader and vpVariety are never searched.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tabVariety;
      TabLayout tabVariety = ViewBindings.findChildViewById(rootView, id);
      if (tabVariety == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vpVariety;
      ViewPager vpVariety = ViewBindings.findChildViewById(rootView, id);
      if (vpVariety == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new BottomSheetVarietyCoininfBinding((ConstraintLayout) rootView, header, img, imgClose,
          rlHeader, tabVariety, tvHeader, vpVariety);
    }
    // Converts the failing numeric ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
