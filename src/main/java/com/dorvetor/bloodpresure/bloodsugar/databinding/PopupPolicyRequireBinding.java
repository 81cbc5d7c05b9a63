/*
 * Binds the policy-request popup layout, whose root is a ConstraintLayout. The inflate overloads
 * create the tree and bind checks nine children in order, starting with the blur view and ending
 * with the content text. The returned binding exposes the blur view, the continue button, the
 * dialog container, the close icon, the opt-out container, its checkbox and the content text,
 * together with the root. The root is stored twice, as rootView and contentLayout.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class PopupPolicyRequireBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Same object as rootView. bind casts the root once for this field and again for rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout dialogPermissionRequire;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout policyDontShow;

  /**
   * Checkbox inside the opt-out row. bind requires both the row and this checkbox, so neither
   * field can be a missing view.
   */
  @NonNull
  public final AppCompatCheckBox policyDontShowCb;

  @NonNull
  public final AppCompatTextView tvRequireContent;

  public PopupPolicyRequireBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull AppCompatButton btnContinue,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout dialogPermissionRequire,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout policyDontShow,
      @NonNull AppCompatCheckBox policyDontShowCb, @NonNull AppCompatTextView tvRequireContent) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnContinue = btnContinue;
    this.contentLayout = contentLayout;
    this.dialogPermissionRequire = dialogPermissionRequire;
    this.ivClose = ivClose;
    this.policyDontShow = policyDontShow;
    this.policyDontShowCb = policyDontShowCb;
    this.tvRequireContent = tvRequireContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPolicyRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPolicyRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the flag below. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.popup_policy_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPolicyRequireBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Any failed lookup exits this block to the exception with id set to its ID. With
    // policyDontShowCb missing, for example, the message names policyDontShowCb and tv_require is
    // never checked.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = ResourceIds.btn_continue;
      AppCompatButton btnContinue = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      // Cast after only two lookups. A non-ConstraintLayout root that contains blurView and
      // btn_continue throws ClassCastException here rather than a missing-ID error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogPermissionRequire;
      ConstraintLayout dialogPermissionRequire = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (dialogPermissionRequire == null) {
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

      id = ResourceIds.policyDontShow;
      ConstraintLayout policyDontShow = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (policyDontShow == null) {
        break missingId;
      }

      id = ResourceIds.policyDontShowCb;
      AppCompatCheckBox policyDontShowCb = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (policyDontShowCb == null) {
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

      // The second cast of the root repeats the one made for contentLayout, so it cannot fail at
      // this point.
      return new PopupPolicyRequireBinding((ConstraintLayout) rootView, blurView, btnContinue,
          contentLayout, dialogPermissionRequire, ivClose, policyDontShow, policyDontShowCb,
          tvRequireContent);
    }
    // getResourceName turns the failing ID into package:type/entry form. It throws
    // Resources.NotFoundException instead if these resources do not define the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
