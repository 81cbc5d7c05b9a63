/*
 * Gives typed access to the views of one item_bmi row under a ConstraintLayout root. inflate
 * creates the layout and passes the root to bind. bind resolves eight ids in order and builds the
 * instance only when all are present; the first missing id aborts with a NullPointerException
 * naming it. homeTop is required but kept in no field.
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

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemBmiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeDate;

  @NonNull
  public final ShapeableImageView homeHighlight;

  @NonNull
  public final AppCompatImageView homeNext;

  @NonNull
  public final AppCompatTextView homeNote;

  @NonNull
  public final AppCompatTextView homeSys;

  @NonNull
  public final AppCompatTextView homeWeightBpm;

  @NonNull
  public final AppCompatTextView homeWeightValue;

  /**
   * Parameter order differs from field order: homeNext comes first and rootView seventh. Direct
   * callers must follow this signature rather than the field list; several neighbouring parameters
   * share the AppCompatTextView type, so a swap still compiles.
   */
  public ItemBmiBinding(@NonNull AppCompatImageView homeNext,
      @NonNull AppCompatTextView homeDate, @NonNull AppCompatTextView homeNote,
      @NonNull AppCompatTextView homeSys, @NonNull AppCompatTextView homeWeightBpm,
      @NonNull AppCompatTextView homeWeightValue, @NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView homeHighlight) {
    this.rootView = rootView;
    this.homeDate = homeDate;
    this.homeHighlight = homeHighlight;
    this.homeNext = homeNext;
    this.homeNote = homeNote;
    this.homeSys = homeSys;
    this.homeWeightBpm = homeWeightBpm;
    this.homeWeightValue = homeWeightValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; when attachToParent
    // is true the parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds2.item_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.homeDate;
      AppCompatTextView homeDate = ViewFinder.find(id, rootView);
      if (homeDate == null) {
        break missingId;
      }

      id = ResourceIds.homeHighlight;
      ShapeableImageView homeHighlight = ViewFinder.find(id, rootView);
      if (homeHighlight == null) {
        break missingId;
      }

      id = ResourceIds.homeNext;
      AppCompatImageView homeNext = ViewFinder.find(id, rootView);
      if (homeNext == null) {
        break missingId;
      }

      id = ResourceIds.homeNote;
      AppCompatTextView homeNote = ViewFinder.find(id, rootView);
      if (homeNote == null) {
        break missingId;
      }

      id = ResourceIds.homeSys;
      AppCompatTextView homeSys = ViewFinder.find(id, rootView);
      if (homeSys == null) {
        break missingId;
      }

      // homeTop must exist but is not stored, so removing it from the layout makes bind throw
      // although no field refers to it.
      id = ResourceIds.homeTop;
      ConstraintLayout homeTop = ViewFinder.find(id, rootView);
      if (homeTop == null) {
        break missingId;
      }

      id = ResourceIds.homeWeightBpm;
      AppCompatTextView homeWeightBpm = ViewFinder.find(id, rootView);
      if (homeWeightBpm == null) {
        break missingId;
      }

      id = ResourceIds.homeWeightValue;
      AppCompatTextView homeWeightValue = ViewFinder.find(id, rootView);
      if (homeWeightValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, not the lookup order, and rootView is
      // cast to ConstraintLayout here.
      return new ItemBmiBinding(homeNext, homeDate, homeNote, homeSys, homeWeightBpm,
          homeWeightValue, (ConstraintLayout) rootView, homeHighlight);
    }
    // id holds the failed lookup; for example, with homeDate and homeHighlight present but
    // homeNext absent, the message names homeNext and the remaining five ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
