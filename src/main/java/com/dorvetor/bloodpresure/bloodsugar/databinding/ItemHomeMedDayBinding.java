/*
 * Binds the item_home_med_day layout. bind looks up itemHomeDate, itemHomeMonth, itemHomeStatus
 * and weekContainer by ID, throws a NullPointerException named after the first one absent, and
 * exposes the root under two fields. inflate creates the layout and delegates to bind.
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

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemHomeMedDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemHomeDate;

  @NonNull
  public final AppCompatTextView itemHomeMonth;

  /**
   * The root view itself; bind never looks it up by ID, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemHomeRl;

  @NonNull
  public final AppCompatImageView itemHomeStatus;

  /**
   * The parameter order puts itemHomeStatus before itemHomeRl, the reverse of the field order.
   * bind passes its arguments in this parameter order.
   */
  public ItemHomeMedDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemHomeDate, @NonNull AppCompatTextView itemHomeMonth,
      @NonNull AppCompatImageView itemHomeStatus, @NonNull ConstraintLayout itemHomeRl) {
    this.rootView = rootView;
    this.itemHomeDate = itemHomeDate;
    this.itemHomeMonth = itemHomeMonth;
    this.itemHomeRl = itemHomeRl;
    this.itemHomeStatus = itemHomeStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMedDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by inflate itself, so the
    // result is always the layout root.
    View root = inflater.inflate(ResourceIds2.item_home_med_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMedDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.itemHomeDate;
      AppCompatTextView itemHomeDate = ViewFinder.findView(id, rootView);
      if (itemHomeDate == null) {
        break missingId;
      }

      id = ResourceIds.itemHomeMonth;
      AppCompatTextView itemHomeMonth = ViewFinder.findView(id, rootView);
      if (itemHomeMonth == null) {
        break missingId;
      }

      id = ResourceIds.itemHomeStatus;
      AppCompatImageView itemHomeStatus = ViewFinder.findView(id, rootView);
      if (itemHomeStatus == null) {
        break missingId;
      }

      // Taken directly from the root, so this step cannot fail with a missing-ID error. A root of
      // the wrong type throws ClassCastException here instead, before weekContainer is checked.
      ConstraintLayout itemHomeRl = (ConstraintLayout) rootView;

      id = ResourceIds.weekContainer;
      LinearLayoutCompat weekContainer = ViewFinder.findView(id, rootView);
      if (weekContainer == null) {
        break missingId;
      }

      // rootView and itemHomeRl receive the same view, cast twice.
      return new ItemHomeMedDayBinding((ConstraintLayout) rootView, itemHomeDate, itemHomeMonth,
          itemHomeStatus, itemHomeRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names the last lookup tried. For example, if only weekContainer is absent, the message
    // carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
