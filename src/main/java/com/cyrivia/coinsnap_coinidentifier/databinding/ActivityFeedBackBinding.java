/*
 * Binds nine required views of activity_feed_back to typed fields. Both inflate overloads load the
 * layout and return bind's result; bind also serves views inflated elsewhere. bind looks the views
 * up in field order, throws at the first one absent, and casts the root to ConstraintLayout last,
 * so a returned binding always has every field set.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Binding for activity_feed_back: reason chips, text, image list and the send button.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Handed out by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rclAddImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvSend;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView imgBack, @NonNull RecyclerView rclAddImage, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.imgBack = imgBack;
    this.rclAddImage = rclAddImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented form: the root is not attached, and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the right layout params without adding the
    // view; addView then attaches it on request.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.edContent;
      // Looks only below rootView; a view of another type under this id makes this assignment
      // throw ClassCastException.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rclAddImage;
      RecyclerView rclAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rclAddImage == null) {
        break missingId;
      }

      // text1 to text5 are checked in order: if text3 is missing, then edContent, imgBack,
      // rclAddImage, text1 and text2 were already found, and text3 is the one named.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // tvSend is checked last, so its absence is reported only when the eight views before it all
      // exist.
      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // All nine views are in hand here; only the root cast can still fail, with
      // ClassCastException.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, edContent, imgBack,
          rclAddImage, text1, text2, text3, text4, text5, tvSend);
    }
    // getResourceName yields package:id/name, for example
    // com.cyrivia.coinsnap_coinidentifier:id/text3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
