/*
 * Gives typed access to the layout_popup_med_not_done popup: the blur view, the cancel and done
 * buttons, the medicine container, the exit icon and the time text. inflate creates the view and
 * hands it to bind, which resolves seven ids in order, builds the binding only when all are found,
 * and otherwise throws a NullPointerException naming the first missing one.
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

public final class LayoutPopupMedNotDoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * Set from the root, not from a looked-up child, so it is the same object as rootView and a
   * change through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat containerMed;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final AppCompatTextView itemTime;

  public LayoutPopupMedNotDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnDone, @NonNull ConstraintLayout layout,
      @NonNull LinearLayoutCompat containerMed, @NonNull AppCompatImageView exit,
      @NonNull AppCompatTextView itemTime) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.layout = layout;
    this.containerMed = containerMed;
    this.exit = exit;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMedNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMedNotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layout_popup_med_not_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMedNotDoneBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break from any lookup skips the return and lands on the throw, with id at the id last
    // tried.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findView(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = ResourceIds.btnCancel;
      AppCompatTextView btnCancel = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.btnDone;
      AppCompatTextView btnDone = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      // Cast after three lookups, so a missing blurView, btnCancel or btnDone is reported before a
      // root of the wrong type.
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

      // rootView_ is passed twice, filling both the rootView and layout slots.
      return new LayoutPopupMedNotDoneBinding(rootView_, blurView, btnCancel,
          btnDone, rootView_, containerMed, exit, itemTime);
    }
    // Example: if blurView, btnCancel and btnDone resolve but containerMed does not, id is
    // ResourceIds.containerMed and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
