/*
 * Gives typed access to the language screen's list, its tick label, a loading container and an ad
 * template. inflate builds the tree and hands it to bind. bind resolves the four children by id in
 * field order, then either returns a holder whose fields are never null or throws on the first id
 * it cannot find.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Holds the views of the activity_language layout that the code uses.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTickLanguage;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTickLanguage, @NonNull LinearLayout llLoading,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnTickLanguage = btnTickLanguage;
    this.llLoading = llLoading;
    this.myTemplate = myTemplate;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any parent given is used only for layout params at inflate time. When attachToParent is true,
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. findChildViewById searches the root's descendants but not the
    // root itself, so none of these ids may be the root's own id.
    missingId: {
      id = R.id.btnTickLanguage;
      TextView btnTickLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnTickLanguage == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnTickLanguage, llLoading,
          myTemplate, rvLanguage);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
