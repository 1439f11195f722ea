/*
 * Gives typed access to the views of the activity_my_set_collection layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * ID, casts the root to ConstraintLayout and passes everything to the private constructor. If any
 * child is missing, bind throws instead of returning, so every field of a returned binding is
 * non-null. The root is held twice: as the private rootView returned by getRoot and as the public
 * main field.
 */
package com.cyrivia.coinsnap_coinidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.coinsnap_coinidentifier.R;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityMySetCollectionBinding implements ViewBinding {
    public final EditText edSearch;
    public final TextView idNameCollection;
    public final ImageView imgClose;
    public final ShapeableImageView imgCountry;
    public final ImageView imgSoft;
    public final LinearLayout lnAddCoinNew;
    public final LinearLayout lnAddnew;
    public final LinearLayout lnExport;
    public final LinearLayout lnLayoutSearch;
    public final LinearLayout lnSearch;
    public final LinearLayout lnSearchCountry;
    public final LinearLayout lnSearchNull;
    public final ConstraintLayout main;
    public final RecyclerView rclListCoins;
    public final RelativeLayout rltHeader;
    /**
     * Same object as main; getRoot exposes it with its concrete ConstraintLayout type.
     */
    private final ConstraintLayout rootView;
    public final TextView tvCountryName;
    public final TextView tvDoneAdd;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument; the
     * first and fourteenth arguments receive the same root view.
     */
    private ActivityMySetCollectionBinding(ConstraintLayout rootView, EditText edSearch, TextView idNameCollection, ImageView imgClose, ShapeableImageView imgCountry, ImageView imgSoft, LinearLayout lnAddCoinNew, LinearLayout lnAddnew, LinearLayout lnExport, LinearLayout lnLayoutSearch, LinearLayout lnSearch, LinearLayout lnSearchCountry, LinearLayout lnSearchNull, ConstraintLayout main, RecyclerView rclListCoins, RelativeLayout rltHeader, TextView tvCountryName, TextView tvDoneAdd) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.idNameCollection = idNameCollection;
        this.imgClose = imgClose;
        this.imgCountry = imgCountry;
        this.imgSoft = imgSoft;
        this.lnAddCoinNew = lnAddCoinNew;
        this.lnAddnew = lnAddnew;
        this.lnExport = lnExport;
        this.lnLayoutSearch = lnLayoutSearch;
        this.lnSearch = lnSearch;
        this.lnSearchCountry = lnSearchCountry;
        this.lnSearchNull = lnSearchNull;
        this.main = main;
        this.rclListCoins = rclListCoins;
        this.rltHeader = rltHeader;
        this.tvCountryName = tvCountryName;
        this.tvDoneAdd = tvDoneAdd;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the layout params declared on the root in XML are not applied and
     * nothing is attached.
     */
    public static ActivityMySetCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMySetCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // parent. parent only supplies the root's layout params; attaching is done explicitly
        // below.
        View root = inflater.inflate(R.layout.activity_my_set_collection, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order through ViewBindings.findChildViewById, which searches beneath
     * rootView. The generic result is cast at each assignment, so a view of a different widget
     * type fails there with a ClassCastException rather than at a later use.
     */
    public static ActivityMySetCollectionBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress. When a lookup returns null, bind breaks
        // out with id still naming it, so the error reports the first missing view in this order.
        int id;
        missingId: {
            id = R.id.edSearch;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.idNameCollection;
            TextView idNameCollection = ViewBindings.findChildViewById(rootView, id);
            if (idNameCollection == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgCountry;
            ShapeableImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
            if (imgCountry == null) {
                break missingId;
            }

            id = R.id.imgSoft;
            ImageView imgSoft = ViewBindings.findChildViewById(rootView, id);
            if (imgSoft == null) {
                break missingId;
            }

            id = R.id.lnAddCoinNew;
            LinearLayout lnAddCoinNew = ViewBindings.findChildViewById(rootView, id);
            if (lnAddCoinNew == null) {
                break missingId;
            }

            id = R.id.lnAddnew;
            LinearLayout lnAddnew = ViewBindings.findChildViewById(rootView, id);
            if (lnAddnew == null) {
                break missingId;
            }

            id = R.id.lnExport;
            LinearLayout lnExport = ViewBindings.findChildViewById(rootView, id);
            if (lnExport == null) {
                break missingId;
            }

            id = R.id.lnLayoutSearch;
            LinearLayout lnLayoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (lnLayoutSearch == null) {
                break missingId;
            }

            id = R.id.lnSearch;
            LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
            if (lnSearch == null) {
                break missingId;
            }

            id = R.id.lnSearchCountry;
            LinearLayout lnSearchCountry = ViewBindings.findChildViewById(rootView, id);
            if (lnSearchCountry == null) {
                break missingId;
            }

            id = R.id.lnSearchNull;
            LinearLayout lnSearchNull = ViewBindings.findChildViewById(rootView, id);
            if (lnSearchNull == null) {
                break missingId;
            }

            // main is the root itself, not a child lookup, so id is left unchanged; the cast
            // throws ClassCastException if the inflated root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rclListCoins;
            RecyclerView rclListCoins = ViewBindings.findChildViewById(rootView, id);
            if (rclListCoins == null) {
                break missingId;
            }

            id = R.id.rltHeader;
            RelativeLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
            if (rltHeader == null) {
                break missingId;
            }

            id = R.id.tvCountryName;
            TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            id = R.id.tvDoneAdd;
            TextView tvDoneAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvDoneAdd == null) {
                break missingId;
            }

            // The root is passed twice, once for the private rootView and once for the public main
            // field.
            return new ActivityMySetCollectionBinding(main, edSearch, idNameCollection, imgClose, imgCountry, imgSoft, lnAddCoinNew, lnAddnew, lnExport, lnLayoutSearch, lnSearch, lnSearchCountry, lnSearchNull, main, rclListCoins, rltHeader, tvCountryName, tvDoneAdd);
        }
        // Example: if edSearch is found but idNameCollection is not, id still holds
        // R.id.idNameCollection, and the message carries that ID's full resource name in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
