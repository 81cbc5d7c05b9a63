/*
 * Binds the item_home_med layout, whose root is itself a LinearLayoutCompat. inflate creates the
 * layout from ResourceIds2.item_home_med and delegates to bind. bind finds containerMed,
 * itemStatus, itemTime, lineDes and timeDes by ID and throws a NullPointerException naming the
 * first one that is absent. The root view is exposed twice, as rootView and as itemMed.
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

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ItemHomeMedBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerMed;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself rather than through
   * an ID lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat itemMed;

  @NonNull
  public final AppCompatImageView itemStatus;

  @NonNull
  public final AppCompatTextView itemTime;

  @NonNull
  public final View lineDes;

  @NonNull
  public final AppCompatTextView timeDes;

  public ItemHomeMedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerMed, @NonNull LinearLayoutCompat itemMed,
      @NonNull AppCompatImageView itemStatus, @NonNull AppCompatTextView itemTime,
      @NonNull View lineDes, @NonNull AppCompatTextView timeDes) {
    this.rootView = rootView;
    this.containerMed = containerMed;
    this.itemMed = itemMed;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.lineDes = lineDes;
    this.timeDes = timeDes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attaching is done separately so that bind
    // always receives the layout root.
    View root = inflater.inflate(ResourceIds2.item_home_med, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.containerMed;
      LinearLayoutCompat containerMed = ViewFinder.findView(id, rootView);
      if (containerMed == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A missing containerMed is still
      // reported first, but a root that is not a LinearLayoutCompat throws ClassCastException
      // before itemStatus and the later views are checked.
      LinearLayoutCompat itemMed = (LinearLayoutCompat) rootView;

      id = ResourceIds.itemStatus;
      AppCompatImageView itemStatus = ViewFinder.findView(id, rootView);
      if (itemStatus == null) {
        break missingId;
      }

      id = ResourceIds.itemTime;
      AppCompatTextView itemTime = ViewFinder.findView(id, rootView);
      if (itemTime == null) {
        break missingId;
      }

      id = ResourceIds.lineDes;
      View lineDes = ViewFinder.findView(id, rootView);
      if (lineDes == null) {
        break missingId;
      }

      id = ResourceIds.timeDes;
      AppCompatTextView timeDes = ViewFinder.findView(id, rootView);
      if (timeDes == null) {
        break missingId;
      }

      // The same root view is passed twice, once as rootView and once as itemMed.
      return new ItemHomeMedBinding((LinearLayoutCompat) rootView, containerMed, itemMed, itemStatus,
          itemTime, lineDes, timeDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last ID assigned before the break, so the message names the view that was
    // absent, for example timeDes if only that one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
