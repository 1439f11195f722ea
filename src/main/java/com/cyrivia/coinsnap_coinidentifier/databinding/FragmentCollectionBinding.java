/*
 * Binds the views of the fragment_collection layout to typed public fields. Either inflate
 * overload inflates the layout, optionally adds it to the given parent, and hands the root to
 * bind. bind looks up each required child by ID in a fixed order and passes them all, with the
 * root, to the private constructor. If any lookup fails it throws instead of returning, so a
 * binding that exists has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Instances come only from bind, and every field is final, so the view references never change
 * after construction.
 */
public final class FragmentCollectionBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout, so the layout's root element must
     * be that type or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnGoPremium;

    @NonNull
    public final RelativeLayout headerCollection;

    @NonNull
    public final ImageView icFavorite;

    @NonNull
    public final ImageView icHistory;

    @NonNull
    public final ImageView icSearch;

    @NonNull
    public final ImageView icSetting;

    @NonNull
    public final LinearLayout lnFavorites;

    @NonNull
    public final LinearLayout lnHistory;

    @NonNull
    public final LinearLayout lnIcon;

    @NonNull
    public final LinearLayout lnSetting;

    @NonNull
    public final LinearLayout lnTotal;

    @NonNull
    public final RelativeLayout rltTabLayout;

    @NonNull
    public final TabLayout tabCatalog;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCountCoins;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvCountryCoins;

    @NonNull
    public final TextView tvPriceCoins;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final ViewPager vpCollection;

    /**
     * Only bind calls this, and only after every argument has been found non-null, so no checks
     * are repeated here.
     */
    private FragmentCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGoPremium,
            @NonNull RelativeLayout headerCollection, @NonNull ImageView icFavorite, @NonNull ImageView icHistory,
            @NonNull ImageView icSearch, @NonNull ImageView icSetting, @NonNull LinearLayout lnFavorites,
            @NonNull LinearLayout lnHistory, @NonNull LinearLayout lnIcon, @NonNull LinearLayout lnSetting,
            @NonNull LinearLayout lnTotal, @NonNull RelativeLayout rltTabLayout, @NonNull TabLayout tabCatalog,
            @NonNull TextView tvCoin, @NonNull TextView tvCountCoins, @NonNull TextView tvCountry,
            @NonNull TextView tvCountryCoins, @NonNull TextView tvPriceCoins, @NonNull TextView tvValue,
            @NonNull ViewPager vpCollection) {
        this.rootView = rootView;
        this.btnGoPremium = btnGoPremium;
        this.headerCollection = headerCollection;
        this.icFavorite = icFavorite;
        this.icHistory = icHistory;
        this.icSearch = icSearch;
        this.icSetting = icSetting;
        this.lnFavorites = lnFavorites;
        this.lnHistory = lnHistory;
        this.lnIcon = lnIcon;
        this.lnSetting = lnSetting;
        this.lnTotal = lnTotal;
        this.rltTabLayout = rltTabLayout;
        this.tabCatalog = tabCatalog;
        this.tvCoin = tvCoin;
        this.tvCountCoins = tvCountCoins;
        this.tvCountry = tvCountry;
        this.tvCountryCoins = tvCountryCoins;
        this.tvPriceCoins = tvPriceCoins;
        this.tvValue = tvValue;
        this.vpCollection = vpCollection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false gives a view with no parent, and the inflater has no
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent rather than the layout's root, and bind needs the root; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_collection, parent, false);
        // Attaching is done by hand here, which requires a non-null parent when attachToParent is
        // true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before the lookup, so breaking out leaves id holding the
        // view that was not found. Lookups run in a fixed order and stop at the first failure. For
        // example, if btnGoPremium is found but headerCollection is not, id ends as
        // R.id.headerCollection and only that name is reported.
        missingId: {
            id = R.id.btnGoPremium;
            // findChildViewById searches the descendants of rootView and casts the match to the
            // declared type, so a view with this ID but another class fails with
            // ClassCastException rather than landing here as null.
            ImageView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnGoPremium == null) {
                break missingId;
            }

            id = R.id.headerCollection;
            RelativeLayout headerCollection = ViewBindings.findChildViewById(rootView, id);
            if (headerCollection == null) {
                break missingId;
            }

            id = R.id.icFavorite;
            ImageView icFavorite = ViewBindings.findChildViewById(rootView, id);
            if (icFavorite == null) {
                break missingId;
            }

            id = R.id.icHistory;
            ImageView icHistory = ViewBindings.findChildViewById(rootView, id);
            if (icHistory == null) {
                break missingId;
            }

            id = R.id.icSearch;
            ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
            if (icSearch == null) {
                break missingId;
            }

            id = R.id.icSetting;
            ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
            if (icSetting == null) {
                break missingId;
            }

            id = R.id.lnFavorites;
            LinearLayout lnFavorites = ViewBindings.findChildViewById(rootView, id);
            if (lnFavorites == null) {
                break missingId;
            }

            id = R.id.lnHistory;
            LinearLayout lnHistory = ViewBindings.findChildViewById(rootView, id);
            if (lnHistory == null) {
                break missingId;
            }

            id = R.id.lnIcon;
            LinearLayout lnIcon = ViewBindings.findChildViewById(rootView, id);
            if (lnIcon == null) {
                break missingId;
            }

            id = R.id.lnSetting;
            LinearLayout lnSetting = ViewBindings.findChildViewById(rootView, id);
            if (lnSetting == null) {
                break missingId;
            }

            id = R.id.lnTotal;
            LinearLayout lnTotal = ViewBindings.findChildViewById(rootView, id);
            if (lnTotal == null) {
                break missingId;
            }

            id = R.id.rltTabLayout;
            RelativeLayout rltTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (rltTabLayout == null) {
                break missingId;
            }

            id = R.id.tabCatalog;
            TabLayout tabCatalog = ViewBindings.findChildViewById(rootView, id);
            if (tabCatalog == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tvCountCoins;
            TextView tvCountCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCountCoins == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvCountryCoins;
            TextView tvCountryCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCoins == null) {
                break missingId;
            }

            id = R.id.tvPriceCoins;
            TextView tvPriceCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCoins == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.vpCollection;
            ViewPager vpCollection = ViewBindings.findChildViewById(rootView, id);
            if (vpCollection == null) {
                break missingId;
            }

            // This point is reached only when all twenty lookups returned views. The root cast is
            // the last check that can fail.
            return new FragmentCollectionBinding((ConstraintLayout) rootView, btnGoPremium, headerCollection,
                    icFavorite, icHistory, icSearch, icSetting, lnFavorites, lnHistory, lnIcon, lnSetting, lnTotal,
                    rltTabLayout, tabCatalog, tvCoin, tvCountCoins, tvCountry, tvCountryCoins, tvPriceCoins, tvValue,
                    vpCollection);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly filled binding and
        // need no null checks on its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
