/*
 * Wraps the inflated activity_coin_country layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves every
 * view once. The result is either a binding whose fields are all non-null or an exception naming
 * the first absent id. The root view serves twice, behind getRoot() and as the public main field,
 * and the class keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class ActivityCoinCountryBinding implements ViewBinding {
  /**
   * Same object as main, because bind passes the one cast root into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGoPremium;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lnTotal;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rclAllCoins;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityCoinCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGoPremium, @NonNull RelativeLayout header, @NonNull ImageView imgClose,
      @NonNull LinearLayout lnTotal, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rclAllCoins, @NonNull TextView tvCountry, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnGoPremium = btnGoPremium;
    this.header = header;
    this.imgClose = imgClose;
    this.lnTotal = lnTotal;
    this.main = main;
    this.rclAllCoins = rclAllCoins;
    this.tvCountry = tvCountry;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into layout parameters
    // here; the container it is later placed in decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so the call returns the inflated root, not the parent,
    // then attaches by hand below; a true flag with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_coin_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinCountryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the order written, so when several views are absent only the first in this
    // sequence is named.
    missingId: {
      id = R.id.btnGoPremium;
      ImageView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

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

      id = R.id.lnTotal;
      LinearLayout lnTotal = ViewBindings.findChildViewById(rootView, id);
      if (lnTotal == null) {
        break missingId;
      }

      // The root itself is taken as main with no search, so a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rclAllCoins;
      RecyclerView rclAllCoins = ViewBindings.findChildViewById(rootView, id);
      if (rclAllCoins == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityCoinCountryBinding((ConstraintLayout) rootView, btnGoPremium, header,
          imgClose, lnTotal, main, rclAllCoins, tvCountry, tvTotal);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
