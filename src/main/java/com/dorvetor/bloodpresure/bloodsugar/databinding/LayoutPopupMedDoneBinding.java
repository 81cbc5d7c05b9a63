/*
 * Wraps the layout_popup_med_done popup but exposes only its root, a ConstraintLayout. bind still
 * requires five child ids, from blurView through itemTime, to resolve before it returns, and
 * throws a NullPointerException naming the first one that does not, so the layout must keep all of
 * them.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class LayoutPopupMedDoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutPopupMedDoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMedDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMedDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_popup_med_done, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMedDoneBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findView(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // Cast after the blurView lookup, so a missing blurView is reported before a root of the
      // wrong type.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = ResourceIds.containerMed;
      LinearLayoutCompat containerMed = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (containerMed == null) {
        break missingId;
      }

      id = ResourceIds.exit;
      AppCompatImageView exit = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (exit == null) {
        break missingId;
      }

      id = ResourceIds.itemStatus;
      AppCompatImageView itemStatus = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (itemStatus == null) {
        break missingId;
      }

      id = ResourceIds.itemTime;
      AppCompatTextView itemTime = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (itemTime == null) {
        break missingId;
      }

      // Only the root is stored; child views are reachable only through getRoot().
      return new LayoutPopupMedDoneBinding(rootView_);
    }
    // Example: if blurView, containerMed and exit resolve but itemStatus does not, id is
    // ResourceIds.itemStatus and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
