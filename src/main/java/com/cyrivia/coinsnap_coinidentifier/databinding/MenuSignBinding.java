/*
 * Wraps the menu_sign view tree, rooted in a CardView, in typed fields for three icon images,
 * three text views and one linear layout. The inflate overloads create the tree and pass it to
 * bind. bind resolves the seven children one by one in declaration order and either returns a
 * fully populated binding or throws. Because the fields are final and checked before construction,
 * callers can use them without null checks.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.coinsnap_coinidentifier.R;

public final class MenuSignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemIcon1;

  @NonNull
  public final ImageView itemIcon2;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final LinearLayout lnt3;

  private MenuSignBinding(@NonNull CardView rootView, @NonNull ImageView itemIcon,
      @NonNull ImageView itemIcon1, @NonNull ImageView itemIcon2, @NonNull TextView itemText,
      @NonNull TextView itemText1, @NonNull TextView itemText2, @NonNull LinearLayout lnt3) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemIcon1 = itemIcon1;
    this.itemIcon2 = itemIcon2;
    this.itemText = itemText;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.lnt3 = lnt3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Attaching happens below, and only
    // when asked, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.menu_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSignBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step stores the id before searching, so whichever of the seven lookups first returns
    // null leaves its id behind. For example, if item_icon through item_text1 exist but item_text2
    // does not, the exception names item_text2 and the lnt3 lookup never runs.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_icon1;
      ImageView itemIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon1 == null) {
        break missingId;
      }

      id = R.id.item_icon2;
      ImageView itemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon2 == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_text1;
      TextView itemText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.item_text2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }

      id = R.id.lnt3;
      LinearLayout lnt3 = ViewBindings.findChildViewById(rootView, id);
      if (lnt3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to CardView, which throws
      // ClassCastException for any other root type.
      return new MenuSignBinding((CardView) rootView, itemIcon, itemIcon1, itemIcon2, itemText,
          itemText1, itemText2, lnt3);
    }
    // getResourceName turns the numeric id into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
