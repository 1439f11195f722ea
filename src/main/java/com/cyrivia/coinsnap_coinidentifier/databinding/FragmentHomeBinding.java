/*
 * Binds the home fragment's twenty views, among them two lists, a scroll container, an ad template
 * and several labels and tappable layouts, to typed fields. Both inflate methods create the tree
 * and pass it to bind. bind walks the ids in alphabetical field order, and on the first view not
 * found it jumps out of a labelled block to a single throw. Only when every lookup succeeds does
 * it call the private constructor. The resulting holder is immutable, and getRoot hands back the
 * tree's root for attaching to the fragment.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Typed views of the fragment_home layout, all required. bind throws rather than leaving a
 * field null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addCustomSet;

  @NonNull
  public final ImageView btnGoPremium;

  /**
   * imgCoins1 and imgCoins2 share a type, so exchanging them anywhere in the positional
   * constructor call still compiles.
   */
  @NonNull
  public final ShapeableImageView imgCoins1;

  @NonNull
  public final ShapeableImageView imgCoins2;

  @NonNull
  public final ImageView imgSearchAllCoins;

  @NonNull
  public final LinearLayout lnBackToTop;

  @NonNull
  public final LinearLayout lnCustomSet;

  @NonNull
  public final LinearLayout lnGrading;

  @NonNull
  public final LinearLayout lnNewCustomset;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * Found like any other child. findChildViewById searches at any depth below the root, so views
   * placed inside this scroll container are still reached from the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rclCointalk and rclExpertPicks are both RecyclerViews, so their order in the constructor call
   * is what keeps them apart.
   */
  @NonNull
  public final RecyclerView rclCointalk;

  @NonNull
  public final RecyclerView rclExpertPicks;

  @NonNull
  public final LinearLayout reScan;

  @NonNull
  public final RelativeLayout relBackToTop;

  /**
   * Five TextView fields follow, all of one type. A mismatch in argument order between bind and
   * the constructor would compile and silently swap labels.
   */
  @NonNull
  public final TextView tvCountCoins;

  @NonNull
  public final TextView tvDateUpdate;

  @NonNull
  public final TextView tvNameCustomSet;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Twenty-one parameters, assigned positionally in the same order as the fields and the lookups
   * in bind. Adding a view means changing the field, this signature, the lookup and the final call
   * together.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCustomSet, @NonNull ImageView btnGoPremium,
      @NonNull ShapeableImageView imgCoins1, @NonNull ShapeableImageView imgCoins2,
      @NonNull ImageView imgSearchAllCoins, @NonNull LinearLayout lnBackToTop,
      @NonNull LinearLayout lnCustomSet, @NonNull LinearLayout lnGrading,
      @NonNull LinearLayout lnNewCustomset, @NonNull TemplateView myTemplate,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rclCointalk,
      @NonNull RecyclerView rclExpertPicks, @NonNull LinearLayout reScan,
      @NonNull RelativeLayout relBackToTop, @NonNull TextView tvCountCoins,
      @NonNull TextView tvDateUpdate, @NonNull TextView tvNameCustomSet, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.addCustomSet = addCustomSet;
    this.btnGoPremium = btnGoPremium;
    this.imgCoins1 = imgCoins1;
    this.imgCoins2 = imgCoins2;
    this.imgSearchAllCoins = imgSearchAllCoins;
    this.lnBackToTop = lnBackToTop;
    this.lnCustomSet = lnCustomSet;
    this.lnGrading = lnGrading;
    this.lnNewCustomset = lnNewCustomset;
    this.myTemplate = myTemplate;
    this.nestedScrollView = nestedScrollView;
    this.rclCointalk = rclCointalk;
    this.rclExpertPicks = rclExpertPicks;
    this.reScan = reScan;
    this.relBackToTop = relBackToTop;
    this.tvCountCoins = tvCountCoins;
    this.tvDateUpdate = tvDateUpdate;
    this.tvNameCustomSet = tvNameCustomSet;
    this.tvPrice = tvPrice;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. The parent, if given, still supplies layout
    // params. addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the id that failed. If
    // imgCoins1 and tvPrice are both missing, the message names imgCoins1 because it is checked
    // earlier.
    missingId: {
      id = R.id.addCustomSet;
      LinearLayout addCustomSet = ViewBindings.findChildViewById(rootView, id);
      if (addCustomSet == null) {
        break missingId;
      }

      id = R.id.btnGoPremium;
      ImageView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.imgCoins1;
      ShapeableImageView imgCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins1 == null) {
        break missingId;
      }

      id = R.id.imgCoins2;
      ShapeableImageView imgCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins2 == null) {
        break missingId;
      }

      id = R.id.imgSearchAllCoins;
      ImageView imgSearchAllCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchAllCoins == null) {
        break missingId;
      }

      id = R.id.lnBackToTop;
      LinearLayout lnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (lnBackToTop == null) {
        break missingId;
      }

      id = R.id.lnCustomSet;
      LinearLayout lnCustomSet = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomSet == null) {
        break missingId;
      }

      id = R.id.lnGrading;
      LinearLayout lnGrading = ViewBindings.findChildViewById(rootView, id);
      if (lnGrading == null) {
        break missingId;
      }

      id = R.id.lnNewCustomset;
      LinearLayout lnNewCustomset = ViewBindings.findChildViewById(rootView, id);
      if (lnNewCustomset == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rclCointalk;
      RecyclerView rclCointalk = ViewBindings.findChildViewById(rootView, id);
      if (rclCointalk == null) {
        break missingId;
      }

      id = R.id.rclExpertPicks;
      RecyclerView rclExpertPicks = ViewBindings.findChildViewById(rootView, id);
      if (rclExpertPicks == null) {
        break missingId;
      }

      id = R.id.reScan;
      LinearLayout reScan = ViewBindings.findChildViewById(rootView, id);
      if (reScan == null) {
        break missingId;
      }

      id = R.id.relBackToTop;
      RelativeLayout relBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (relBackToTop == null) {
        break missingId;
      }

      id = R.id.tvCountCoins;
      TextView tvCountCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCoins == null) {
        break missingId;
      }

      id = R.id.tvDateUpdate;
      TextView tvDateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUpdate == null) {
        break missingId;
      }

      id = R.id.tvNameCustomSet;
      TextView tvNameCustomSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomSet == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires the fragment layout's root
      // to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, addCustomSet, btnGoPremium,
          imgCoins1, imgCoins2, imgSearchAllCoins, lnBackToTop, lnCustomSet, lnGrading,
          lnNewCustomset, myTemplate, nestedScrollView, rclCointalk, rclExpertPicks, reScan,
          relBackToTop, tvCountCoins, tvDateUpdate, tvNameCustomSet, tvPrice, tvSeeAll);
    }
    // getResourceName gives the id's package:type/name form, so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
