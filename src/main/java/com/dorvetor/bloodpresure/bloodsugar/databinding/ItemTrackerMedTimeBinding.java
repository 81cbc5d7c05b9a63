/*
 * Gives typed access to a row of the item_tracker_med_time layout: the medicine container, the
 * time text and the delete and edit icons. inflate creates the row and hands it to bind; bind
 * resolves the four ids in order and only then builds the binding, throwing a NullPointerException
 * that names the first missing id.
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

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ItemTrackerMedTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerMed;

  @NonNull
  public final AppCompatTextView itemTime;

  @NonNull
  public final AppCompatImageView viewDelete;

  @NonNull
  public final AppCompatImageView viewEdit;

  public ItemTrackerMedTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerMed, @NonNull AppCompatTextView itemTime,
      @NonNull AppCompatImageView viewDelete, @NonNull AppCompatImageView viewEdit) {
    this.rootView = rootView;
    this.containerMed = containerMed;
    this.itemTime = itemTime;
    this.viewDelete = viewDelete;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerMedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerMedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_tracker_med_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerMedTimeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break skips the return, so the throw after this block runs only when a lookup came back
    // null.
    missingId: {
      id = ResourceIds.containerMed;
      LinearLayoutCompat containerMed = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (containerMed == null) {
        break missingId;
      }

      id = ResourceIds.itemTime;
      AppCompatTextView itemTime = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (itemTime == null) {
        break missingId;
      }

      id = ResourceIds.viewDelete;
      AppCompatImageView viewDelete = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (viewDelete == null) {
        break missingId;
      }

      id = ResourceIds.viewEdit;
      AppCompatImageView viewEdit = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (viewEdit == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a
      // LinearLayoutCompat throws ClassCastException rather than the missing-view error, and only
      // once every child has been found.
      return new ItemTrackerMedTimeBinding((LinearLayoutCompat) rootView, containerMed, itemTime,
          viewDelete, viewEdit);
    }
    // Example: if itemTime is found but viewDelete is not, id is ResourceIds.viewDelete and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
