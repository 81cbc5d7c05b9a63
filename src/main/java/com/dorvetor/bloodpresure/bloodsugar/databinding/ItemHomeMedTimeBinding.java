/*
 * Binds the item_home_med_time layout: one status image, one text view and two line views. inflate
 * builds the layout and passes the root to bind. bind checks itemTimeStatus, itemTimeTv,
 * lineTimeEnd and lineTimeStart in order, throws a NullPointerException naming the first one that
 * is absent, and otherwise wraps all four with the root.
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

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemHomeMedTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemTimeStatus;

  @NonNull
  public final AppCompatTextView itemTimeTv;

  /**
   * Typed only as View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View lineTimeEnd;

  @NonNull
  public final View lineTimeStart;

  public ItemHomeMedTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemTimeStatus,
      @NonNull AppCompatTextView itemTimeTv, @NonNull View lineTimeEnd,
      @NonNull View lineTimeStart) {
    this.rootView = rootView;
    this.itemTimeStatus = itemTimeStatus;
    this.itemTimeTv = itemTimeTv;
    this.lineTimeEnd = lineTimeEnd;
    this.lineTimeStart = lineTimeStart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root receives matching layout params, while attachment is left to
    // the explicit addView call.
    View root = inflater.inflate(ResourceIds2.item_home_med_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMedTimeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so the failure message always reports the view whose
    // lookup returned null, for example lineTimeStart when it is the only one missing.
    int id;
    missingId: {
      id = ResourceIds.itemTimeStatus;
      AppCompatImageView itemTimeStatus = ViewFinder.findView(id, rootView);
      if (itemTimeStatus == null) {
        break missingId;
      }

      id = ResourceIds.itemTimeTv;
      AppCompatTextView itemTimeTv = ViewFinder.findView(id, rootView);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = ResourceIds.lineTimeEnd;
      View lineTimeEnd = ViewFinder.findView(id, rootView);
      if (lineTimeEnd == null) {
        break missingId;
      }

      id = ResourceIds.lineTimeStart;
      View lineTimeStart = ViewFinder.findView(id, rootView);
      if (lineTimeStart == null) {
        break missingId;
      }

      // The unchecked cast means the root must be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all four lookups succeed.
      return new ItemHomeMedTimeBinding((ConstraintLayout) rootView, itemTimeStatus,
          itemTimeTv, lineTimeEnd, lineTimeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
