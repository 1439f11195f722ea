/*
 * Wraps one inflated activity_camera view tree in typed, non-null references to its root and
 * thirty child views. The inflate overloads inflate the layout and pass the root to bind; callers
 * holding an inflated root call bind directly. bind looks up each child by id in a fixed order and
 * fails on the first one absent, so an instance exists only when the whole layout matches. The
 * root must be a ConstraintLayout and appears twice, as getRoot and as main. The class only holds
 * references; it sets no listeners and attaches no camera or ads.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;
import com.cyrivia.coinsnap_coinidentifier.other.ScanOverlay;

/**
 * Field types mix platform widgets, the CameraX PreviewView, Material card and image views and
 * ScanOverlay. Each one is the type bind casts to, so a layout change that swaps a widget's class
 * must also change the field and the constructor parameter.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field whose layout id differs from its name: bind looks it up as R.id.border_view, so
   * renaming that id in XML means changing the lookup in bind as well.
   */
  @NonNull
  public final ScanOverlay borderView;

  /**
   * A PreviewView from androidx.camera.view; this class hands out the reference and does nothing
   * else with it.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageButton capture;

  @NonNull
  public final FrameLayout frAdContainer;

  @NonNull
  public final ImageView iconCloseObverse;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMinus;

  /**
   * Typed as ShapeableImageView, like imgReverse, so callers can use its shape APIs without
   * casting.
   */
  @NonNull
  public final ShapeableImageView imgObverse;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ShapeableImageView imgReverse;

  /**
   * A nested ConstraintLayout inside the root, so it is a separate object from main and rootView.
   */
  @NonNull
  public final ConstraintLayout layoutNoAccess;

  @NonNull
  public final MaterialCardView lnBottom;

  @NonNull
  public final LinearLayout lnObSer;

  @NonNull
  public final LinearLayout lnPhotos;

  @NonNull
  public final LinearLayout lnReserse;

  /**
   * Declared as ImageView; bind casts whatever view carries this id to that type.
   */
  @NonNull
  public final ImageView lnSnapTips;

  @NonNull
  public final LinearLayout lnSnapTipsAnimation;

  @NonNull
  public final LinearLayout lntoggleFlash;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rltObSer;

  /**
   * Declared as LinearLayout, unlike rltObSer, rltOval and rltOvarRese, which are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rltObverse;

  @NonNull
  public final RelativeLayout rltOval;

  @NonNull
  public final RelativeLayout rltOvarRese;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView toggleFlash;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllowAccess;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvObverse;

  @NonNull
  public final TextView tvReverse;

  /**
   * Takes 32 references in field order, and bind passes them by position. Many neighbouring
   * parameters share a type, such as the ImageView and LinearLayout runs. Swapping two of them
   * still compiles and silently binds a field to the wrong view.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ScanOverlay borderView,
      @NonNull PreviewView cameraPreview, @NonNull ImageButton capture,
      @NonNull FrameLayout frAdContainer, @NonNull ImageView iconCloseObverse,
      @NonNull ImageView imgClose, @NonNull ImageView imgMinus, @NonNull ShapeableImageView imgObverse,
      @NonNull ImageView imgPlus, @NonNull ImageView imgPremium,
      @NonNull ShapeableImageView imgReverse, @NonNull ConstraintLayout layoutNoAccess,
      @NonNull MaterialCardView lnBottom, @NonNull LinearLayout lnObSer,
      @NonNull LinearLayout lnPhotos, @NonNull LinearLayout lnReserse,
      @NonNull ImageView lnSnapTips, @NonNull LinearLayout lnSnapTipsAnimation,
      @NonNull LinearLayout lntoggleFlash, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rltObSer, @NonNull LinearLayout rltObverse,
      @NonNull RelativeLayout rltOval, @NonNull RelativeLayout rltOvarRese, @NonNull SeekBar seekbar,
      @NonNull ImageView toggleFlash, @NonNull TextView tv, @NonNull TextView tvAllowAccess,
      @NonNull TextView tvContinue, @NonNull TextView tvObverse, @NonNull TextView tvReverse) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.cameraPreview = cameraPreview;
    this.capture = capture;
    this.frAdContainer = frAdContainer;
    this.iconCloseObverse = iconCloseObverse;
    this.imgClose = imgClose;
    this.imgMinus = imgMinus;
    this.imgObverse = imgObverse;
    this.imgPlus = imgPlus;
    this.imgPremium = imgPremium;
    this.imgReverse = imgReverse;
    this.layoutNoAccess = layoutNoAccess;
    this.lnBottom = lnBottom;
    this.lnObSer = lnObSer;
    this.lnPhotos = lnPhotos;
    this.lnReserse = lnReserse;
    this.lnSnapTips = lnSnapTips;
    this.lnSnapTipsAnimation = lnSnapTipsAnimation;
    this.lntoggleFlash = lntoggleFlash;
    this.main = main;
    this.rltObSer = rltObSer;
    this.rltObverse = rltObverse;
    this.rltOval = rltOval;
    this.rltOvarRese = rltOvarRese;
    this.seekbar = seekbar;
    this.toggleFlash = toggleFlash;
    this.tv = tv;
    this.tvAllowAccess = tvAllowAccess;
    this.tvContinue = tvContinue;
    this.tvObverse = tvObverse;
    this.tvReverse = tvReverse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container until the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout root itself; the parent
    // only supplies layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so breaking out leaves id set to the first missing
    // view in this order, which the code after the block reports.
    missingId: {
      id = R.id.border_view;
      // findChildViewById searches only below rootView and returns null when nothing matches. Its
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id report.
      ScanOverlay borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.capture;
      ImageButton capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.frAdContainer;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.iconCloseObverse;
      ImageView iconCloseObverse = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseObverse == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgObverse;
      ShapeableImageView imgObverse = ViewBindings.findChildViewById(rootView, id);
      if (imgObverse == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgReverse;
      ShapeableImageView imgReverse = ViewBindings.findChildViewById(rootView, id);
      if (imgReverse == null) {
        break missingId;
      }

      id = R.id.layoutNoAccess;
      ConstraintLayout layoutNoAccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAccess == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      MaterialCardView lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnObSer;
      LinearLayout lnObSer = ViewBindings.findChildViewById(rootView, id);
      if (lnObSer == null) {
        break missingId;
      }

      id = R.id.lnPhotos;
      LinearLayout lnPhotos = ViewBindings.findChildViewById(rootView, id);
      if (lnPhotos == null) {
        break missingId;
      }

      id = R.id.lnReserse;
      LinearLayout lnReserse = ViewBindings.findChildViewById(rootView, id);
      if (lnReserse == null) {
        break missingId;
      }

      id = R.id.lnSnapTips;
      ImageView lnSnapTips = ViewBindings.findChildViewById(rootView, id);
      if (lnSnapTips == null) {
        break missingId;
      }

      id = R.id.lnSnapTipsAnimation;
      LinearLayout lnSnapTipsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lnSnapTipsAnimation == null) {
        break missingId;
      }

      id = R.id.lntoggleFlash;
      LinearLayout lntoggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (lntoggleFlash == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, after the first nineteen children were found and before
      // the rest are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rltObSer;
      RelativeLayout rltObSer = ViewBindings.findChildViewById(rootView, id);
      if (rltObSer == null) {
        break missingId;
      }

      id = R.id.rltObverse;
      LinearLayout rltObverse = ViewBindings.findChildViewById(rootView, id);
      if (rltObverse == null) {
        break missingId;
      }

      id = R.id.rltOval;
      RelativeLayout rltOval = ViewBindings.findChildViewById(rootView, id);
      if (rltOval == null) {
        break missingId;
      }

      id = R.id.rltOvarRese;
      RelativeLayout rltOvarRese = ViewBindings.findChildViewById(rootView, id);
      if (rltOvarRese == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toggleFlash;
      ImageView toggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (toggleFlash == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAllowAccess;
      TextView tvAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAccess == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvObverse;
      TextView tvObverse = ViewBindings.findChildViewById(rootView, id);
      if (tvObverse == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only when all thirty children were
      // found.
      id = R.id.tvReverse;
      TextView tvReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvReverse == null) {
        break missingId;
      }

      // The root is cast a second time here; the earlier cast has already proven it is a
      // ConstraintLayout, so this one cannot fail.
      return new ActivityCameraBinding((ConstraintLayout) rootView, borderView, cameraPreview,
          capture, frAdContainer, iconCloseObverse, imgClose, imgMinus, imgObverse, imgPlus,
          imgPremium, imgReverse, layoutNoAccess, lnBottom, lnObSer, lnPhotos, lnReserse, lnSnapTips,
          lnSnapTipsAnimation, lntoggleFlash, main, rltObSer, rltObverse, rltOval, rltOvarRese, seekbar,
          toggleFlash, tv, tvAllowAccess, tvContinue, tvObverse, tvReverse);
    }
    // Converts the numeric id to package:type/name; for example, a missing seekbar gives a message
    // ending in ":id/seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException thrown here, so no instance with a
    // null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
