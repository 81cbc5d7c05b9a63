/*
 * Binds the item_profile_home layout but keeps only its root. bind still looks up avatarImg,
 * infoDetail, infoName, infoTop and profileSelect and throws on the first one that is absent. The
 * object it returns exposes none of them, so callers find those children again through getRoot.
 * The inflate overloads build the tree from LayoutIds.item_profile_home and always pass it through
 * that check.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemProfileHomeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Takes just the root, so the binding carries no child reference even though bind requires the
     * children to exist.
     */
    public ItemProfileHomeBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes only the root's layout params. Attaching is the separate addView, so a
        // true attachToParent with a null parent throws.
        View root = inflater.inflate(LayoutIds.item_profile_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileHomeBinding bind(@NonNull View rootView) {
        // Leaves the block holding the id of the first required view that is missing.
        int id;
        missingId: {
            // These lookups serve as a presence check: each local reference is discarded when the
            // block ends, but a missing view still throws.
            id = ResourceIds.avatarImg;
            ShapeableImageView avatarImg = (ShapeableImageView) ViewFinder.findView(id, rootView);
            if (avatarImg == null) {
                break missingId;
            }
            id = ResourceIds.infoDetail;
            AppCompatTextView infoDetail = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (infoDetail == null) {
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
            // This layout requires profileSelect where item_profile requires profileEdit; the
            // other four ids are shared with that binding.
            id = ResourceIds.profileSelect;
            AppCompatImageView profileSelect = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (profileSelect == null) {
                break missingId;
            }
            return new ItemProfileHomeBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
