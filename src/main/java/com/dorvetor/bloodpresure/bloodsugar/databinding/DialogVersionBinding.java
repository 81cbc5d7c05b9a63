/*
 * Binds the dialog_version layout, which has no blur view, to fields for the content layout, a
 * version code text and an OK text. inflate inflates detached, optionally adds the root to the
 * parent, and hands it to bind. bind requires six ids in turn and throws a NullPointerException
 * naming the first that yields null. Otherwise it returns the binding, with rootView and
 * containerLayout set to the same root.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout dialogContentLayout;

  @NonNull
  public final AppCompatTextView versionCodeText;

  @NonNull
  public final AppCompatTextView versionOkeText;

  /**
   * Arguments are stored unchecked; only bind enforces that each is non-null.
   */
  public DialogVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout dialogContentLayout,
      @NonNull AppCompatTextView versionCodeText, @NonNull AppCompatTextView versionOkeText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.versionCodeText = versionCodeText;
    this.versionOkeText = versionOkeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // parent given to the inflater only shapes layout params.
    View root = inflater.inflate(LayoutIds.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      // Unlike the blurred dialogs, the first step here is the root cast, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialogVersion;
      ConstraintLayout dialogContentLayout = (ConstraintLayout) PL0.p(id, rootView);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = ResourceIds.versionCode;
      AppCompatTextView versionCodeText = (AppCompatTextView) PL0.p(id, rootView);
      if (versionCodeText == null) {
        break missingId;
      }

      // versionDetail, versionLogo and versionName must resolve for bind to succeed; removing any
      // of them from the layout makes bind throw with its name.
      id = ResourceIds.versionDetail;
      AppCompatTextView versionDetailText = (AppCompatTextView) PL0.p(id, rootView);
      if (versionDetailText == null) {
        break missingId;
      }

      id = ResourceIds.versionLogo;
      AppCompatImageView versionLogoImage = (AppCompatImageView) PL0.p(id, rootView);
      if (versionLogoImage == null) {
        break missingId;
      }

      id = ResourceIds.versionName;
      AppCompatTextView versionNameText = (AppCompatTextView) PL0.p(id, rootView);
      if (versionNameText == null) {
        break missingId;
      }

      id = ResourceIds.versionOke;
      AppCompatTextView versionOkeText = (AppCompatTextView) PL0.p(id, rootView);
      if (versionOkeText == null) {
        break missingId;
      }

      // Only five views reach the constructor, and rootView and containerLayout are the same root
      // object.
      return new DialogVersionBinding((ConstraintLayout) rootView, containerLayout,
          dialogContentLayout, versionCodeText, versionOkeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
