/*
 * Binds the dialog_done_feed_back layout's views to typed fields, so callers reach the continue
 * button and the dialogPermissionRequire container without their own lookups. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up five child IDs in a fixed
 * order and throws at the first one that is absent. Only two of the found children become fields.
 * rootView and rootContent end up as the same root object.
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

public final class DialogDoneFeedBackBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout dialogPermissionRequire;

  /**
   * Returned by getRoot; bind sets this and rootContent to the same inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContent;

  public DialogDoneFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout rootContent, @NonNull ConstraintLayout dialogPermissionRequire) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rootContent = rootContent;
    this.dialogPermissionRequire = dialogPermissionRequire;
  }

  @Override // unnamed.ViewBinding
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogDoneFeedBackBinding bind(@NonNull View view) {
    int id = ResourceIds.btn_continue;
    AppCompatButton btn_continue = (AppCompatButton) ViewFinder.findView(id, view);
    if (btn_continue != null) {
      // The root itself is reused as rootContent; if the layout's root is not a ConstraintLayout,
      // this cast throws ClassCastException.
      ConstraintLayout rootContent = (ConstraintLayout) view;
      id = ResourceIds.dialogPermissionRequire;
      ConstraintLayout dialogPermissionRequire = (ConstraintLayout) ViewFinder.findView(id, view);
      if (dialogPermissionRequire != null) {
        // iv_thumb, tv_require and tv_require_content must exist but are not stored, so removing
        // any of them from the layout makes bind fail even though no field refers to it.
        id = ResourceIds.iv_thumb;
        AppCompatImageView iv_thumb = (AppCompatImageView) ViewFinder.findView(id, view);
        if (iv_thumb != null) {
          id = ResourceIds.tv_require;
          AppCompatTextView tv_require = (AppCompatTextView) ViewFinder.findView(id, view);
          if (tv_require != null) {
            id = ResourceIds.tv_require_content;
            AppCompatTextView tv_require_content = (AppCompatTextView) ViewFinder.findView(id, view);
            if (tv_require_content != null) {
              return new DialogDoneFeedBackBinding((ConstraintLayout) view, btn_continue, rootContent, dialogPermissionRequire);
            }
          }
        }
      }
    }
    // id is the view that could not be found
    String resourceName = view.getResources().getResourceName(id);
    // Example: if tv_require is absent, id still holds ResourceIds.tv_require, so the message
    // names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogDoneFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static DialogDoneFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Passing viewGroup with attachToRoot false uses the parent only for layout parameters;
    // attachToParent true needs a non-null viewGroup, since addView is then called on it.
    View view = layoutInflater.inflate(LayoutIds.dialog_done_feed_back, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
