/*
 * Wraps the intro layout so code reaches its page indicator, pager, next label and two ad template
 * views through fields instead of id lookups. Inflating ends in bind, which finds all five
 * children in a fixed order and either returns a finished holder or throws with the name of the
 * first one missing. No field can change after construction.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.ads.nativead.TemplateView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Holds the views of the activity_intro layout that the code uses.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * One of two required TemplateView fields. They share one type, so only the argument order in
   * the constructor and in bind keeps them apart.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TemplateView myTemplateFull;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull TemplateView myTemplate,
      @NonNull TemplateView myTemplateFull, @NonNull TextView tvNext,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.myTemplate = myTemplate;
    this.myTemplateFull = myTemplateFull;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared throw. id keeps the last id
    // tried, so the message names the first missing view in the order dotsIndicator, myTemplate,
    // myTemplateFull, tvNext, viewPager.
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.myTemplateFull;
      TemplateView myTemplateFull = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateFull == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. It runs only after all five
      // lookups have succeeded, and any other root type throws ClassCastException here.
      return new ActivityIntroBinding((ConstraintLayout) rootView, dotsIndicator, myTemplate,
          myTemplateFull, tvNext, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
