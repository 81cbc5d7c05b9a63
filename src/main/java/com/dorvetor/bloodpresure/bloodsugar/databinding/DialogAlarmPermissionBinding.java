/*
 * Binds the alarm-permission dialog layout, rooted in a ConstraintLayout, to typed fields. Both
 * inflate overloads inflate the layout and hand the root to bind. bind checks ten child ids in
 * order and throws a NullPointerException naming the first one that does not resolve. Of those
 * children, only the continue button, the dialogPermissionRequire container and the close icon are
 * stored; the rest are checked and dropped.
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

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class DialogAlarmPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Duplicates rootView under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout dialogPermissionRequire;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Stores its arguments as given with no checks, so calling it directly skips the presence checks
   * that bind makes.
   */
  public DialogAlarmPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout dialogPermissionRequire, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rootLayout = rootLayout;
    this.dialogPermissionRequire = dialogPermissionRequire;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the view is attached, if at all, by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_alarm_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmPermissionBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id holding the identifier just tried, which the code after the
    // block turns into the error message.
    missingId: {
      id = ResourceIds.btn_continue;
      AppCompatButton btnContinue = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      // cl_allow is required but not stored in the binding.
      id = ResourceIds.cl_allow;
      ConstraintLayout clAllow = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clAllow == null) {
        break missingId;
      }

      // Cast only after the continue button and cl_allow were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogPermissionRequire;
      ConstraintLayout dialogPermissionRequire =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (dialogPermissionRequire == null) {
        break missingId;
      }

      // iv_check, iv_thumb, perIcon and the three text views below are required for bind to
      // succeed, yet none of them reaches a field.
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
      AppCompatTextView tvRequireContent =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRequireContent == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so the two fields hold one
      // object.
      return new DialogAlarmPermissionBinding(rootLayout, btnContinue,
          rootLayout, dialogPermissionRequire, ivClose);
    }
    // Example: if every view up to iv_close resolves but iv_thumb does not, id is
    // ResourceIds.iv_thumb and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
