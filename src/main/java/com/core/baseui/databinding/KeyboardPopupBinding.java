/*
 * Binds the keyboard popup layout, whose root FrameLayout serves both as the root and as the
 * container field. No child is looked up, so bind cannot fail on a missing view; it fails only on
 * a null root or on a root that is not a FrameLayout.
 */
package com.core.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;

public final class KeyboardPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public KeyboardPopupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can still provide layout params; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(LayoutIds.keyboard_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPopupBinding bind(@NonNull View rootView) {
    // This check takes the place of the per-child lookups the other bindings do, giving a null
    // root an error that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView refer to the same object, so views added to container go directly
    // under the root.
    FrameLayout container = (FrameLayout) rootView;

    return new KeyboardPopupBinding((FrameLayout) rootView, container);
  }
}
