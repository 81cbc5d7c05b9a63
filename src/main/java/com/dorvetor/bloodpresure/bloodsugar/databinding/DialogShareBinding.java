/*
 * Binds the share dialog layout by checking the root and five child views, then exposing four of
 * those children plus the root through typed fields. inflate builds the tree and passes it to
 * bind, which fails with an exception naming the first required id it cannot find.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view whose id is dialogContentDialogShare; the field name and the id differ.
   */
  @NonNull
  public final ConstraintLayout dialogContentLayout;

  @NonNull
  public final AppCompatTextView shareDetail;

  @NonNull
  public final AppCompatTextView shareOke;

  public DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout dialogContentLayout,
      @NonNull AppCompatTextView shareDetail, @NonNull AppCompatTextView shareOke) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootLayout = rootLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.shareDetail = shareDetail;
    this.shareOke = shareOke;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView does the attaching; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and falls to the throw after the block, with
    // id still naming the failed view.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // Uses the root itself, cast to ConstraintLayout; a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialogShare;
      ConstraintLayout dialogContentDialogShare = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (dialogContentDialogShare == null) {
        break missingId;
      }

      id = ResourceIds.shareDetail;
      AppCompatTextView shareDetail = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (shareDetail == null) {
        break missingId;
      }

      id = ResourceIds.shareOke;
      AppCompatTextView shareOke = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (shareOke == null) {
        break missingId;
      }

      // shareTitle must exist for bind to succeed, though no field exposes it.
      id = ResourceIds.shareTitle;
      AppCompatTextView shareTitle = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (shareTitle == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, blurView, rootLayout,
          dialogContentDialogShare, shareDetail, shareOke);
    }
    // Example: if shareOke is absent, id equals ResourceIds.shareOke, shareTitle is never looked
    // up, and the exception message carries shareOke's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
