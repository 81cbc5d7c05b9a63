/*
 * Gives typed access to the item_info layout: an image, a name text view, a top container and two
 * containers, layoutAds and layoutBannerNative. The inflate overloads build the tree from
 * LayoutIds.item_info and pass its root to bind. bind resolves five children in a fixed order and
 * throws on the first one it cannot find, naming it by resource name. Every child that is found is
 * kept, and the root is cast to ConstraintLayout only after all lookups succeed.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemInfoBinding implements ViewBinding {
    public final ShapeableImageView infoImg;

    public final AppCompatTextView infoName;

    public final ConstraintLayout infoTop;

    public final FrameLayout layoutAds;

    /**
     * bind casts the view under layout_banner_native to this ads-library type, so the XML must
     * declare that class or a subclass, or a ClassCastException follows.
     */
    public final BannerNativeContainerLayout layoutBannerNative;

    public final ConstraintLayout rootLayout;

    public ItemInfoBinding(ConstraintLayout rootLayout, ShapeableImageView infoImg,
            AppCompatTextView infoName, ConstraintLayout infoTop, FrameLayout layoutAds,
            BannerNativeContainerLayout layoutBannerNative) {
        this.rootLayout = rootLayout;
        this.infoImg = infoImg;
        this.infoName = infoName;
        this.infoTop = infoTop;
        this.layoutAds = layoutAds;
        this.layoutBannerNative = layoutBannerNative;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no parent layout params, and a caller that
        // adds it later has to supply its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent while
        // leaving the attach to the addView below, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoBinding bind(@NonNull View rootView) {
        // Leaves the block holding the id of the first required view that is missing.
        int id;
        missingId: {
            id = ResourceIds.infoImg;
            ShapeableImageView infoImg = (ShapeableImageView) ViewFinder.findView(id, rootView);
            if (infoImg == null) {
                break missingId;
            }
            id = ResourceIds.infoName;
            AppCompatTextView infoName = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (infoName == null) {
                break missingId;
            }
            id = ResourceIds.infoTop;
            ConstraintLayout infoTop = (ConstraintLayout) ViewFinder.findView(id, rootView);
            if (infoTop == null) {
                break missingId;
            }
            // This id and the next are spelled with underscores in ResourceIds, unlike the
            // camel-case field names, so a rename in the XML must update these references rather
            // than the fields.
            id = ResourceIds.layout_ads;
            FrameLayout layoutAds = (FrameLayout) ViewFinder.findView(id, rootView);
            if (layoutAds == null) {
                break missingId;
            }
            id = ResourceIds.layout_banner_native;
            BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findView(id, rootView);
            if (layoutBannerNative == null) {
                break missingId;
            }
            // Because the root cast comes last, a missing child is reported before a root of the
            // wrong type would be.
            return new ItemInfoBinding((ConstraintLayout) rootView, infoImg, infoName, infoTop, layoutAds, layoutBannerNative);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
