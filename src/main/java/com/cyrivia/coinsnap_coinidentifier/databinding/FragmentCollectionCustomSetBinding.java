/*
 * Binds the views of the fragment_collection_custom_set layout to typed fields, using the same
 * flow as the other binding. inflate inflates without attaching, adds the view to the parent only
 * when asked, and calls bind. bind finds the eight required children in a fixed order and builds
 * the binding only if all are present, otherwise it throws with the missing ID's name.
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

/**
 * The root and eight child references are final and set once by the private constructor, which
 * bind alone calls.
 */
public final class FragmentCollectionCustomSetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cvNoCustomSet;

    @NonNull
    public final ImageView imgAddAll;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final LinearLayout lnCreateNew;

    @NonNull
    public final LinearLayout lnCreateSet;

    @NonNull
    public final LinearLayout lnCustomSet;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final RecyclerView rclCollectionSet;

    /**
     * Arguments arrive in the same order bind looks them up; every one has already been checked
     * for null.
     */
    private FragmentCollectionCustomSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cvNoCustomSet, @NonNull ImageView imgAddAll, @NonNull FrameLayout layoutAds,
            @NonNull LinearLayout lnCreateNew, @NonNull LinearLayout lnCreateSet,
            @NonNull LinearLayout lnCustomSet, @NonNull TemplateView myTemplate,
            @NonNull RecyclerView rclCollectionSet) {
        this.rootView = rootView;
        this.cvNoCustomSet = cvNoCustomSet;
        this.imgAddAll = imgAddAll;
        this.layoutAds = layoutAds;
        this.lnCreateNew = lnCreateNew;
        this.lnCreateSet = lnCreateSet;
        this.lnCustomSet = lnCustomSet;
        this.myTemplate = myTemplate;
        this.rclCollectionSet = rclCollectionSet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionCustomSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Result has no parent and, with a null parent, gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionCustomSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view the layout's root instead of the parent;
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_collection_custom_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionCustomSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on a break it names the first view missing in lookup
        // order. If myTemplate is absent, id is R.id.myTemplate and rclCollectionSet is never
        // searched.
        missingId: {
            id = R.id.cvNoCustomSet;
            LinearLayout cvNoCustomSet = ViewBindings.findChildViewById(rootView, id);
            if (cvNoCustomSet == null) {
                break missingId;
            }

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

            id = R.id.lnCreateNew;
            LinearLayout lnCreateNew = ViewBindings.findChildViewById(rootView, id);
            if (lnCreateNew == null) {
                break missingId;
            }

            id = R.id.lnCreateSet;
            LinearLayout lnCreateSet = ViewBindings.findChildViewById(rootView, id);
            if (lnCreateSet == null) {
                break missingId;
            }

            id = R.id.lnCustomSet;
            LinearLayout lnCustomSet = ViewBindings.findChildViewById(rootView, id);
            if (lnCustomSet == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            // The found view must be a TemplateView, since findChildViewById casts to the declared
            // type and a different class fails with ClassCastException.
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.rclCollectionSet;
            RecyclerView rclCollectionSet = ViewBindings.findChildViewById(rootView, id);
            if (rclCollectionSet == null) {
                break missingId;
            }

            // Reached only when all eight children were found; the root must be a ConstraintLayout
            // or this cast throws.
            return new FragmentCollectionCustomSetBinding((ConstraintLayout) rootView, cvNoCustomSet, imgAddAll,
                    layoutAds, lnCreateNew, lnCreateSet, lnCustomSet, myTemplate, rclCollectionSet);
        }
        // The numeric ID is turned into its resource name, and the NullPointerException stops bind
        // from ever returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
