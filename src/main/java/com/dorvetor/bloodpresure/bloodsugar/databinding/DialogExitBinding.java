/*
 * Binds the dialog_exit layout's views to typed fields: the two answer texts and the two ad
 * containers. inflate inflates the layout and passes the root to bind. bind checks seven child IDs
 * in order and stops with a NullPointerException at the first absent one. Only four of those
 * children are stored. The root is kept as rootView and returned by getRoot.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class DialogExitBinding implements ViewBinding {

  @NonNull
  public final AppCompatTextView buttonNo;

  @NonNull
  public final AppCompatTextView buttonYes;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * The type comes from the com.core.ads package; bind casts the layout_banner_native view to it.
   */
  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final ConstraintLayout rootView;

  public DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView buttonNo, @NonNull AppCompatTextView buttonYes, @NonNull FrameLayout layoutAds, @NonNull BannerNativeContainerLayout layoutBannerNative) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.layoutAds = layoutAds;
    this.layoutBannerNative = layoutBannerNative;
  }

  @Override // unnamed.ViewBinding
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View view) {
    // buttonContainer, exitDes and exitTitle are looked up only to require that they exist; none
    // is kept, yet a missing one still fails the whole bind.
    int id = ResourceIds.buttonContainer;
    LinearLayout buttonContainer = (LinearLayout) ViewFinder.findView(id, view);
    if (buttonContainer != null) {
      id = ResourceIds.buttonNo;
      AppCompatTextView buttonNo = (AppCompatTextView) ViewFinder.findView(id, view);
      if (buttonNo != null) {
        id = ResourceIds.buttonYes;
        AppCompatTextView buttonYes = (AppCompatTextView) ViewFinder.findView(id, view);
        if (buttonYes != null) {
          id = ResourceIds.exitDes;
          AppCompatTextView exitDes = (AppCompatTextView) ViewFinder.findView(id, view);
          if (exitDes != null) {
            id = ResourceIds.exitTitle;
            AppCompatTextView exitTitle = (AppCompatTextView) ViewFinder.findView(id, view);
            if (exitTitle != null) {
              id = ResourceIds.layout_ads;
              FrameLayout layoutAds = (FrameLayout) ViewFinder.findView(id, view);
              if (layoutAds != null) {
                id = ResourceIds.layout_banner_native;
                BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findView(id, view);
                if (layoutBannerNative != null) {
                  // The root is cast only here, after every lookup succeeded, so a root that is
                  // not a ConstraintLayout throws ClassCastException rather than the missing-view
                  // error.
                  return new DialogExitBinding((ConstraintLayout) view, buttonNo, buttonYes, layoutAds, layoutBannerNative);
                }
              }
            }
          }
        }
      }
    }
    // id is the view that could not be found
    String resourceName = view.getResources().getResourceName(id);
    // Example: with layout_ads absent, the last assignment left id as ResourceIds.layout_ads, so
    // the message reports that name and layout_banner_native is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    View view = layoutInflater.inflate(LayoutIds.dialog_exit, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
