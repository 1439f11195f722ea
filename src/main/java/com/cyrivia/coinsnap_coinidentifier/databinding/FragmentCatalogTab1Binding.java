/*
 * Binds the fragment_catalog_tab1 layout, exposing typed references to its search field and cancel
 * text, country image and name, two RecyclerViews, an ads frame and a TemplateView. Either inflate
 * overload produces the root and passes it to bind, which resolves all ten children under it in a
 * fixed order. A binding exists only when every lookup succeeded; otherwise bind throws before
 * construction, naming the first id it could not find.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Holds only final view references and no other state; each inflate or bind call returns a fresh
 * instance.
 */
public final class FragmentCatalogTab1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ShapeableImageView imgCountry;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final RecyclerView rvListCoint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Private, so instances come only from bind after all ten lookups succeed; the argument order
   * matches the lookup order.
   */
  private FragmentCatalogTab1Binding(@NonNull FrameLayout rootView, @NonNull EditText edSearch,
      @NonNull ShapeableImageView imgCountry, @NonNull FrameLayout layoutAds,
      @NonNull LinearLayout lnSearch, @NonNull LinearLayout lnSearchMain,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rvCountries,
      @NonNull RecyclerView rvListCoint, @NonNull TextView tvCancel,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imgCountry = imgCountry;
    this.layoutAds = layoutAds;
    this.lnSearch = lnSearch;
    this.lnSearchMain = lnSearchMain;
    this.myTemplate = myTemplate;
    this.rvCountries = rvCountries;
    this.rvListCoint = rvListCoint;
    this.tvCancel = tvCancel;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root then gets no layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the layout root instead of the parent, which bind
    // requires; the attach step is done separately just below.
    View root = inflater.inflate(R.layout.fragment_catalog_tab1, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogTab1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in `id`.
    int id;
    // Checks run in field order, so with edSearch and tvCancel both absent the thrown message
    // names edSearch.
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

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lnSearchMain;
      LinearLayout lnSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchMain == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      // A view of another class under this id fails at this assignment with ClassCastException,
      // because the generic lookup result is cast here, rather than reaching the null check.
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

      // The root cast requires the layout's top-level view to be a FrameLayout; anything else
      // raises ClassCastException.
      return new FragmentCatalogTab1Binding((FrameLayout) rootView, edSearch, imgCountry, layoutAds,
          lnSearch, lnSearchMain, myTemplate, rvCountries, rvListCoint, tvCancel, tvCountryName);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
