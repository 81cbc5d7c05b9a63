/*
 * Binds the ad-unavailable dialog layout, whose root must be a LinearLayout, after checking that
 * its cancel and reconnect buttons exist; only the root is kept.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class DialogAdUnavailableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogAdUnavailableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attaching is asked for, addView does it, and a null parent
    // then throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_ad_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdUnavailableBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cancel button is checked before the reconnect button, so if both are missing the
      // message names the cancel id.
      id = ResourceIds.tvCancel;
      MaterialButton tvCancel = (MaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_reconnect;
      MaterialButton tvReconnect = (MaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (tvReconnect == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, but only after
      // both buttons were found.
      return new DialogAdUnavailableBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id tried last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
