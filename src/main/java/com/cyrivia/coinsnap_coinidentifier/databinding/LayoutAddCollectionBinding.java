/*
 * Holds typed references to the 29 child views of the add-to-collection layout and to its
 * RelativeLayout root, so each view is looked up only once. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id and stops at the first one that
 * is absent. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming that id. Every field is final and set only in the constructor, so a
 * binding's view references never change after it is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutAddCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddMore;

  @NonNull
  public final EditText edEditNameCoins;

  @NonNull
  public final EditText edFinalNote;

  @NonNull
  public final EditText edValueCoins;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView icVarietyCoins;

  @NonNull
  public final ImageView imgAddAll;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVariety;

  @NonNull
  public final TextView initCoins;

  @NonNull
  public final LinearLayout lnAddInfoShow;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnInformation;

  /**
   * This class only locates the RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rclPhotos;

  @NonNull
  public final RelativeLayout rltCustomSet;

  @NonNull
  public final RelativeLayout rltDateTime;

  @NonNull
  public final RelativeLayout rltGrade;

  @NonNull
  public final RelativeLayout rltHeader;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCustomSetName;

  @NonNull
  public final TextView tvDateTimeCoins;

  @NonNull
  public final TextView tvDoneAdd;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeCoins;

  @NonNull
  public final TextView tvVarietyCoins;

  /**
   * Arguments are stored field for field in the order bind passes them. Many share a type, such as
   * eleven TextViews, five ImageViews, four LinearLayouts and four RelativeLayouts. Swapping two
   * arguments of the same type still compiles, but it wires the wrong view to the field.
   */
  private LayoutAddCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddMore, @NonNull EditText edEditNameCoins,
      @NonNull EditText edFinalNote, @NonNull EditText edValueCoins, @NonNull ImageView ic,
      @NonNull ImageView icVarietyCoins, @NonNull ImageView imgAddAll, @NonNull ImageView imgClose,
      @NonNull ImageView imgVariety, @NonNull TextView initCoins,
      @NonNull LinearLayout lnAddInfoShow, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnInformation, @NonNull RecyclerView rclPhotos,
      @NonNull RelativeLayout rltCustomSet, @NonNull RelativeLayout rltDateTime,
      @NonNull RelativeLayout rltGrade, @NonNull RelativeLayout rltHeader,
      @NonNull NestedScrollView scView, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCustomSetName,
      @NonNull TextView tvDateTimeCoins, @NonNull TextView tvDoneAdd, @NonNull TextView tvGrade,
      @NonNull TextView tvGradeCoins, @NonNull TextView tvVarietyCoins) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.edEditNameCoins = edEditNameCoins;
    this.edFinalNote = edFinalNote;
    this.edValueCoins = edValueCoins;
    this.ic = ic;
    this.icVarietyCoins = icVarietyCoins;
    this.imgAddAll = imgAddAll;
    this.imgClose = imgClose;
    this.imgVariety = imgVariety;
    this.initCoins = initCoins;
    this.lnAddInfoShow = lnAddInfoShow;
    this.lnBottom = lnBottom;
    this.lnInformation = lnInformation;
    this.rclPhotos = rclPhotos;
    this.rltCustomSet = rltCustomSet;
    this.rltDateTime = rltDateTime;
    this.rltGrade = rltGrade;
    this.rltHeader = rltHeader;
    this.scView = scView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCustomSetName = tvCustomSetName;
    this.tvDateTimeCoins = tvDateTimeCoins;
    this.tvDoneAdd = tvDoneAdd;
    this.tvGrade = tvGrade;
    this.tvGradeCoins = tvGradeCoins;
    this.tvVarietyCoins = tvVarietyCoins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Whether addView runs is decided only by attachToParent, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.layout_add_collection, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing a required child fails at inflation rather than
    // at the first use of the field.
    return bind(root);
  }

  @NonNull
  public static LayoutAddCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before it searches. When a break leaves this block, id still holds the
    // view that was not found, and the code after the block reads it.
    missingId: {
      // The 29 lookups run in order of id name, and only the first absent one is reported. For
      // example, if edFinalNote (checked 3rd) and tvGrade (checked 27th) are both missing, the
      // message names edFinalNote alone.
      id = R.id.btnAddMore;
      // The search covers views below rootView. If a view with this id has a different type, the
      // assignment fails with ClassCastException instead of breaking out.
      LinearLayout btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.edEditNameCoins;
      EditText edEditNameCoins = ViewBindings.findChildViewById(rootView, id);
      if (edEditNameCoins == null) {
        break missingId;
      }

      id = R.id.edFinalNote;
      EditText edFinalNote = ViewBindings.findChildViewById(rootView, id);
      if (edFinalNote == null) {
        break missingId;
      }

      id = R.id.edValueCoins;
      EditText edValueCoins = ViewBindings.findChildViewById(rootView, id);
      if (edValueCoins == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.icVarietyCoins;
      ImageView icVarietyCoins = ViewBindings.findChildViewById(rootView, id);
      if (icVarietyCoins == null) {
        break missingId;
      }

      id = R.id.imgAddAll;
      ImageView imgAddAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAddAll == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgVariety;
      ImageView imgVariety = ViewBindings.findChildViewById(rootView, id);
      if (imgVariety == null) {
        break missingId;
      }

      id = R.id.initCoins;
      TextView initCoins = ViewBindings.findChildViewById(rootView, id);
      if (initCoins == null) {
        break missingId;
      }

      id = R.id.lnAddInfoShow;
      LinearLayout lnAddInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (lnAddInfoShow == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnInformation;
      LinearLayout lnInformation = ViewBindings.findChildViewById(rootView, id);
      if (lnInformation == null) {
        break missingId;
      }

      id = R.id.rclPhotos;
      RecyclerView rclPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rclPhotos == null) {
        break missingId;
      }

      id = R.id.rltCustomSet;
      RelativeLayout rltCustomSet = ViewBindings.findChildViewById(rootView, id);
      if (rltCustomSet == null) {
        break missingId;
      }

      id = R.id.rltDateTime;
      RelativeLayout rltDateTime = ViewBindings.findChildViewById(rootView, id);
      if (rltDateTime == null) {
        break missingId;
      }

      id = R.id.rltGrade;
      RelativeLayout rltGrade = ViewBindings.findChildViewById(rootView, id);
      if (rltGrade == null) {
        break missingId;
      }

      id = R.id.rltHeader;
      RelativeLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
      if (rltHeader == null) {
        break missingId;
      }

      id = R.id.scView;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvCustomSetName;
      TextView tvCustomSetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSetName == null) {
        break missingId;
      }

      id = R.id.tvDateTimeCoins;
      TextView tvDateTimeCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeCoins == null) {
        break missingId;
      }

      id = R.id.tvDoneAdd;
      TextView tvDoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneAdd == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvGradeCoins;
      TextView tvGradeCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeCoins == null) {
        break missingId;
      }

      id = R.id.tvVarietyCoins;
      TextView tvVarietyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietyCoins == null) {
        break missingId;
      }

      // This line is reached only when all 29 lookups found a view. The root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new LayoutAddCollectionBinding((RelativeLayout) rootView, btnAddMore, edEditNameCoins,
          edFinalNote, edValueCoins, ic, icVarietyCoins, imgAddAll, imgClose, imgVariety, initCoins,
          lnAddInfoShow, lnBottom, lnInformation, rclPhotos, rltCustomSet, rltDateTime, rltGrade,
          rltHeader, scView, tv, tv1, tv2, tv3, tvCustomSetName, tvDateTimeCoins, tvDoneAdd,
          tvGrade, tvGradeCoins, tvVarietyCoins);
    }
    // Converts the numeric id into its package:type/name resource name, so the message identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Every view here is required. There is no partially filled binding, and callers see a
    // NullPointerException rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
