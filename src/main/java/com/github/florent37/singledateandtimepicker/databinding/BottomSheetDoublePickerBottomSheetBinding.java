/*
 * Binds the bottom-sheet variant that has two tab pickers and no title row. bind checks eight IDs
 * in a fixed order. It returns a binding holding the root and both tab containers, or throws
 * naming the first ID that was not found. Both inflate overloads route through bind. Unlike the
 * titled two-tab layout, buttonOk is expected to be a Button.
 */
package com.github.florent37.singledateandtimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import unnamed.PickerIds;
import unnamed.PickerLayouts;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class BottomSheetDoublePickerBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootContainer;

    /**
     * Holds the same FrameLayout as rootContainer.
     */
    public final FrameLayout rootView;
    public final FrameLayout tab0Layout;
    public final FrameLayout tab1Layout;

    public BottomSheetDoublePickerBottomSheetBinding(FrameLayout rootView, FrameLayout rootContainer, FrameLayout tab0Layout, FrameLayout tab1Layout) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.tab0Layout = tab0Layout;
        this.tab1Layout = tab1Layout;
    }

    @NonNull
    public static BottomSheetDoublePickerBottomSheetBinding bind(@NonNull View view) {
        // Casting first means a non-FrameLayout root throws ClassCastException before any ID is
        // checked.
        FrameLayout frameLayout = (FrameLayout) view;
        // id tracks the ID being looked up. If picker_tab_0 is missing, the nested checks stop
        // there and the thrown message names picker_tab_0.
        int id = PickerIds.buttonOk;
        if (((Button) ViewFinder.find(id, view)) != null) {
            id = PickerIds.buttonTab0;
            if (((Button) ViewFinder.find(id, view)) != null) {
                id = PickerIds.buttonTab1;
                if (((Button) ViewFinder.find(id, view)) != null) {
                    id = PickerIds.picker_tab_0;
                    if (((SingleDateAndTimePicker) ViewFinder.find(id, view)) != null) {
                        id = PickerIds.picker_tab_1;
                        if (((SingleDateAndTimePicker) ViewFinder.find(id, view)) != null) {
                            id = PickerIds.sheetContentLayout;
                            if (((LinearLayout) ViewFinder.find(id, view)) != null) {
                                id = PickerIds.tab0;
                                FrameLayout tab0Layout = (FrameLayout) ViewFinder.find(id, view);
                                if (tab0Layout != null) {
                                    id = PickerIds.tab1;
                                    FrameLayout tab1Layout = (FrameLayout) ViewFinder.find(id, view);
                                    if (tab1Layout != null) {
                                        // Reached only after all eight lookups return non-null.
                                        return new BottomSheetDoublePickerBottomSheetBinding(frameLayout, frameLayout, tab0Layout, tab1Layout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception type is NullPointerException, so callers catching a missing layout child
        // must catch that type.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BottomSheetDoublePickerBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetDoublePickerBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is false here; attaching, if requested, happens on the next line, after
        // inflation.
        View inflate = layoutInflater.inflate(PickerLayouts.bottom_sheet_double_picker_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true fails here with NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
