/*
 * Binds the activity_setting layout to fifteen typed public fields. inflate builds the tree and
 * passes its root to bind, which looks up each required child by id in a fixed order and calls the
 * private constructor only after all of them are found. A missing id stops the lookups and throws
 * NullPointerException naming that id, so a returned binding never holds a null view. The root
 * must be a ConstraintLayout; it is returned by getRoot and also kept as main.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lnAppInfo;

  @NonNull
  public final LinearLayout lnEncourage;

  @NonNull
  public final LinearLayout lnHelp;

  /**
   * An ImageView, unlike the LinearLayout fields around it. Changing its type in the layout means
   * changing this field and the lookup in bind together, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView lnMyPremium;

  @NonNull
  public final LinearLayout lnPreferred;

  @NonNull
  public final LinearLayout lnPrivacy;

  @NonNull
  public final LinearLayout lnSignIn;

  @NonNull
  public final LinearLayout lnSpecialOffer;

  @NonNull
  public final LinearLayout lnSuggestion;

  @NonNull
  public final LinearLayout lnTellFriends;

  @NonNull
  public final LinearLayout lnTerms;

  /**
   * The root view itself, obtained by cast in bind, so the missing-view error never names it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Only bind calls this, after checking every argument, so the NonNull fields hold for all
   * instances.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout header, @NonNull LinearLayout lnAppInfo,
      @NonNull LinearLayout lnEncourage, @NonNull LinearLayout lnHelp,
      @NonNull ImageView lnMyPremium, @NonNull LinearLayout lnPreferred,
      @NonNull LinearLayout lnPrivacy, @NonNull LinearLayout lnSignIn,
      @NonNull LinearLayout lnSpecialOffer, @NonNull LinearLayout lnSuggestion,
      @NonNull LinearLayout lnTellFriends, @NonNull LinearLayout lnTerms,
      @NonNull ConstraintLayout main, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.lnAppInfo = lnAppInfo;
    this.lnEncourage = lnEncourage;
    this.lnHelp = lnHelp;
    this.lnMyPremium = lnMyPremium;
    this.lnPreferred = lnPreferred;
    this.lnPrivacy = lnPrivacy;
    this.lnSignIn = lnSignIn;
    this.lnSpecialOffer = lnSpecialOffer;
    this.lnSuggestion = lnSuggestion;
    this.lnTellFriends = lnTellFriends;
    this.lnTerms = lnTerms;
    this.main = main;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is not attached, and its layout_ attributes have no container to
   * resolve against.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from parent while still
    // returning the inflated root, which bind needs. inflate with attach set to true would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being checked. After a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById looks only below rootView, so the root itself cannot satisfy any of
      // these ids.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lnAppInfo;
      LinearLayout lnAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnAppInfo == null) {
        break missingId;
      }

      id = R.id.lnEncourage;
      LinearLayout lnEncourage = ViewBindings.findChildViewById(rootView, id);
      if (lnEncourage == null) {
        break missingId;
      }

      id = R.id.lnHelp;
      LinearLayout lnHelp = ViewBindings.findChildViewById(rootView, id);
      if (lnHelp == null) {
        break missingId;
      }

      id = R.id.lnMyPremium;
      ImageView lnMyPremium = ViewBindings.findChildViewById(rootView, id);
      if (lnMyPremium == null) {
        break missingId;
      }

      id = R.id.lnPreferred;
      LinearLayout lnPreferred = ViewBindings.findChildViewById(rootView, id);
      if (lnPreferred == null) {
        break missingId;
      }

      id = R.id.lnPrivacy;
      LinearLayout lnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lnPrivacy == null) {
        break missingId;
      }

      id = R.id.lnSignIn;
      LinearLayout lnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lnSignIn == null) {
        break missingId;
      }

      id = R.id.lnSpecialOffer;
      LinearLayout lnSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (lnSpecialOffer == null) {
        break missingId;
      }

      id = R.id.lnSuggestion;
      LinearLayout lnSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (lnSuggestion == null) {
        break missingId;
      }

      id = R.id.lnTellFriends;
      LinearLayout lnTellFriends = ViewBindings.findChildViewById(rootView, id);
      if (lnTellFriends == null) {
        break missingId;
      }

      id = R.id.lnTerms;
      LinearLayout lnTerms = ViewBindings.findChildViewById(rootView, id);
      if (lnTerms == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the search skips it. A root that is not a
      // ConstraintLayout throws ClassCastException here, after thirteen lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, btnBack, header, lnAppInfo,
          lnEncourage, lnHelp, lnMyPremium, lnPreferred, lnPrivacy, lnSignIn, lnSpecialOffer,
          lnSuggestion, lnTellFriends, lnTerms, main, tvCurrency);
    }
    // Reached only through break, e.g. "com.cyrivia.coinsnap_coinidentifier:id/tvCurrency" when
    // tvCurrency is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; the lookups after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
