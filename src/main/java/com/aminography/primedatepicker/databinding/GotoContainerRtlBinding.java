/*
 * Inflates or wraps goto_container_rtl, checking the same seven child IDs as GotoContainerBinding:
 * an anchor view, four AppCompatImageViews and two FrameLayouts. Besides the ConstraintLayout root
 * it keeps anchor, monthFrameLayout and yearFrameLayout, while the image views are verified only.
 * The inflate overloads both end in bind, so no binding skips the checks.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Id;
import unnamed.Layout;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class GotoContainerRtlBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Declared as View, so a view of any class carrying the anchor ID satisfies bind.
   */
  public final View anchor;

  public final FrameLayout monthFrameLayout;

  public final FrameLayout yearFrameLayout;

  public GotoContainerRtlBinding(ConstraintLayout root, View anchor, FrameLayout monthFrameLayout,
      FrameLayout yearFrameLayout) {
    this.root = root;
    this.anchor = anchor;
    this.monthFrameLayout = monthFrameLayout;
    this.yearFrameLayout = yearFrameLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static GotoContainerRtlBinding bind(@NonNull View rootView) {
    // Set ahead of every lookup, so once a check breaks from the labeled block it still names the
    // absent view.
    int id;
    missingId: {
      id = Id.anchor;
      View anchor = ViewFinder.findChildViewById(id, rootView);
      if (anchor == null) {
        break missingId;
      }

      id = Id.closeButtonImageView;
      AppCompatImageView closeButtonImageView = ViewFinder.findChildViewById(id, rootView);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = Id.closeIconImageView;
      AppCompatImageView closeIconImageView = ViewFinder.findChildViewById(id, rootView);
      if (closeIconImageView == null) {
        break missingId;
      }

      id = Id.goButtonImageView;
      AppCompatImageView goButtonImageView = ViewFinder.findChildViewById(id, rootView);
      if (goButtonImageView == null) {
        break missingId;
      }

      id = Id.goIconImageView;
      AppCompatImageView goIconImageView = ViewFinder.findChildViewById(id, rootView);
      if (goIconImageView == null) {
        break missingId;
      }

      id = Id.monthFrameLayout;
      FrameLayout monthFrameLayout = ViewFinder.findChildViewById(id, rootView);
      if (monthFrameLayout == null) {
        break missingId;
      }

      id = Id.yearFrameLayout;
      FrameLayout yearFrameLayout = ViewFinder.findChildViewById(id, rootView);
      if (yearFrameLayout == null) {
        break missingId;
      }

      // All seven children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new GotoContainerRtlBinding((ConstraintLayout) rootView, anchor, monthFrameLayout,
          yearFrameLayout);
    }
    // Gives the first ID, in check order, that had no view, as a package:id/entry resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GotoContainerRtlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GotoContainerRtlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attaching follows by hand below.
    View root = inflater.inflate(Layout.goto_container_rtl, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
