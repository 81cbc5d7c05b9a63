/*
 * Binds the add-heart-rate layout, exposing its two option rows, addManual and addMeasure,
 * together with its ConstraintLayout root. inflate loads the layout and hands it to bind. bind
 * checks three child IDs in order and throws a NullPointerException naming the first one it does
 * not find.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentAddHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addManual;

  @NonNull
  public final LinearLayoutCompat addMeasure;

  @NonNull
  public final ConstraintLayout root;

  public FragmentAddHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addManual, @NonNull LinearLayoutCompat addMeasure,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addManual = addManual;
    this.addMeasure = addMeasure;
    // root and rootView hold the same view, because bind casts the passed root once and uses it
    // for both.
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so with attachToParent true the parent must not
    // be null.
    View root = inflater.inflate(LayoutIds.fragment_add_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHeartRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.addManual;
      LinearLayoutCompat addManual = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (addManual == null) {
        break missingId;
      }

      id = ResourceIds.addMeasure;
      LinearLayoutCompat addMeasure = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (addMeasure == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // contentView must exist for bind to succeed, but it is not stored in the binding.
      id = ResourceIds.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      return new FragmentAddHeartRateBinding((ConstraintLayout) rootView, addManual, addMeasure,
          root);
    }
    // id still holds the ID whose lookup returned null, so the message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
