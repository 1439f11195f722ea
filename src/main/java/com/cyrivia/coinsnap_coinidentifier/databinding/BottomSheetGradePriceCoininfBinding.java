/*
 * Binds the views of the bottom_sheet_grade_price_coininf layout to typed final fields: a header,
 * a close image, two text views and ten tvPrice text views. Callers either pass an inflated view
 * to bind or call an inflate overload, which inflates the layout and hands its root to bind. bind
 * looks up each required ID below the root in a fixed order. It builds the holder only when every
 * lookup succeeds, and otherwise throws naming the first missing ID. The root is kept private and
 * returned by getRoot.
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

import com.cyrivia.coinsnap_coinidentifier.R;

public final class BottomSheetGradePriceCoininfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * The ten tvPrice fields are separate text views; this class only holds them and never sets or
   * reads their text.
   */
  @NonNull
  public final TextView tvPriceAG;

  @NonNull
  public final TextView tvPriceAU;

  @NonNull
  public final TextView tvPriceF;

  @NonNull
  public final TextView tvPriceFR;

  @NonNull
  public final TextView tvPriceG;

  @NonNull
  public final TextView tvPriceMS;

  @NonNull
  public final TextView tvPricePO;

  @NonNull
  public final TextView tvPriceVF;

  @NonNull
  public final TextView tvPriceVG;

  @NonNull
  public final TextView tvPriceXF;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private BottomSheetGradePriceCoininfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout header, @NonNull ImageView imgClose, @NonNull TextView tvContent,
      @NonNull TextView tvHeader, @NonNull TextView tvPriceAG, @NonNull TextView tvPriceAU,
      @NonNull TextView tvPriceF, @NonNull TextView tvPriceFR, @NonNull TextView tvPriceG,
      @NonNull TextView tvPriceMS, @NonNull TextView tvPricePO, @NonNull TextView tvPriceVF,
      @NonNull TextView tvPriceVG, @NonNull TextView tvPriceXF) {
    this.rootView = rootView;
    this.header = header;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvPriceAG = tvPriceAG;
    this.tvPriceAU = tvPriceAU;
    this.tvPriceF = tvPriceF;
    this.tvPriceFR = tvPriceFR;
    this.tvPriceG = tvPriceG;
    this.tvPriceMS = tvPriceMS;
    this.tvPricePO = tvPricePO;
    this.tvPriceVF = tvPriceVF;
    this.tvPriceVG = tvPriceVG;
    this.tvPriceXF = tvPriceXF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGradePriceCoininfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGradePriceCoininfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_grade_price_coininf, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGradePriceCoininfBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each lookup, so after a break it holds exactly the ID that failed. For
    // example, if header through tvPriceAU are found but tvPriceF is not, the exception names
    // tvPriceF and the later price views are never searched.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPriceAG;
      TextView tvPriceAG = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAG == null) {
        break missingId;
      }

      id = R.id.tvPriceAU;
      TextView tvPriceAU = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAU == null) {
        break missingId;
      }

      id = R.id.tvPriceF;
      TextView tvPriceF = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceF == null) {
        break missingId;
      }

      id = R.id.tvPriceFR;
      TextView tvPriceFR = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFR == null) {
        break missingId;
      }

      id = R.id.tvPriceG;
      TextView tvPriceG = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceG == null) {
        break missingId;
      }

      id = R.id.tvPriceMS;
      TextView tvPriceMS = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMS == null) {
        break missingId;
      }

      id = R.id.tvPricePO;
      TextView tvPricePO = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePO == null) {
        break missingId;
      }

      id = R.id.tvPriceVF;
      TextView tvPriceVF = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVF == null) {
        break missingId;
      }

      id = R.id.tvPriceVG;
      TextView tvPriceVG = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVG == null) {
        break missingId;
      }

      id = R.id.tvPriceXF;
      TextView tvPriceXF = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceXF == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new BottomSheetGradePriceCoininfBinding((ConstraintLayout) rootView, header, imgClose,
          tvContent, tvHeader, tvPriceAG, tvPriceAU, tvPriceF, tvPriceFR, tvPriceG, tvPriceMS,
          tvPricePO, tvPriceVF, tvPriceVG, tvPriceXF);
    }
    // Reached only through a break, so id is one of the IDs above; getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
