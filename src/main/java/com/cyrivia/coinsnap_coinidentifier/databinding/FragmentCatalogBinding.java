/*
 * Binds the fragment_catalog layout, either by inflating it or by taking an existing root, and
 * holds typed references to its premium button, header and toolbar containers, title, tab strip
 * and ViewPager. The inflate overloads hand off to bind. Bind checks the six children in a fixed
 * order and constructs the binding only when all are found, so every public field is non-null for
 * the binding's lifetime.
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

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGoPremium;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TabLayout tabCatalog;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpCatalog;

  private FragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGoPremium, @NonNull RelativeLayout rlHeader,
      @NonNull TabLayout tabCatalog, @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle,
      @NonNull ViewPager vpCatalog) {
    this.rootView = rootView;
    this.btnGoPremium = btnGoPremium;
    this.rlHeader = rlHeader;
    this.tabCatalog = tabCatalog;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpCatalog = vpCatalog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed in at construction, typed more narrowly than
    // ViewBinding requires, so callers get a ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in `id`.
    int id;
    // Lookup order fixes which id is reported: if both toolbar and tvTitle are absent, the message
    // names toolbar because its check runs first.
    missingId: {
      id = R.id.btnGoPremium;
      ImageView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tabCatalog;
      TabLayout tabCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tabCatalog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpCatalog;
      ViewPager vpCatalog = ViewBindings.findChildViewById(rootView, id);
      if (vpCatalog == null) {
        break missingId;
      }

      return new FragmentCatalogBinding((ConstraintLayout) rootView, btnGoPremium, rlHeader,
          tabCatalog, toolbar, tvTitle, vpCatalog);
    }
    // getResourceName renders the failing id as package:type/entry. If these resources do not know
    // the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
