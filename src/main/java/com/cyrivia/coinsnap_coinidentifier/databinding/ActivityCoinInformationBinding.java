/*
 * Holds typed references to the views of the activity_coin_information layout, so callers can
 * reach them without looking each one up again. An instance comes from either inflate overload,
 * which inflates the layout and hands the root to bind, or from calling bind directly on a root
 * that is already inflated. bind looks up each required id in a fixed order. It wraps the three
 * included sub-layouts in their own binding types and passes everything to the private
 * constructor, so every public field is set once and is never null afterwards. If any id is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Instances cannot change: every field is final and is assigned only in the private constructor,
 * and only bind calls that constructor.
 */
public final class ActivityCoinInformationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores the same object in main, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgChatBotAI;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final ImageView imgInforPrice;

  /**
   * A ShapeableImageView from the Material library rather than a plain ImageView, so the layout
   * can give it a shape appearance; bind casts the view with this id to that class.
   */
  @NonNull
  public final ShapeableImageView imgOffical1;

  @NonNull
  public final ShapeableImageView imgOffical2;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgShareHeader;

  @NonNull
  public final ImageView imgVariety;

  @NonNull
  public final ImageView imgVarietyCoins;

  /**
   * A nested binding for an included layout rather than a raw view; its own fields are filled by
   * LayoutFamousVarietiesBinding.bind while this class's bind runs.
   */
  @NonNull
  public final LayoutFamousVarietiesBinding incFamous;

  /**
   * Also a nested binding, built from the included root the same way as incFamous.
   */
  @NonNull
  public final LayoutPhysicalFeaturesBinding incPhysical;

  @NonNull
  public final LayoutSeriesBinding incSeries;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout lnInforMySetCoin;

  @NonNull
  public final LinearLayout lnNo;

  /**
   * Declared as RelativeLayout even though the other ln fields are LinearLayouts; if this view's
   * class changes in the layout XML, this type must change with it or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnYear;

  @NonNull
  public final LinearLayout lnYes;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * bind requires this view like every other one, so removing it from the layout makes bind throw
   * even if code never shows it.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rltEdit;

  @NonNull
  public final RelativeLayout rltHeaderBackShare;

  @NonNull
  public final RelativeLayout rltLayout;

  @NonNull
  public final RelativeLayout rltMoreGrade;

  @NonNull
  public final TextView tv1;

  /**
   * A RelativeLayout, not a TextView, despite the tv prefix; code that calls setText on it will
   * not compile.
   */
  @NonNull
  public final RelativeLayout tvAddCollection;

  @NonNull
  public final TextView tvCDObverse;

  @NonNull
  public final TextView tvCDReverse;

  @NonNull
  public final TextView tvDenominationCoins;

  @NonNull
  public final TextView tvLTObverse;

  @NonNull
  public final TextView tvLTReverse;

  @NonNull
  public final TextView tvNameCoin;

  /**
   * tvPlus and tvPlus1 are ImageViews, not TextViews, despite the prefix.
   */
  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final ImageView tvPlus1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefe;

  @NonNull
  public final TextView tvVarietyCoins;

  @NonNull
  public final TextView tvViewCollection;

  @NonNull
  public final TextView tvYearCoins;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several parameters share a type, such as the many ImageViews and TextViews, so a swapped
   * argument in bind would still compile; the parameter order must match that call exactly.
   */
  private ActivityCoinInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull ImageView icon, @NonNull ImageView img,
      @NonNull ImageView imgBack, @NonNull ImageView imgCamera, @NonNull ImageView imgChatBotAI,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgGrade, @NonNull ImageView imgInforPrice,
      @NonNull ShapeableImageView imgOffical1, @NonNull ShapeableImageView imgOffical2,
      @NonNull ImageView imgPremium, @NonNull ImageView imgShareHeader, @NonNull ImageView imgVariety,
      @NonNull ImageView imgVarietyCoins, @NonNull LayoutFamousVarietiesBinding incFamous,
      @NonNull LayoutPhysicalFeaturesBinding incPhysical, @NonNull LayoutSeriesBinding incSeries,
      @NonNull FrameLayout layoutAds, @NonNull LinearLayout lnInforMySetCoin,
      @NonNull LinearLayout lnNo, @NonNull RelativeLayout lnYear, @NonNull LinearLayout lnYes,
      @NonNull ConstraintLayout main, @NonNull TemplateView myTemplate,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rltEdit,
      @NonNull RelativeLayout rltHeaderBackShare, @NonNull RelativeLayout rltLayout,
      @NonNull RelativeLayout rltMoreGrade, @NonNull TextView tv1,
      @NonNull RelativeLayout tvAddCollection, @NonNull TextView tvCDObverse,
      @NonNull TextView tvCDReverse, @NonNull TextView tvDenominationCoins,
      @NonNull TextView tvLTObverse, @NonNull TextView tvLTReverse, @NonNull TextView tvNameCoin,
      @NonNull ImageView tvPlus, @NonNull ImageView tvPlus1, @NonNull TextView tvPrice,
      @NonNull TextView tvRefe, @NonNull TextView tvVarietyCoins,
      @NonNull TextView tvViewCollection, @NonNull TextView tvYearCoins) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.icon = icon;
    this.img = img;
    this.imgBack = imgBack;
    this.imgCamera = imgCamera;
    this.imgChatBotAI = imgChatBotAI;
    this.imgFavorite = imgFavorite;
    this.imgGrade = imgGrade;
    this.imgInforPrice = imgInforPrice;
    this.imgOffical1 = imgOffical1;
    this.imgOffical2 = imgOffical2;
    this.imgPremium = imgPremium;
    this.imgShareHeader = imgShareHeader;
    this.imgVariety = imgVariety;
    this.imgVarietyCoins = imgVarietyCoins;
    this.incFamous = incFamous;
    this.incPhysical = incPhysical;
    this.incSeries = incSeries;
    this.layoutAds = layoutAds;
    this.lnInforMySetCoin = lnInforMySetCoin;
    this.lnNo = lnNo;
    this.lnYear = lnYear;
    this.lnYes = lnYes;
    this.main = main;
    this.myTemplate = myTemplate;
    this.nestedScrollView = nestedScrollView;
    this.rltEdit = rltEdit;
    this.rltHeaderBackShare = rltHeaderBackShare;
    this.rltLayout = rltLayout;
    this.rltMoreGrade = rltMoreGrade;
    this.tv1 = tv1;
    this.tvAddCollection = tvAddCollection;
    this.tvCDObverse = tvCDObverse;
    this.tvCDReverse = tvCDReverse;
    this.tvDenominationCoins = tvDenominationCoins;
    this.tvLTObverse = tvLTObverse;
    this.tvLTReverse = tvLTReverse;
    this.tvNameCoin = tvNameCoin;
    this.tvPlus = tvPlus;
    this.tvPlus1 = tvPlus1;
    this.tvPrice = tvPrice;
    this.tvRefe = tvRefe;
    this.tvVarietyCoins = tvVarietyCoins;
    this.tvViewCollection = tvViewCollection;
    this.tvYearCoins = tvYearCoins;
  }

  /**
   * Returns the same root that bind received, already typed as ConstraintLayout, so callers can
   * pass it to setContentView or a parent without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent the inflater cannot turn the root's
   * layout_ attributes into LayoutParams, so whoever adds the view later supplies them.
   */
  @NonNull
  public static ActivityCoinInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Inflating with true
    // would return the parent instead of the layout root, and bind needs the layout root. Passing
    // parent still lets the inflater build LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_coin_information, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Every lookup below must succeed or the method
   * throws, so a layout variant that lacks even one of these ids cannot be bound.
   */
  @NonNull
  public static ActivityCoinInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    // Labeled block: each lookup sets id first, so when a null result breaks out, id still names
    // the view that was missing. Reaching the return inside the block skips the error code
    // entirely.
    missingId: {
      // Checks run in this fixed order and stop at the first failure, so only one id is reported:
      // if both imgBack and tvPrice are absent, the message names imgBack.
      id = R.id.bottomMenu;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but another class throws ClassCastException instead of
      // breaking out.
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgChatBotAI;
      ImageView imgChatBotAI = ViewBindings.findChildViewById(rootView, id);
      if (imgChatBotAI == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgGrade;
      ImageView imgGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.imgInforPrice;
      ImageView imgInforPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgInforPrice == null) {
        break missingId;
      }

      id = R.id.imgOffical1;
      ShapeableImageView imgOffical1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOffical1 == null) {
        break missingId;
      }

      id = R.id.imgOffical2;
      ShapeableImageView imgOffical2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOffical2 == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgShareHeader;
      ImageView imgShareHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgShareHeader == null) {
        break missingId;
      }

      id = R.id.imgVariety;
      ImageView imgVariety = ViewBindings.findChildViewById(rootView, id);
      if (imgVariety == null) {
        break missingId;
      }

      id = R.id.imgVarietyCoins;
      ImageView imgVarietyCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgVarietyCoins == null) {
        break missingId;
      }

      id = R.id.incFamous;
      // Looked up as a plain View because it is the root of an included layout; the lines after
      // the null check wrap it.
      View incFamous = ViewBindings.findChildViewById(rootView, id);
      if (incFamous == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children. Nothing here catches
      // exceptions, so anything it throws leaves this bind unchanged.
      LayoutFamousVarietiesBinding binding_incFamous = LayoutFamousVarietiesBinding.bind(incFamous);

      id = R.id.incPhysical;
      View incPhysical = ViewBindings.findChildViewById(rootView, id);
      if (incPhysical == null) {
        break missingId;
      }
      LayoutPhysicalFeaturesBinding binding_incPhysical = LayoutPhysicalFeaturesBinding.bind(incPhysical);

      id = R.id.incSeries;
      View incSeries = ViewBindings.findChildViewById(rootView, id);
      if (incSeries == null) {
        break missingId;
      }
      LayoutSeriesBinding binding_incSeries = LayoutSeriesBinding.bind(incSeries);

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.lnInforMySetCoin;
      LinearLayout lnInforMySetCoin = ViewBindings.findChildViewById(rootView, id);
      if (lnInforMySetCoin == null) {
        break missingId;
      }

      id = R.id.lnNo;
      LinearLayout lnNo = ViewBindings.findChildViewById(rootView, id);
      if (lnNo == null) {
        break missingId;
      }

      id = R.id.lnYear;
      RelativeLayout lnYear = ViewBindings.findChildViewById(rootView, id);
      if (lnYear == null) {
        break missingId;
      }

      id = R.id.lnYes;
      LinearLayout lnYes = ViewBindings.findChildViewById(rootView, id);
      if (lnYes == null) {
        break missingId;
      }

      // Taken from the root itself rather than from a child lookup, so it cannot cause a break; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.rltEdit;
      RelativeLayout rltEdit = ViewBindings.findChildViewById(rootView, id);
      if (rltEdit == null) {
        break missingId;
      }

      id = R.id.rltHeaderBackShare;
      RelativeLayout rltHeaderBackShare = ViewBindings.findChildViewById(rootView, id);
      if (rltHeaderBackShare == null) {
        break missingId;
      }

      id = R.id.rltLayout;
      RelativeLayout rltLayout = ViewBindings.findChildViewById(rootView, id);
      if (rltLayout == null) {
        break missingId;
      }

      id = R.id.rltMoreGrade;
      RelativeLayout rltMoreGrade = ViewBindings.findChildViewById(rootView, id);
      if (rltMoreGrade == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddCollection;
      RelativeLayout tvAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCollection == null) {
        break missingId;
      }

      id = R.id.tvCDObverse;
      TextView tvCDObverse = ViewBindings.findChildViewById(rootView, id);
      if (tvCDObverse == null) {
        break missingId;
      }

      id = R.id.tvCDReverse;
      TextView tvCDReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvCDReverse == null) {
        break missingId;
      }

      id = R.id.tvDenominationCoins;
      TextView tvDenominationCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDenominationCoins == null) {
        break missingId;
      }

      id = R.id.tvLTObverse;
      TextView tvLTObverse = ViewBindings.findChildViewById(rootView, id);
      if (tvLTObverse == null) {
        break missingId;
      }

      id = R.id.tvLTReverse;
      TextView tvLTReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvLTReverse == null) {
        break missingId;
      }

      id = R.id.tvNameCoin;
      TextView tvNameCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoin == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPlus1;
      ImageView tvPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus1 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRefe;
      TextView tvRefe = ViewBindings.findChildViewById(rootView, id);
      if (tvRefe == null) {
        break missingId;
      }

      id = R.id.tvVarietyCoins;
      TextView tvVarietyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvVarietyCoins == null) {
        break missingId;
      }

      id = R.id.tvViewCollection;
      TextView tvViewCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCollection == null) {
        break missingId;
      }

      id = R.id.tvYearCoins;
      TextView tvYearCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCoins == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument; it and main are the same
      // object, so both fields end up pointing to one view.
      return new ActivityCoinInformationBinding((ConstraintLayout) rootView, bottomMenu, icon, img,
          imgBack, imgCamera, imgChatBotAI, imgFavorite, imgGrade, imgInforPrice, imgOffical1,
          imgOffical2, imgPremium, imgShareHeader, imgVariety, imgVarietyCoins, binding_incFamous,
          binding_incPhysical, binding_incSeries, layoutAds, lnInforMySetCoin, lnNo, lnYear, lnYes,
          main, myTemplate, nestedScrollView, rltEdit, rltHeaderBackShare, rltLayout, rltMoreGrade,
          tv1, tvAddCollection, tvCDObverse, tvCDReverse, tvDenominationCoins, tvLTObverse,
          tvLTReverse, tvNameCoin, tvPlus, tvPlus1, tvPrice, tvRefe, tvVarietyCoins,
          tvViewCollection, tvYearCoins);
    }
    // getResourceName turns the saved integer id into its full name in the form package:id/entry,
    // for example ending in id/imgBack, so the message is readable. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the message reads Missing required
    // view with ID: followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
