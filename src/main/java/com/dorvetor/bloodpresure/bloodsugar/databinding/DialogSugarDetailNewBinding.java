/*
 * Binds the newer sugar detail dialog, whose content is a RecyclerView list with an exit icon and
 * an OK button. inflate builds the tree and calls bind, which checks seven ids in order and casts
 * the root. It then returns a binding whose fields all point into that tree. The first absent id
 * ends binding with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class DialogSugarDetailNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view whose id is dialogContentDialog.
   */
  @NonNull
  public final ConstraintLayout dialogContentLayout;

  /**
   * bind sets no adapter or layout manager on the list; the caller supplies both.
   */
  @NonNull
  public final RecyclerView listDetailSugar;

  @NonNull
  public final AppCompatImageView tagExit;

  @NonNull
  public final AppCompatTextView tvOk;

  public DialogSugarDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout dialogContentLayout, @NonNull RecyclerView listDetailSugar,
      @NonNull AppCompatImageView tagExit, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootLayout = rootLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.listDetailSugar = listDetailSugar;
    this.tagExit = tagExit;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSugarDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSugarDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attaching step; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_sugar_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSugarDetailNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContentDialog = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (dialogContentDialog == null) {
        break missingId;
      }

      id = ResourceIds.listDetailSugar;
      RecyclerView listDetailSugar = (RecyclerView) ViewFinder.findViewById(id, rootView);
      if (listDetailSugar == null) {
        break missingId;
      }

      // outScreen and pressureHeader are required but not stored; either one missing ends binding
      // under its own id.
      id = ResourceIds.outScreen;
      ConstraintLayout outScreen = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (outScreen == null) {
        break missingId;
      }

      id = ResourceIds.pressureHeader;
      AppCompatTextView pressureHeader = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (pressureHeader == null) {
        break missingId;
      }

      id = ResourceIds.tagExit;
      AppCompatImageView tagExit = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (tagExit == null) {
        break missingId;
      }

      id = ResourceIds.tvOk;
      AppCompatTextView tvOk = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and rootLayout are the same object.
      return new DialogSugarDetailNewBinding((ConstraintLayout) rootView, blurView, rootLayout,
          dialogContentDialog, listDetailSugar, tagExit, tvOk);
    }
    // Example: if tagExit is absent, id equals ResourceIds.tagExit, tvOk is never looked up, and
    // the message carries tagExit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
