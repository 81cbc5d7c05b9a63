/*
 * Binds the item_profile layout, keeping an avatar image, detail and name text views, a top
 * container, an edit image view and the root. The inflate overloads build the tree from
 * LayoutIds.item_profile and pass its root to bind. bind finds the five children in a fixed order
 * and throws with the resource name of the first one that is absent. Every child it finds is
 * stored, and the root is cast to ConstraintLayout only after every lookup succeeds.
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

public final class ItemProfileBinding implements ViewBinding {
    public final ShapeableImageView avatarImg;

    public final AppCompatTextView infoDetail;

    public final AppCompatTextView infoName;

    public final ConstraintLayout infoTop;

    public final AppCompatImageView profileEdit;

    public final ConstraintLayout rootLayout;

    /**
     * After the root, the parameters follow the order in which bind resolves the children. Storing
     * a new view therefore means changing both this signature and the call in bind.
     */
    public ItemProfileBinding(ConstraintLayout rootLayout, ShapeableImageView avatarImg,
            AppCompatTextView infoDetail, AppCompatTextView infoName, ConstraintLayout infoTop,
            AppCompatImageView profileEdit) {
        this.rootLayout = rootLayout;
        this.avatarImg = avatarImg;
        this.infoDetail = infoDetail;
        this.infoName = infoName;
        this.infoTop = infoTop;
        this.profileEdit = profileEdit;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater applies no parent layout params to the root, so the
        // caller supplies them when adding it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false keeps layout params suited to that parent, yet
        // leaves attaching to the addView below, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileBinding bind(@NonNull View rootView) {
        // Leaves the block holding the id of the first required view that is missing.
        int id;
        missingId: {
            // The ids avatarImg, infoDetail, infoName and infoTop are also looked up by
            // ItemProfileHomeBinding through the same ResourceIds entries, so renaming one of them
            // touches both bindings.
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
            id = ResourceIds.profileEdit;
            AppCompatImageView profileEdit = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (profileEdit == null) {
                break missingId;
            }
            // The root cast is last, so a missing child is reported before a wrong root type could
            // throw ClassCastException.
            return new ItemProfileBinding((ConstraintLayout) rootView, avatarImg, infoDetail, infoName, infoTop, profileEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
