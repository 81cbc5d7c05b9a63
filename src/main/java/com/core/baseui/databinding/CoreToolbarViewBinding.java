/*
 * Binds the toolbar layout, exposing its ConstraintLayout root, the title container, the up-down
 * image, four ripple image views and two text views as typed fields. inflate creates the view,
 * optionally adds it to a parent, and passes it to bind, which looks up all eight children in
 * field order. Every field is required: if any lookup yields null, binding stops and throws with
 * the missing view's resource name, so a binding built through bind always holds non-null views.
 */
package com.core.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.baseui.toolbar.RippleImageView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class CoreToolbarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView imageUpDown;

  @NonNull
  public final RippleImageView rivAction;

  @NonNull
  public final RippleImageView rivActionExtra;

  @NonNull
  public final RippleImageView rivBack;

  @NonNull
  public final RippleImageView rivHelp;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor does no checks of its own; code calling it directly must pass views it has
   * already found.
   */
  public CoreToolbarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView imageUpDown,
      @NonNull RippleImageView rivAction, @NonNull RippleImageView rivActionExtra,
      @NonNull RippleImageView rivBack, @NonNull RippleImageView rivHelp,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.imageUpDown = imageUpDown;
    this.rivAction = rivAction;
    this.rivActionExtra = rivActionExtra;
    this.rivBack = rivBack;
    this.rivHelp = rivHelp;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params can come from parent; attaching is done by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.core_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreToolbarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if rivBack and tvTitle are both absent, the lookup reaches rivBack first and the
    // error message names rivBack.
    missingId: {
      id = ViewIds.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (clTitle == null) {
        break missingId;
      }

      id = ViewIds.imageUpDown;
      AppCompatImageView imageUpDown = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (imageUpDown == null) {
        break missingId;
      }

      id = ViewIds.rivAction;
      RippleImageView rivAction = (RippleImageView) ViewFinder.find(id, rootView);
      if (rivAction == null) {
        break missingId;
      }

      id = ViewIds.rivActionExtra;
      RippleImageView rivActionExtra = (RippleImageView) ViewFinder.find(id, rootView);
      if (rivActionExtra == null) {
        break missingId;
      }

      id = ViewIds.rivBack;
      RippleImageView rivBack = (RippleImageView) ViewFinder.find(id, rootView);
      if (rivBack == null) {
        break missingId;
      }

      id = ViewIds.rivHelp;
      RippleImageView rivHelp = (RippleImageView) ViewFinder.find(id, rootView);
      if (rivHelp == null) {
        break missingId;
      }

      id = ViewIds.tvAction;
      AppCompatTextView tvAction = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; clTitle is a separate ConstraintLayout
      // found beneath it.
      return new CoreToolbarViewBinding((ConstraintLayout) rootView, clTitle, imageUpDown, rivAction,
          rivActionExtra, rivBack, rivHelp, tvAction, tvTitle);
    }
    // Resolves the last ID tried into its resource name for the error; this lookup throws if the
    // ID is not among rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
