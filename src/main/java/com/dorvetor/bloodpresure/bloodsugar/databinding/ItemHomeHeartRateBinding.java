/*
 * Binds the views of the item_home_heart_rate layout to typed fields. inflate builds the layout
 * and passes its root to bind, and bind can also be called on a root that is already inflated.
 * bind looks up eight child IDs in order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that ID's resource name. Otherwise it builds the binding from
 * six of the found views plus the root.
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

public final class ItemHomeHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeDate;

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

  public ItemHomeHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homeDate, @NonNull AppCompatTextView homeHeartRateValue,
      @NonNull ShapeableImageView homeHighlight, @NonNull AppCompatImageView homeNext,
      @NonNull AppCompatTextView homeNote, @NonNull AppCompatTextView homeSys) {
    this.rootView = rootView;
    this.homeDate = homeDate;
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
  public static ItemHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no layout params derived from a parent and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout params
    // and the attachment happens explicitly on the next lines.
    View root = inflater.inflate(ResourceIds2.item_home_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeartRateBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after an early break it still holds the ID that
    // failed. For example, it holds ResourceIds.homeNext if that image is absent.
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

      // The unchecked cast requires the layout root to be a ConstraintLayout, and it is reached
      // only after all eight lookups succeed.
      return new ItemHomeHeartRateBinding((ConstraintLayout) rootView, homeDate,
          homeHeartRateValue, homeHighlight, homeNext, homeNote, homeSys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of inflate or bind never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
