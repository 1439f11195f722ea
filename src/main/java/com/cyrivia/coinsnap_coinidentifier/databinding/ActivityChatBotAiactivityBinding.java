/*
 * Binds the views of the chat bot layout to typed, non-null fields. Either inflate overload
 * creates the layout's root and hands it to bind. bind resolves each required child by id in order
 * and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. A binding is built only when every lookup succeeds, so callers never see a
 * partly filled binding.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

public final class ActivityChatBotAiactivityBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGoPremium;

  @NonNull
  public final LinearLayout chatResponse;

  @NonNull
  public final LinearLayout cvBottom;

  @NonNull
  public final EditText edQueryMessenge;

  @NonNull
  public final FrameLayout frAdContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSendMessenge;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout lnChatMes;

  @NonNull
  public final LinearLayout lnHeader;

  /**
   * The same object as rootView, set by a cast in bind rather than by a search.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Reached only from bind once all thirteen child lookups returned a view.
   */
  private ActivityChatBotAiactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGoPremium, @NonNull LinearLayout chatResponse,
      @NonNull LinearLayout cvBottom, @NonNull EditText edQueryMessenge,
      @NonNull FrameLayout frAdContainer, @NonNull ImageView imgClose,
      @NonNull ImageView imgSendMessenge, @NonNull FrameLayout layoutAds,
      @NonNull LinearLayout lnChatMes, @NonNull LinearLayout lnHeader,
      @NonNull ConstraintLayout main, @NonNull TemplateView myTemplate,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.btnGoPremium = btnGoPremium;
    this.chatResponse = chatResponse;
    this.cvBottom = cvBottom;
    this.edQueryMessenge = edQueryMessenge;
    this.frAdContainer = frAdContainer;
    this.imgClose = imgClose;
    this.imgSendMessenge = imgSendMessenge;
    this.layoutAds = layoutAds;
    this.lnChatMes = lnChatMes;
    this.lnHeader = lnHeader;
    this.main = main;
    this.myTemplate = myTemplate;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityChatBotAiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns the layout root itself; the parent only supplies
   * layout params. Passing true for attachToParent with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityChatBotAiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_bot_aiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBotAiactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup and skips the return, so only the error code after
    // this block runs.
    missingId: {
      id = R.id.btnGoPremium;
      ImageView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.chatResponse;
      LinearLayout chatResponse = ViewBindings.findChildViewById(rootView, id);
      if (chatResponse == null) {
        break missingId;
      }

      id = R.id.cvBottom;
      LinearLayout cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.edQueryMessenge;
      EditText edQueryMessenge = ViewBindings.findChildViewById(rootView, id);
      if (edQueryMessenge == null) {
        break missingId;
      }

      id = R.id.frAdContainer;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSendMessenge;
      ImageView imgSendMessenge = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessenge == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.lnChatMes;
      LinearLayout lnChatMes = ViewBindings.findChildViewById(rootView, id);
      if (lnChatMes == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only below the root; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The resource id is progress_bar while the field is progressBar, so a failure here names
      // progress_bar in the message.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      return new ActivityChatBotAiactivityBinding((ConstraintLayout) rootView, btnGoPremium,
          chatResponse, cvBottom, edQueryMessenge, frAdContainer, imgClose, imgSendMessenge,
          layoutAds, lnChatMes, lnHeader, main, myTemplate, progressBar, scrollview);
    }
    // For example, if every view through lnHeader is found but myTemplate is not, id still holds
    // R.id.myTemplate and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
