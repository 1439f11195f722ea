/*
 * Binds the fragment_catalog_tab2 layout, holding typed references to thirteen views: search and
 * country controls, an image, an all-series row with its text, two RecyclerViews, an ads frame and
 * a TemplateView. Inflate produces the root and hands it to bind, which checks all thirteen
 * children in a fixed order. Bind builds the binding only if none is missing, so each field is
 * non-null. It differs from the tab1 binding by imgShow, lnAllSeries and tvAllSeri, and by naming
 * its search container lnMainSearch rather than lnSearchMain.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Final fields and no setters: the references point at the views of one inflated tree and cannot
 * be swapped later.
 */
public final class FragmentCatalogTab2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ShapeableImageView imgCountry;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout lnAllSeries;

  @NonNull
  public final LinearLayout lnMainSearch;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final RecyclerView rvListCoint;

  @NonNull
  public final TextView tvAllSeri;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Private; bind is the only caller, and only after each of the thirteen lookups returned a view.
   */
  private FragmentCatalogTab2Binding(@NonNull FrameLayout rootView, @NonNull EditText edSearch,
      @NonNull ShapeableImageView imgCountry, @NonNull ImageView imgShow,
      @NonNull FrameLayout layoutAds, @NonNull LinearLayout lnAllSeries,
      @NonNull LinearLayout lnMainSearch, @NonNull LinearLayout lnSearch,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rvCountries,
      @NonNull RecyclerView rvListCoint, @NonNull TextView tvAllSeri, @NonNull TextView tvCancel,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imgCountry = imgCountry;
    this.imgShow = imgShow;
    this.layoutAds = layoutAds;
    this.lnAllSeries = lnAllSeries;
    this.lnMainSearch = lnMainSearch;
    this.lnSearch = lnSearch;
    this.myTemplate = myTemplate;
    this.rvCountries = rvCountries;
    this.rvListCoint = rvListCoint;
    this.tvAllSeri = tvAllSeri;
    this.tvCancel = tvCancel;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Always the FrameLayout given to the constructor, so repeated calls return the same view.
    return rootView;
  }

  @NonNull
  public static FragmentCatalogTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach; the root's XML layout_ attributes then get no
    // layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root bind expects; parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_catalog_tab2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogTab2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in `id`.
    int id;
    // Lookup order decides the reported id: if lnAllSeries and tvAllSeri are both absent, the
    // message names lnAllSeries since its check comes first.
    missingId: {
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ShapeableImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.imgShow;
      // A view under this id that is not an ImageView fails with ClassCastException at this
      // assignment, not via the null check.
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.lnAllSeries;
      LinearLayout lnAllSeries = ViewBindings.findChildViewById(rootView, id);
      if (lnAllSeries == null) {
        break missingId;
      }

      id = R.id.lnMainSearch;
      LinearLayout lnMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnMainSearch == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.rvListCoint;
      RecyclerView rvListCoint = ViewBindings.findChildViewById(rootView, id);
      if (rvListCoint == null) {
        break missingId;
      }

      id = R.id.tvAllSeri;
      TextView tvAllSeri = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSeri == null) {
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

      // The top-level view must be a FrameLayout for this cast to succeed.
      return new FragmentCatalogTab2Binding((FrameLayout) rootView, edSearch, imgCountry, imgShow,
          layoutAds, lnAllSeries, lnMainSearch, lnSearch, myTemplate, rvCountries, rvListCoint,
          tvAllSeri, tvCancel, tvCountryName);
    }
    // getResourceName renders the failing id as package:type/entry and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads Missing required view with ID: followed by that name, for example ending
    // in id/lnMainSearch when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
