/*
 * Wraps the inflated header layout, a ConstraintLayout root holding a back image view and two text
 * views, imgOption and tvScreen. Both inflate overloads delegate to bind. bind looks up the three
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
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

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Despite its name, this is a text view, and bind casts it as one.
   */
  @NonNull
  public final AppCompatTextView imgOption;

  @NonNull
  public final AppCompatTextView tvScreen;

  public ViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatTextView imgOption,
      @NonNull AppCompatTextView tvScreen) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgOption = imgOption;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself rather than the
    // parent.
    View root = inflater.inflate(LayoutIds.view_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // A break carries control to the throw below with id set to the failing lookup. Reaching the
    // return means all three views were found.
    missingId: {
      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.imgOption;
      // The layout must declare this id as an AppCompatTextView, or the cast throws
      // ClassCastException before any null check.
      AppCompatTextView imgOption = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (imgOption == null) {
        break missingId;
      }

      id = ResourceIds.tvScreen;
      AppCompatTextView tvScreen = (AppCompatTextView) ViewFinder.findChildById(id, rootView);
      if (tvScreen == null) {
        break missingId;
      }

      return new ViewHeaderBinding((ConstraintLayout) rootView, imgBack, imgOption, tvScreen);
    }
    // The id left by the failed step is turned into its resource name, for example one ending in
    // id/tvScreen when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
