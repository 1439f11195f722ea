/*
 * Binds layout_physical_features to typed fields: one ShapeableImageView, three LinearLayouts and
 * five TextViews. inflate expands the layout resource and hands the root to bind, which resolves
 * each child by id in declaration order and builds the binding only when all nine are present.
 * Unlike the item layouts, the root has no mainLayout field and is reached only through getRoot.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutPhysicalFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCountry;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final LinearLayout ln4;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDiameter;

  @NonNull
  public final TextView tvEdge;

  @NonNull
  public final TextView tvThinkness;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private; only bind calls it, after all nine lookups succeed, so no field is ever null.
   */
  private LayoutPhysicalFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCountry, @NonNull LinearLayout ln1, @NonNull LinearLayout ln3,
      @NonNull LinearLayout ln4, @NonNull TextView tvCountry, @NonNull TextView tvDiameter,
      @NonNull TextView tvEdge, @NonNull TextView tvThinkness, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.ln1 = ln1;
    this.ln3 = ln3;
    this.ln4 = ln4;
    this.tvCountry = tvCountry;
    this.tvDiameter = tvDiameter;
    this.tvEdge = tvEdge;
    this.tvThinkness = tvThinkness;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhysicalFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhysicalFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The addView below attaches instead and calls
    // it on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_physical_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhysicalFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves id on the first view not found, and
      // later lookups are skipped.
      id = R.id.imgCountry;
      ShapeableImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.ln1;
      LinearLayout ln1 = ViewBindings.findChildViewById(rootView, id);
      if (ln1 == null) {
        break missingId;
      }

      id = R.id.ln3;
      LinearLayout ln3 = ViewBindings.findChildViewById(rootView, id);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.ln4;
      LinearLayout ln4 = ViewBindings.findChildViewById(rootView, id);
      if (ln4 == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDiameter;
      TextView tvDiameter = ViewBindings.findChildViewById(rootView, id);
      if (tvDiameter == null) {
        break missingId;
      }

      id = R.id.tvEdge;
      TextView tvEdge = ViewBindings.findChildViewById(rootView, id);
      if (tvEdge == null) {
        break missingId;
      }

      id = R.id.tvThinkness;
      TextView tvThinkness = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkness == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes every lookup and then fails with ClassCastException.
      return new LayoutPhysicalFeaturesBinding((ConstraintLayout) rootView, imgCountry, ln1, ln3,
          ln4, tvCountry, tvDiameter, tvEdge, tvThinkness, tvWeight);
    }
    // getResourceName gives the package:type/entry form, so a missing tvWeight reads "Missing
    // required view with ID: com.cyrivia.coinsnap_coinidentifier:id/tvWeight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
