/*
 * Binds the item_remind row layout, keeping the clDay, tvTime and tvTag text views, an image, two
 * delete image views, a more button, an on/off checkbox and a separate click view next to it. The
 * inflate overloads build the tree from LayoutIds.item_remind and hand its root to bind. bind
 * resolves eleven ids in a fixed order, stops at the first absent one and throws with its resource
 * name. A Guideline is among the required ids but is not stored. The root is cast to
 * ConstraintLayout only once every child is found.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemRemindBinding implements ViewBinding {
    /**
     * bind casts the clDay view to AppCompatTextView, so changing that element to another widget
     * type fails with ClassCastException at bind time.
     */
    public final AppCompatTextView clDay;

    /**
     * In this layout the frameLayoutConstraint id must be a FrameLayout. ItemRemindWaterBinding
     * casts the same ResourceIds entry to ConstraintLayout and does not keep it.
     */
    public final FrameLayout frameLayoutConstraint;

    public final ShapeableImageView imgRemind;

    public final ImageView ivDeleteAlarm;

    public final ImageView ivDeleteAlarmLeft;

    public final AppCompatImageView moreBtn;

    public final AppCompatCheckBox scOnOffRemind;

    /**
     * Typed as a plain View, so bind accepts any widget under this id without a cast; only its
     * presence is enforced.
     */
    public final View scOnOffRemindClick;

    public final AppCompatTextView tvTag;

    public final AppCompatTextView tvTime;

    public final ConstraintLayout rootLayout;

    /**
     * Takes the views in the order bind finds them, minus the guideline, so storing a new view
     * means extending this signature and the call in bind together.
     */
    public ItemRemindBinding(ConstraintLayout rootLayout, AppCompatTextView clDay,
            FrameLayout frameLayoutConstraint, ShapeableImageView imgRemind,
            ImageView ivDeleteAlarm, ImageView ivDeleteAlarmLeft, AppCompatImageView moreBtn,
            AppCompatCheckBox scOnOffRemind, View scOnOffRemindClick, AppCompatTextView tvTag,
            AppCompatTextView tvTime) {
        this.rootLayout = rootLayout;
        this.clDay = clDay;
        this.frameLayoutConstraint = frameLayoutConstraint;
        this.imgRemind = imgRemind;
        this.ivDeleteAlarm = ivDeleteAlarm;
        this.ivDeleteAlarmLeft = ivDeleteAlarmLeft;
        this.moreBtn = moreBtn;
        this.scOnOffRemind = scOnOffRemind;
        this.scOnOffRemindClick = scOnOffRemindClick;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides the layout params. Attaching is the addView below, which throws
        // on a null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemindBinding bind(@NonNull View rootView) {
        // Leaves the block holding the id of the first required view that is missing.
        int id;
        missingId: {
            id = ResourceIds.clDay;
            AppCompatTextView clDay = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (clDay == null) {
                break missingId;
            }
            id = ResourceIds.frameLayoutConstraint;
            FrameLayout frameLayoutConstraint = (FrameLayout) ViewFinder.findView(id, rootView);
            if (frameLayoutConstraint == null) {
                break missingId;
            }
            // The guideline must exist for bind to succeed, but its reference is dropped once the
            // block ends.
            id = ResourceIds.guideline;
            Guideline guideline = (Guideline) ViewFinder.findView(id, rootView);
            if (guideline == null) {
                break missingId;
            }
            id = ResourceIds.imgRemind;
            ShapeableImageView imgRemind = (ShapeableImageView) ViewFinder.findView(id, rootView);
            if (imgRemind == null) {
                break missingId;
            }
            id = ResourceIds.ivDeleteAlarm;
            ImageView ivDeleteAlarm = (ImageView) ViewFinder.findView(id, rootView);
            if (ivDeleteAlarm == null) {
                break missingId;
            }
            id = ResourceIds.ivDeleteAlarmLeft;
            ImageView ivDeleteAlarmLeft = (ImageView) ViewFinder.findView(id, rootView);
            if (ivDeleteAlarmLeft == null) {
                break missingId;
            }
            id = ResourceIds.moreBtn;
            AppCompatImageView moreBtn = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (moreBtn == null) {
                break missingId;
            }
            id = ResourceIds.scOnOffRemind;
            AppCompatCheckBox scOnOffRemind = (AppCompatCheckBox) ViewFinder.findView(id, rootView);
            if (scOnOffRemind == null) {
                break missingId;
            }
            id = ResourceIds.scOnOffRemindClick;
            View scOnOffRemindClick = ViewFinder.findView(id, rootView);
            if (scOnOffRemindClick == null) {
                break missingId;
            }
            id = ResourceIds.tvTag;
            AppCompatTextView tvTag = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvTag == null) {
                break missingId;
            }
            id = ResourceIds.tvTime;
            AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findView(id, rootView);
            if (tvTime == null) {
                break missingId;
            }
            // The root cast happens here, after all eleven lookups, so missing children are
            // reported before a wrong root type.
            return new ItemRemindBinding((ConstraintLayout) rootView, clDay, frameLayoutConstraint, imgRemind, ivDeleteAlarm, ivDeleteAlarmLeft, moreBtn, scOnOffRemind, scOnOffRemindClick, tvTag, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
