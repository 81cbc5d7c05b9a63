/*
 * Gives typed access to the views of the item_tracker_med layout: the time container, the divider,
 * the start and end date texts, the note text and the repeat detail text. Both inflate methods end
 * in bind, and bind can also be called on a view that was inflated elsewhere. bind looks up each
 * required id in a fixed order and builds the binding only when every lookup returns a view. The
 * first id that comes back null is turned into its resource name and thrown inside a
 * NullPointerException, so a layout that loses a required view fails here rather than at first
 * use.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

/**
 * All fields are final and set once by the constructor; bind calls it only after every lookup has
 * passed, so no field of an instance it returns is null.
 */
public final class ItemTrackerMedBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerTime;

  @NonNull
  public final View lineDes;

  @NonNull
  public final AppCompatTextView viewDateEndTv;

  @NonNull
  public final AppCompatTextView viewDateStartTv;

  @NonNull
  public final AppCompatTextView viewNoteEdit;

  @NonNull
  public final AppCompatTextView viewRepeatDetail;

  public ItemTrackerMedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerTime, @NonNull View lineDes,
      @NonNull AppCompatTextView viewDateEndTv, @NonNull AppCompatTextView viewDateStartTv,
      @NonNull AppCompatTextView viewNoteEdit, @NonNull AppCompatTextView viewRepeatDetail) {
    this.rootView = rootView;
    this.containerTime = containerTime;
    this.lineDes = lineDes;
    this.viewDateEndTv = viewDateEndTv;
    this.viewDateStartTv = viewDateStartTv;
    this.viewNoteEdit = viewNoteEdit;
    this.viewRepeatDetail = viewRepeatDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerMedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_width
    // and layout_height on the root are not applied; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attachment is left to the
    // step below.
    View root = inflater.inflate(LayoutIds.item_tracker_med, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerMedBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that was just tried.
    missingId: {
      id = ResourceIds.containerTime;
      LinearLayoutCompat containerTime = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (containerTime == null) {
        break missingId;
      }

      // The cast sits after the containerTime check, so when containerTime is missing the
      // missing-view error wins even if the root is not a LinearLayoutCompat; otherwise a wrong
      // root type throws ClassCastException here.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;
      id = ResourceIds.lineDes;
      View lineDes = ViewFinder.findView(id, rootView);
      if (lineDes == null) {
        break missingId;
      }

      id = ResourceIds.viewDateEndTitle;
      AppCompatTextView viewDateEndTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (viewDateEndTitle == null) {
        break missingId;
      }

      id = ResourceIds.viewDateEndTv;
      AppCompatTextView viewDateEndTv = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (viewDateEndTv == null) {
        break missingId;
      }

      id = ResourceIds.viewDateStartTitle;
      AppCompatTextView viewDateStartTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (viewDateStartTitle == null) {
        break missingId;
      }

      id = ResourceIds.viewDateStartTv;
      AppCompatTextView viewDateStartTv = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (viewDateStartTv == null) {
        break missingId;
      }

      id = ResourceIds.viewNoteEdit;
      AppCompatTextView viewNoteEdit = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (viewNoteEdit == null) {
        break missingId;
      }

      id = ResourceIds.viewRepeat;
      ConstraintLayout viewRepeat = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (viewRepeat == null) {
        break missingId;
      }

      id = ResourceIds.viewRepeatDetail;
      AppCompatTextView viewRepeatDetail = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (viewRepeatDetail == null) {
        break missingId;
      }

      id = ResourceIds.viewRepeatTitle;
      AppCompatTextView viewRepeatTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (viewRepeatTitle == null) {
        break missingId;
      }

      id = ResourceIds.viewTime;
      LinearLayoutCompat viewTime = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (viewTime == null) {
        break missingId;
      }

      return new ItemTrackerMedBinding(rootView_, containerTime, lineDes,
          viewDateEndTv, viewDateStartTv, viewNoteEdit, viewRepeatDetail);
    }
    // Example: if containerTime and lineDes are found but viewDateEndTitle is not, id is
    // ResourceIds.viewDateEndTitle here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
