/*
 * Binds the permission-request popup layout, whose root is a ConstraintLayout. inflate builds the
 * tree and bind looks up ten children in a fixed order, stopping at the first one missing. The
 * returned object exposes the continue button, the dialog container, the close icon and the root,
 * with the root stored under two names. Callers therefore rely on bind having verified the whole
 * layout before any of these fields are used.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class PopupPermissionRequireBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Always the same object as rootView, because bind casts the root and passes it for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout dialogPermissionRequire;

  @NonNull
  public final AppCompatImageView ivClose;

  public PopupPermissionRequireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout dialogPermissionRequire, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.contentLayout = contentLayout;
    this.dialogPermissionRequire = dialogPermissionRequire;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params during inflation. Attachment happens through addView,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.popup_permission_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionRequireBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each failed lookup breaks to the code after this block with id holding that lookup's ID.
    // With cl_allow missing, the message names cl_allow and no later child is checked.
    missingId: {
      id = ResourceIds.btn_continue;
      AppCompatButton btnContinue = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = ResourceIds.cl_allow;
      ConstraintLayout clAllow = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clAllow == null) {
        break missingId;
      }

      // The root is cast between the second and third lookups. A root that is not a
      // ConstraintLayout, but has btn_continue and cl_allow present, throws ClassCastException
      // here before dialogPermissionRequire is even checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogPermissionRequire;
      ConstraintLayout dialogPermissionRequire = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (dialogPermissionRequire == null) {
        break missingId;
      }

      id = ResourceIds.iv_check;
      AppCompatImageView ivCheck = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = ResourceIds.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.iv_thumb;
      AppCompatImageView ivThumb = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivThumb == null) {
        break missingId;
      }

      id = ResourceIds.perIcon;
      AppCompatImageView perIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (perIcon == null) {
        break missingId;
      }

      id = ResourceIds.tv_allow;
      AppCompatTextView tvAllow = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAllow == null) {
        break missingId;
      }

      id = ResourceIds.tv_require;
      AppCompatTextView tvRequire = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRequire == null) {
        break missingId;
      }

      id = ResourceIds.tv_require_content;
      AppCompatTextView tvRequireContent = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRequireContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This cast cannot fail, because the same
      // cast above already succeeded.
      return new PopupPermissionRequireBinding((ConstraintLayout) rootView, btnContinue, contentLayout,
          dialogPermissionRequire, ivClose);
    }
    // id names whichever lookup failed. getResourceName renders it as package:type/entry, or
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
