/*
 * Inflates or wraps goto_container, requiring seven children: an anchor view, four
 * AppCompatImageViews and two FrameLayouts. The binding keeps the ConstraintLayout root plus
 * anchor, monthFrameLayout and yearFrameLayout; the four image views are only checked for
 * presence. Both inflate overloads pass their result to bind, so the checks always run.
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

public final class GotoContainerBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so the anchor ID may sit on a view of any class.
   */
  public final View anchor;

  public final FrameLayout monthFrameLayout;

  public final FrameLayout yearFrameLayout;

  public GotoContainerBinding(ConstraintLayout root, View anchor, FrameLayout monthFrameLayout,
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
  public static GotoContainerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break out of the labeled block leaves the missing ID here.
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

      // Reached only if all seven lookups succeeded; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new GotoContainerBinding((ConstraintLayout) rootView, anchor, monthFrameLayout,
          yearFrameLayout);
    }
    // Reports the first missing child in lookup order, by its resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GotoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GotoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; a given parent still sets
    // its layout params.
    View root = inflater.inflate(Layout.goto_container, parent, false);
    // Needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
