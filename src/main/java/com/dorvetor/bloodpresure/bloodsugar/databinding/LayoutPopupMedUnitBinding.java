/*
 * Binds the views of the layout_popup_med_unit layout to typed final fields. Both inflate
 * overloads inflate that layout and hand the root to bind. bind looks up each required child by id
 * in a fixed order and throws on the first one it cannot find. On success the root itself fills
 * both rootView and container, and the views it found fill the rest. The binding holds only these
 * references.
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

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class LayoutPopupMedUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  /**
   * When built by bind, this is the same object as rootView, because the root is cast rather than
   * looked up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final AppCompatImageView dialogExit;

  @NonNull
  public final RecyclerView listView;

  public LayoutPopupMedUnitBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout dialogContent,
      @NonNull AppCompatImageView dialogExit, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.container = container;
    this.dialogContent = dialogContent;
    this.dialogExit = dialogExit;
    this.listView = listView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMedUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMedUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_popup_med_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMedUnitBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block with id still holding the id that failed,
    // so the lines after the block can name it.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialog;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (dialogContent == null) {
        break missingId;
      }

      id = ResourceIds.dialogExit;
      AppCompatImageView dialogExit = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (dialogExit == null) {
        break missingId;
      }

      // The title must exist, but the binding keeps no reference to it.
      id = ResourceIds.dialogTitle;
      AppCompatTextView dialogTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ResourceIds.listView;
      RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (listView == null) {
        break missingId;
      }

      return new LayoutPopupMedUnitBinding(container, blurView, container,
          dialogContent, dialogExit, listView);
    }
    // For example, if dialogExit is not found, id still holds ResourceIds.dialogExit, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
