/*
 * Gives typed access to the layout_popup_back dialog: its content panel and the cancel and ok
 * texts. inflate creates the view and hands it to bind, which checks each required id in order,
 * including tv_content, and throws a NullPointerException carrying the resource name of the first
 * one not found.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class LayoutPopupBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this field to the view found under the dialogContentDialog id.
   */
  @NonNull
  public final ConstraintLayout dialogContentDialog;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  public LayoutPopupBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContentDialog, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.dialogContentDialog = dialogContentDialog;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params without
    // adding it; addView below adds it only when asked.
    View root = inflater.inflate(LayoutIds.layout_popup_back, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBackBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContentDialog = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (dialogContentDialog == null) {
        break missingId;
      }

      id = ResourceIds.tvCancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // The id is spelled tv_content with underscores, while the others here are camelCase; this
      // lookup must match that exact name in the layout.
      id = ResourceIds.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.tvOk;
      AppCompatTextView tvOk = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      // The root layout and the found dialogContentDialog view fill the two layout slots.
      return new LayoutPopupBackBinding(rootView_, dialogContentDialog, tvCancel,
          tvOk);
    }
    // Example: with dialogContentDialog and tvCancel found but tv_content missing, id is
    // ResourceIds.tv_content when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
