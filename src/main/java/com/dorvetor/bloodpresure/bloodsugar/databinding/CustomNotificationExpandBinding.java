/*
 * Wraps the expanded custom-notification layout in a ViewBinding; its root must be a LinearLayout.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated root to bind, and both paths end in bind. bind checks, in a fixed order, that each of
 * twenty expected child ids resolves. The binding keeps only the root, so those lookups only test
 * that the children are present, and their results are dropped. If a child is missing, no binding
 * is built and a NullPointerException names that child's resource.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CustomNotificationExpandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CustomNotificationExpandBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params; attaching
    // is never done here but by the explicit addView below.
    View root = inflater.inflate(LayoutIds.custom_notification_expand, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing child is already inside the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static CustomNotificationExpandBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the identifier just tried,
    // so the code after the block knows which child was missing; a successful pass never reaches
    // that code because the block ends in a return.
    missingId: {
      id = ResourceIds.notiBmi;
      RelativeLayout notiBmi = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (notiBmi == null) {
        break missingId;
      }

      id = ResourceIds.notiBmiBtn;
      TextView notiBmiBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiBmiBtn == null) {
        break missingId;
      }

      id = ResourceIds.notiBmiTitle;
      TextView notiBmiTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiBmiTitle == null) {
        break missingId;
      }

      id = ResourceIds.notiBmiTv;
      TextView notiBmiTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiBmiTv == null) {
        break missingId;
      }

      id = ResourceIds.notiBmiValue;
      TextView notiBmiValue = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiBmiValue == null) {
        break missingId;
      }

      id = ResourceIds.notiHeartRate;
      RelativeLayout notiHeartRate = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (notiHeartRate == null) {
        break missingId;
      }

      id = ResourceIds.notiHeartRateBtn;
      TextView notiHeartRateBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiHeartRateBtn == null) {
        break missingId;
      }

      id = ResourceIds.notiHeartRateTitle;
      TextView notiHeartRateTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiHeartRateTitle == null) {
        break missingId;
      }

      id = ResourceIds.notiHeartRateTv;
      TextView notiHeartRateTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiHeartRateTv == null) {
        break missingId;
      }

      id = ResourceIds.notiHeartRateValue;
      TextView notiHeartRateValue = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiHeartRateValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it sits after the
      // ten BMI and heart-rate checks, so a missing child in those groups is reported before a
      // wrong root type is noticed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ResourceIds.notiPressure;
      RelativeLayout notiPressure = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (notiPressure == null) {
        break missingId;
      }

      id = ResourceIds.notiPressureBtn;
      TextView notiPressureBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiPressureBtn == null) {
        break missingId;
      }

      id = ResourceIds.notiPressureTitle;
      TextView notiPressureTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiPressureTitle == null) {
        break missingId;
      }

      id = ResourceIds.notiPressureTv;
      TextView notiPressureTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiPressureTv == null) {
        break missingId;
      }

      id = ResourceIds.notiPressureValue;
      TextView notiPressureValue = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiPressureValue == null) {
        break missingId;
      }

      id = ResourceIds.notiSugar;
      RelativeLayout notiSugar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (notiSugar == null) {
        break missingId;
      }

      id = ResourceIds.notiSugarBtn;
      TextView notiSugarBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiSugarBtn == null) {
        break missingId;
      }

      id = ResourceIds.notiSugarTitle;
      TextView notiSugarTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiSugarTitle == null) {
        break missingId;
      }

      id = ResourceIds.notiSugarTv;
      TextView notiSugarTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiSugarTv == null) {
        break missingId;
      }

      id = ResourceIds.notiSugarValue;
      TextView notiSugarValue = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (notiSugarValue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new CustomNotificationExpandBinding(rootLayout);
    }
    // Example: if notiBmi and notiBmiBtn resolve but notiBmiTitle does not, id equals
    // ResourceIds.notiBmiTitle here and its full resource name is appended to the message; only
    // the first missing child in check order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
