/*
 * Gives typed access to the views of the activity_official_series layout, whose root is a
 * CoordinatorLayout. The inflate overloads create the tree and delegate to bind. bind resolves
 * each required child by ID and constructs the binding only after all of them are found. A missing
 * child ends bind with an exception naming that child's resource, so callers never see a partially
 * filled binding.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * Every field is final and assigned once in the constructor; the binding never re-resolves views
 * after bind returns.
 */
public final class ActivityOfficialSeriesBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsing;
    public final ImageView imgClose;
    public final ShapeableImageView imgCoins1;
    public final ImageView imgHeader;
    public final LinearLayout lnMain;
    public final CoordinatorLayout main;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rclOfficial;
    public final RelativeLayout rltHeader;
    /**
     * Refers to the same CoordinatorLayout instance as main.
     */
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvContent;
    public final TextView tvHeader;

    /**
     * Reachable only through bind, which guarantees non-null arguments; rootView and main receive
     * the same object.
     */
    private ActivityOfficialSeriesBinding(CoordinatorLayout rootView, AppBarLayout appbar, CollapsingToolbarLayout collapsing, ImageView imgClose, ShapeableImageView imgCoins1, ImageView imgHeader, LinearLayout lnMain, CoordinatorLayout main, NestedScrollView nestedScrollView, RecyclerView rclOfficial, RelativeLayout rltHeader, Toolbar toolbar, TextView tvContent, TextView tvHeader) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsing = collapsing;
        this.imgClose = imgClose;
        this.imgCoins1 = imgCoins1;
        this.imgHeader = imgHeader;
        this.lnMain = lnMain;
        this.main = main;
        this.nestedScrollView = nestedScrollView;
        this.rclOfficial = rclOfficial;
        this.rltHeader = rltHeader;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
    }

    /**
     * Returns the CoordinatorLayout type rather than the plain View declared by ViewBinding.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent and no attachment: the root's XML layout params are dropped because no container
     * exists to build them.
     */
    public static ActivityOfficialSeriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOfficialSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root, which bind
        // needs. parent, if given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_official_series, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView. Because the generic result is cast on
     * assignment, a view of a different type under the same ID throws ClassCastException at that
     * line.
     */
    public static ActivityOfficialSeriesBinding bind(View rootView) {
        // id tracks the lookup being attempted. The first null result breaks out of the block with
        // id pointing at that view for the error below.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgCoins1;
            ShapeableImageView imgCoins1 = ViewBindings.findChildViewById(rootView, id);
            if (imgCoins1 == null) {
                break missingId;
            }

            id = R.id.imgHeader;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.lnMain;
            LinearLayout lnMain = ViewBindings.findChildViewById(rootView, id);
            if (lnMain == null) {
                break missingId;
            }

            // Not a lookup, so id keeps the previous value; a root of any type other than
            // CoordinatorLayout fails this cast.
            CoordinatorLayout main = (CoordinatorLayout) rootView;

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rclOfficial;
            RecyclerView rclOfficial = ViewBindings.findChildViewById(rootView, id);
            if (rclOfficial == null) {
                break missingId;
            }

            id = R.id.rltHeader;
            RelativeLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
            if (rltHeader == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // main fills both the private root slot and the public main field.
            return new ActivityOfficialSeriesBinding(main, appbar, collapsing, imgClose, imgCoins1, imgHeader, lnMain, main, nestedScrollView, rclOfficial, rltHeader, toolbar, tvContent, tvHeader);
        }
        // Example: if appbar and collapsing resolve but imgClose does not, id equals
        // R.id.imgClose, and getResourceName turns it into the package:id/name string used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
