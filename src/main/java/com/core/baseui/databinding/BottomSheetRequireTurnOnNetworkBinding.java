/*
 * Binds the bottom sheet shown when the network must be turned on, exposing the LinearLayout root
 * plus the cancel and reconnect buttons. Either inflate overload creates the view and hands it to
 * bind, which can also wrap a view inflated elsewhere. Four children must be present, checked in
 * the order icon, message, cancel, reconnect, and the first absent one stops binding with its
 * resource name.
 */
package com.core.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class BottomSheetRequireTurnOnNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the ID tvCancel, although the view is typed and named as a button.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton reconnectButton;

  public BottomSheetRequireTurnOnNetworkBinding(@NonNull LinearLayout rootView,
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
  public static BottomSheetRequireTurnOnNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRequireTurnOnNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still supply layout params; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.bottom_sheet_require_turn_on_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRequireTurnOnNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: with both the icon and the reconnect button missing, the icon is checked first, so
    // the message names icon_no_internet.
    missingId: {
      id = ViewIds.icon_no_internet;
      AppCompatImageView iconNoInternet = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (iconNoInternet == null) {
        break missingId;
      }

      id = ViewIds.text_message;
      TextView textMessage = (TextView) ViewFinder.find(id, rootView);
      if (textMessage == null) {
        break missingId;
      }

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

      // Requires a LinearLayout root, or the cast throws ClassCastException after all four
      // children were found.
      return new BottomSheetRequireTurnOnNetworkBinding((LinearLayout) rootView, cancelButton,
          reconnectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
