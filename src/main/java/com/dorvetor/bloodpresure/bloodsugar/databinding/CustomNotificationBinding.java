/*
 * Binds the custom notification layout, a LinearLayout root with sections for BMI, heart rate,
 * pressure and sugar. bind requires each section's RelativeLayout and its title, tv and value
 * texts, sixteen views in all. It also looks up a button text per section, which it does not
 * require. On the first absent required view, bind throws with that view's resource name. Only the
 * root reaches the constructor, so the lookups serve as a check of the layout.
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

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CustomNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The sections are checked in the order BMI, heart rate, pressure, sugar. For example, if
    // notiPressureTitle is missing, id holds notiPressureTitle at the throw, the message names it,
    // and the sugar section is never searched.
    missingId: {
      id = ResourceIds.notiBmi;
      RelativeLayout notiBmi = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (notiBmi == null) {
        break missingId;
      }

      // The button views are optional and may be absent from the layout.
      TextView notiBmiBtn = (TextView) ViewFinder.findChildViewById(ResourceIds.notiBmiBtn, rootView);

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

      // The id is passed straight to the lookup and there is no null check, so id is not
      // reassigned and a missing heart-rate button never reaches the throw.
      TextView notiHeartRateBtn =
          (TextView) ViewFinder.findChildViewById(ResourceIds.notiHeartRateBtn, rootView);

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

      // The cast runs after the heart-rate section and before the pressure section. A root that is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ResourceIds.notiPressure;
      RelativeLayout notiPressure = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (notiPressure == null) {
        break missingId;
      }

      // Like the other button lookups, a null result here is accepted and bind carries on.
      TextView notiPressureBtn =
          (TextView) ViewFinder.findChildViewById(ResourceIds.notiPressureBtn, rootView);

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

      // A missing sugar button does not stop the binding. Only the title, tv and value texts that
      // follow are required.
      TextView notiSugarBtn =
          (TextView) ViewFinder.findChildViewById(ResourceIds.notiSugarBtn, rootView);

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

      // Reached only after all sixteen required views are found.
      return new CustomNotificationBinding(rootLayout);
    }
    // Converts the id of the failing required lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
