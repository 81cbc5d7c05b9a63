/*
 * Binds the dialog shown when an ad is unavailable, holding the LinearLayout root and its cancel
 * and reconnect buttons. It looks the buttons up by the same IDs, tvCancel and tv_reconnect, as
 * the network bottom sheet binding but inflates its own layout. bind requires both buttons and
 * throws naming the first one missing.
 */
package com.core.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class DialogAdUnavailableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton reconnectButton;

  public DialogAdUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton reconnectButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.reconnectButton = reconnectButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can still provide layout params; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.dialog_ad_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Cancel is checked before reconnect, so if both are missing the message names tvCancel.
    missingId: {
      id = ViewIds.tvCancel;
      MaterialButton cancelButton = (MaterialButton) ViewFinder.find(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.tv_reconnect;
      MaterialButton reconnectButton = (MaterialButton) ViewFinder.find(id, rootView);
      if (reconnectButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even after both
      // buttons were found.
      return new DialogAdUnavailableBinding((LinearLayout) rootView, cancelButton,
          reconnectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
