/*
 * Binds the single-picker bottom-sheet layout. It keeps the root and the title header container,
 * and only checks that the OK text, picker, content layout and sheet title exist. inflate
 * delegates to bind, which looks up five IDs in order and throws naming the first one whose lookup
 * returned null.
 */
package com.github.florent37.singledateandtimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import unnamed.PickerIds;
import unnamed.PickerLayouts;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class BottomSheetPickerBinding implements ViewBinding {
    /**
     * Same FrameLayout as rootContainer.
     */
    public final FrameLayout rootView;
    public final FrameLayout pickerTitleHeaderLayout;
    public final FrameLayout rootContainer;

    public BottomSheetPickerBinding(FrameLayout rootView, FrameLayout rootContainer, FrameLayout pickerTitleHeaderLayout) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.pickerTitleHeaderLayout = pickerTitleHeaderLayout;
    }

    @NonNull
    public static BottomSheetPickerBinding bind(@NonNull View view) {
        // A root that is not a FrameLayout fails this cast before any lookup.
        FrameLayout frameLayout = (FrameLayout) view;
        // id is updated before each lookup. If pickerTitleHeader is missing, the message names
        // pickerTitleHeader and the later IDs are not checked.
        int id = PickerIds.buttonOk;
        if (((TextView) ViewFinder.find(id, view)) != null) {
            id = PickerIds.picker;
            if (((SingleDateAndTimePicker) ViewFinder.find(id, view)) != null) {
                id = PickerIds.pickerTitleHeader;
                FrameLayout pickerTitleHeaderLayout = (FrameLayout) ViewFinder.find(id, view);
                if (pickerTitleHeaderLayout != null) {
                    id = PickerIds.sheetContentLayout;
                    if (((LinearLayout) ViewFinder.find(id, view)) != null) {
                        id = PickerIds.sheetTitle;
                        if (((TextView) ViewFinder.find(id, view)) != null) {
                            // Built only when all five lookups are non-null.
                            return new BottomSheetPickerBinding(frameLayout, frameLayout, pickerTitleHeaderLayout);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric ID into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BottomSheetPickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetPickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params apply, while attaching stays
        // optional.
        View inflate = layoutInflater.inflate(PickerLayouts.bottom_sheet_picker, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
