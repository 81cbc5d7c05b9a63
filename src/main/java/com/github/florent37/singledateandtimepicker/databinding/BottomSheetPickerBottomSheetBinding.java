/*
 * Binds the single-picker bottom sheet that has no separate title header. bind checks four IDs in
 * order and returns a binding holding only the root. It throws, naming the first ID whose lookup
 * returned null, when any of them is absent. Both inflate overloads funnel into bind.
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

public final class BottomSheetPickerBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootContainer;

    /**
     * Same object as rootContainer; bind passes the root for both.
     */
    public final FrameLayout rootView;

    public BottomSheetPickerBottomSheetBinding(FrameLayout rootView, FrameLayout rootContainer) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
    }

    @NonNull
    public static BottomSheetPickerBottomSheetBinding bind(@NonNull View view) {
        // The cast precedes every lookup, so a wrong root type surfaces as ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        // If sheetContentLayout is missing, id still holds that ID when the checks fall through,
        // so the message names it.
        int id = PickerIds.buttonOk;
        if (((TextView) ViewFinder.find(id, view)) != null) {
            id = PickerIds.picker;
            if (((SingleDateAndTimePicker) ViewFinder.find(id, view)) != null) {
                id = PickerIds.sheetContentLayout;
                if (((LinearLayout) ViewFinder.find(id, view)) != null) {
                    id = PickerIds.sheetTitle;
                    if (((TextView) ViewFinder.find(id, view)) != null) {
                        // Only reached when buttonOk, picker, sheetContentLayout and sheetTitle
                        // are all found.
                        return new BottomSheetPickerBottomSheetBinding(frameLayout, frameLayout);
                    }
                }
            }
        }
        // Any null lookup ends here as a NullPointerException carrying the resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BottomSheetPickerBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetPickerBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is only used for layout params here; attaching happens below.
        View inflate = layoutInflater.inflate(PickerLayouts.bottom_sheet_picker_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
