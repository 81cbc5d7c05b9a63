/*
 * Gives typed access to the layout_popup_delete dialog: its content panel, title and content
 * texts, and cancel and ok texts. inflate creates the dialog view and passes it to bind, which
 * resolves five ids in order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutPopupDeleteBinding implements ViewBinding {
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
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutPopupDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContentDialog, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dialogContentDialog = dialogContentDialog;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_popup_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupDeleteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any failed lookup breaks here to the throw, leaving id at the id last tried.
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout throws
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

      // The layout id tv_content feeds the tvContent field; the underscore spelling must match the
      // layout.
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

      // Likewise tv_title feeds the tvTitle field.
      id = ResourceIds.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root layout and the found dialogContentDialog view fill the two layout slots.
      return new LayoutPopupDeleteBinding(rootView_, dialogContentDialog,
          tvCancel, tvContent, tvOk, tvTitle);
    }
    // Example: if the first four ids resolve but tv_title does not, id is ResourceIds.tv_title and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
