/*
 * Wraps a layout whose root is a single AppCompatTextView, with no children to look up. inflate
 * creates it, and bind rejects null and casts the root.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ViewTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the text view itself is returned, not the parent, which the cast in bind
    // depends on.
    View root = inflater.inflate(LayoutIds.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so the null is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than AppCompatTextView throws ClassCastException.
    return new ViewTitleBinding((AppCompatTextView) rootView);
  }
}
