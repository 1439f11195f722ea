/*
 * Gives code typed, non-null access to six views of activity_contact_us. inflate inflates the
 * layout and hands the root to bind; bind also works on a view inflated elsewhere. bind finds each
 * child by id, throws at the first gap, and then casts the root. The private constructor only
 * stores what bind found, so no binding ever exists with a missing view.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Binding for activity_contact_us: the email and description fields, the image grid and send.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it and narrows ViewBinding's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclAddImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentImg;

  @NonNull
  public final EditText tvEmailDescribe;

  @NonNull
  public final EditText tvEmailDress;

  @NonNull
  public final TextView tvSendEmail;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclAddImage, @NonNull Toolbar toolbar, @NonNull TextView tvCurrentImg,
      @NonNull EditText tvEmailDescribe, @NonNull EditText tvEmailDress,
      @NonNull TextView tvSendEmail) {
    this.rootView = rootView;
    this.rclAddImage = rclAddImage;
    this.toolbar = toolbar;
    this.tvCurrentImg = tvCurrentImg;
    this.tvEmailDescribe = tvEmailDescribe;
    this.tvEmailDress = tvEmailDress;
    this.tvSendEmail = tvSendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its layout_ attributes and stays
    // detached, for example for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are built from its attributes, but attachToRoot
    // stays false; addView attaches the view only when asked.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rclAddImage;
      // findChildViewById searches the children of rootView, not rootView itself. Its unchecked
      // cast throws ClassCastException if the id belongs to another view type.
      RecyclerView rclAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rclAddImage == null) {
        break missingId;
      }

      // Order matters for the message: with toolbar and tvSendEmail both missing, only toolbar is
      // reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentImg;
      TextView tvCurrentImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentImg == null) {
        break missingId;
      }

      id = R.id.tvEmailDescribe;
      EditText tvEmailDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDescribe == null) {
        break missingId;
      }

      id = R.id.tvEmailDress;
      EditText tvEmailDress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDress == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails only after every
      // child was found.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, rclAddImage, toolbar,
          tvCurrentImg, tvEmailDescribe, tvEmailDress, tvSendEmail);
    }
    // getResourceName gives package:type/entry, for example
    // com.cyrivia.coinsnap_coinidentifier:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
