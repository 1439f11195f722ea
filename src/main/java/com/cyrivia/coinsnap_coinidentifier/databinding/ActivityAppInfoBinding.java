/*
 * Wraps one inflated activity_app_info view tree in typed, non-null references so callers need no
 * repeated findViewById calls. Both inflate overloads inflate the layout and pass its root to
 * bind; bind can also be called directly on a root that is already inflated. bind looks up six
 * child views by id, stops at the first one it cannot find, and throws. The root must be a
 * ConstraintLayout; it is exposed both through getRoot and through the main field.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * All fields are final and are set once by the private constructor, so an instance describes
 * exactly one view tree and must not be reused with another.
 */
public final class ActivityAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeaderAppInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CardView imgLogoApp;

  @NonNull
  public final LinearLayoutCompat llSendMail;

  /**
   * Same object as rootView: bind casts the root view itself instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvGmail;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; no field
   * can end up null.
   */
  private ActivityAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHeaderAppInfo, @NonNull ImageView imgBack, @NonNull CardView imgLogoApp,
      @NonNull LinearLayoutCompat llSendMail, @NonNull ConstraintLayout main,
      @NonNull TextView tvAppVersion, @NonNull TextView tvGmail) {
    this.rootView = rootView;
    this.cvHeaderAppInfo = cvHeaderAppInfo;
    this.imgBack = imgBack;
    this.imgLogoApp = imgLogoApp;
    this.llSendMail = llSendMail;
    this.main = main;
    this.tvAppVersion = tvAppVersion;
    this.tvGmail = tvGmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container until the caller attaches getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params, and attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before it searches, so a break leaves id holding the first missing
    // view in this order, and the code after the block reports that view.
    missingId: {
      id = R.id.cvHeaderAppInfo;
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself, and
      // returns null on no match. The result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      CardView cvHeaderAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderAppInfo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLogoApp;
      CardView imgLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoApp == null) {
        break missingId;
      }

      id = R.id.llSendMail;
      LinearLayoutCompat llSendMail = ViewBindings.findChildViewById(rootView, id);
      if (llSendMail == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout; in that case no
      // missing-id message is produced.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvGmail;
      TextView tvGmail = ViewBindings.findChildViewById(rootView, id);
      if (tvGmail == null) {
        break missingId;
      }

      return new ActivityAppInfoBinding((ConstraintLayout) rootView, cvHeaderAppInfo, imgBack,
          imgLogoApp, llSendMail, main, tvAppVersion, tvGmail);
    }
    // getResourceName turns the int id into package:type/name form; for example, a missing tvGmail
    // yields a message ending in ":id/tvGmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
