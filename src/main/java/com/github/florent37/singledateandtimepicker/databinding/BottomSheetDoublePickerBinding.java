/*
 * Wraps the two-tab bottom-sheet picker layout. It checks on bind that every required child exists
 * and keeps references to the root, the title container and both tab containers. Both inflate
 * overloads end in bind, which walks a fixed sequence of IDs. bind either builds the binding or
 * throws, naming the first ID whose lookup came back null. The OK button, the tab buttons, both
 * pickers, the content layout and the title text are checked but not stored.
 */
package com.github.florent37.singledateandtimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class BottomSheetDoublePickerBinding implements ViewBinding {
    public final FrameLayout rootContainer;
    public final FrameLayout sheetTitleLayout;

    /**
     * Same object as rootContainer, since bind passes the root view for both.
     */
    public final FrameLayout rootView;
    public final FrameLayout tab0Layout;
    public final FrameLayout tab1Layout;

    public BottomSheetDoublePickerBinding(
            FrameLayout rootView,
            FrameLayout rootContainer,
            FrameLayout sheetTitleLayout,
            FrameLayout tab0Layout,
            FrameLayout tab1Layout) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.sheetTitleLayout = sheetTitleLayout;
        this.tab0Layout = tab0Layout;
        this.tab1Layout = tab1Layout;
    }

    @NonNull
    public static BottomSheetDoublePickerBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException instead of the missing-view message.
        FrameLayout frameLayout = (FrameLayout) view;
        // id is reassigned before each lookup, so it always names the view being checked. If
        // buttonTab1 is absent, the chain falls through with id equal to buttonTab1, the exception
        // names it, and the later IDs are never looked up.
        int id = PickerIds.buttonOk;
        // Each cast fixes the expected widget type; a view of another class under that ID throws
        // ClassCastException here rather than being reported as missing.
        if (((TextView) ViewFinder.find(id, view)) != null) {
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
                                id = PickerIds.sheetTitle;
                                if (((TextView) ViewFinder.find(id, view)) != null) {
                                    id = PickerIds.sheetTitleLayout;
                                    FrameLayout sheetTitleLayout = (FrameLayout) ViewFinder.find(id, view);
                                    if (sheetTitleLayout != null) {
                                        id = PickerIds.tab0;
                                        FrameLayout tab0Layout = (FrameLayout) ViewFinder.find(id, view);
                                        if (tab0Layout != null) {
                                            id = PickerIds.tab1;
                                            FrameLayout tab1Layout = (FrameLayout) ViewFinder.find(id, view);
                                            if (tab1Layout != null) {
                                                return new BottomSheetDoublePickerBinding(frameLayout, frameLayout, sheetTitleLayout, tab0Layout, tab1Layout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BottomSheetDoublePickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, no parent layout params are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetDoublePickerBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated with attach false so the parent's layout params still apply, while attaching
        // stays under the attachToParent flag.
        View inflate = layoutInflater.inflate(PickerLayouts.bottom_sheet_double_picker, viewGroup, false);
        if (attachToParent) {
            // Passing attachToParent true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
