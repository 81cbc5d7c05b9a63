/*
 * Binds the item_home_sugar layout to typed fields. inflate builds the layout from
 * ResourceIds2.item_home_sugar and passes its root to bind, which looks up eight IDs in order.
 * bind throws a NullPointerException with the resource name of the first ID that is absent. It
 * checks the same eight IDs as ItemHomeHeartRateBinding, but unlike that binding it also keeps
 * homeHeartRateBpm as a field.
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

public final class ItemHomeSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeDate;

  @NonNull
  public final AppCompatTextView homeHeartRateBpm;

  @NonNull
  public final AppCompatTextView homeHeartRateValue;

  @NonNull
  public final ShapeableImageView homeHighlight;

  @NonNull
  public final AppCompatImageView homeNext;

  @NonNull
  public final AppCompatTextView homeNote;

  @NonNull
  public final AppCompatTextView homeSys;

  /**
   * The parameter order does not follow the fields: homeNext comes first, rootView is seventh and
   * homeHighlight is last. Five parameters share the AppCompatTextView type, so two of them
   * swapped would still compile; callers must match this exact order, as bind does.
   */
  public ItemHomeSugarBinding(@NonNull AppCompatImageView homeNext,
      @NonNull AppCompatTextView homeDate, @NonNull AppCompatTextView homeHeartRateBpm,
      @NonNull AppCompatTextView homeHeartRateValue, @NonNull AppCompatTextView homeNote,
      @NonNull AppCompatTextView homeSys, @NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView homeHighlight) {
    this.rootView = rootView;
    this.homeDate = homeDate;
    this.homeHeartRateBpm = homeHeartRateBpm;
    this.homeHeartRateValue = homeHeartRateValue;
    this.homeHighlight = homeHighlight;
    this.homeNext = homeNext;
    this.homeNote = homeNote;
    this.homeSys = homeSys;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and addView
    // below attaches the root when asked.
    View root = inflater.inflate(ResourceIds2.item_home_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSugarBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so if homeHeartRateBpm is absent, the exception reports
    // ResourceIds.homeHeartRateBpm rather than a later ID.
    int id;
    missingId: {
      id = ResourceIds.homeDate;
      AppCompatTextView homeDate = ViewFinder.findView(id, rootView);
      if (homeDate == null) {
        break missingId;
      }

      id = ResourceIds.homeHeartRateBpm;
      AppCompatTextView homeHeartRateBpm = ViewFinder.findView(id, rootView);
      if (homeHeartRateBpm == null) {
        break missingId;
      }

      id = ResourceIds.homeHeartRateValue;
      AppCompatTextView homeHeartRateValue = ViewFinder.findView(id, rootView);
      if (homeHeartRateValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHighlight;
      ShapeableImageView homeHighlight = ViewFinder.findView(id, rootView);
      if (homeHighlight == null) {
        break missingId;
      }

      id = ResourceIds.homeNext;
      AppCompatImageView homeNext = ViewFinder.findView(id, rootView);
      if (homeNext == null) {
        break missingId;
      }

      id = ResourceIds.homeNote;
      AppCompatTextView homeNote = ViewFinder.findView(id, rootView);
      if (homeNote == null) {
        break missingId;
      }

      id = ResourceIds.homeSys;
      AppCompatTextView homeSys = ViewFinder.findView(id, rootView);
      if (homeSys == null) {
        break missingId;
      }

      id = ResourceIds.homeTop;
      ConstraintLayout homeTop = ViewFinder.findView(id, rootView);
      if (homeTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemHomeSugarBinding(homeNext, homeDate, homeHeartRateBpm,
          homeHeartRateValue, homeNote, homeSys, (ConstraintLayout) rootView, homeHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and id then holds the ID of the missing view, whose resource
    // name makes up the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
