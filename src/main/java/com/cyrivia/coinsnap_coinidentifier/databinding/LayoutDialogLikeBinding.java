/*
 * Binds the like dialog layout: inflate creates the tree and passes its root to bind, which looks
 * up an image, a RelativeLayout, a title and a text view in that order and stores them with the
 * root. bind throws for the first absent one, so a returned binding has all four set.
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

import com.cyrivia.coinsnap_coinidentifier.R;

public final class LayoutDialogLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final RelativeLayout rltBackHome;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOK1;

  private LayoutDialogLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgImg,
      @NonNull RelativeLayout rltBackHome, @NonNull TextView title, @NonNull TextView tvOK1) {
    this.rootView = rootView;
    this.imgImg = imgImg;
    this.rltBackHome = rltBackHome;
    this.title = title;
    this.tvOK1 = tvOK1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching is the addView below, done solely when
    // attachToParent is true and requiring a non-null parent then.
    View root = inflater.inflate(R.layout.layout_dialog_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLikeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgImg;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.rltBackHome;
      // A view with this id that is not a RelativeLayout throws ClassCastException at this
      // assignment instead of breaking out.
      RelativeLayout rltBackHome = ViewBindings.findChildViewById(rootView, id);
      if (rltBackHome == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOK1;
      TextView tvOK1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOK1 == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed.
      return new LayoutDialogLikeBinding((ConstraintLayout) rootView, imgImg, rltBackHome, title,
          tvOK1);
    }
    // Example: with imgImg and rltBackHome present but title missing, id equals R.id.title here,
    // so the message names title and tvOK1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
