/*
 * Wraps the menu_item_country view tree in typed fields for a flag image, a tick icon and a
 * country name text view. Inflation leads into bind, which looks up the three children by id and
 * stops at the first one missing, so a constructed instance has every field set. mainLayout is not
 * looked up: it is the root view itself, so mainLayout and getRoot() return the same LinearLayout.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class MenuItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView tvCountryName;

  private MenuItemCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivFlag, @NonNull LinearLayout mainLayout,
      @NonNull ImageView tickIcon, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.mainLayout = mainLayout;
    this.tickIcon = tickIcon;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is left to the check below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemCountryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.ivFlag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the root is cast and reused here rather
      // than looked up. A root that is not a LinearLayout throws ClassCastException at this line.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tickIcon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new MenuItemCountryBinding((LinearLayout) rootView, ivFlag, mainLayout, tickIcon,
          tvCountryName);
    }
    // Reached only through a break. For example, with ivFlag and tickIcon found but tvCountryName
    // absent, id is R.id.tvCountryName and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
