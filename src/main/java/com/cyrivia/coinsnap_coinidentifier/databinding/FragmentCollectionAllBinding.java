/*
 * Binds the fragment_collection_all layout, holding typed references to its add-all icon and row,
 * two coin containers, a RecyclerView, an ads frame and a TemplateView. The inflate overloads
 * create the root and pass it to bind. Bind looks up the seven children in order and builds the
 * binding only when all exist; otherwise it throws with the first missing id.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class FragmentCollectionAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddAll;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout lnAddAll;

  @NonNull
  public final LinearLayout lnCoins;

  @NonNull
  public final LinearLayout lnCoinsNull;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rclExportAll;

  /**
   * Private; reached only from bind once imgAddAll through rclExportAll have all been found.
   */
  private FragmentCollectionAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddAll, @NonNull FrameLayout layoutAds,
      @NonNull LinearLayout lnAddAll, @NonNull LinearLayout lnCoins,
      @NonNull LinearLayout lnCoinsNull, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView rclExportAll) {
    this.rootView = rootView;
    this.imgAddAll = imgAddAll;
    this.layoutAds = layoutAds;
    this.lnAddAll = lnAddAll;
    this.lnCoins = lnCoins;
    this.lnCoinsNull = lnCoinsNull;
    this.myTemplate = myTemplate;
    this.rclExportAll = rclExportAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's ConstraintLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentCollectionAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from the inflater, so its XML
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs; attaching, when asked
    // for, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_collection_all, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in `id`.
    int id;
    // Checks follow field order, so if both lnCoins and lnCoinsNull are absent the message names
    // lnCoins.
    missingId: {
      id = R.id.imgAddAll;
      ImageView imgAddAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAddAll == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.lnAddAll;
      LinearLayout lnAddAll = ViewBindings.findChildViewById(rootView, id);
      if (lnAddAll == null) {
        break missingId;
      }

      id = R.id.lnCoins;
      LinearLayout lnCoins = ViewBindings.findChildViewById(rootView, id);
      if (lnCoins == null) {
        break missingId;
      }

      id = R.id.lnCoinsNull;
      LinearLayout lnCoinsNull = ViewBindings.findChildViewById(rootView, id);
      if (lnCoinsNull == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      // A view of another class under this id fails at this assignment with ClassCastException
      // rather than reaching the null check.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rclExportAll;
      RecyclerView rclExportAll = ViewBindings.findChildViewById(rootView, id);
      if (rclExportAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new FragmentCollectionAllBinding((ConstraintLayout) rootView, imgAddAll, layoutAds,
          lnAddAll, lnCoins, lnCoinsNull, myTemplate, rclExportAll);
    }
    // Throws Resources.NotFoundException instead of the message below if the id cannot be resolved
    // to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
