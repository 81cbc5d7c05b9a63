/*
 * Binds the views of the fragment_reminder layout to typed final fields. inflate inflates the
 * layout and passes its root to bind. bind casts the root to ConstraintLayout, looks up six
 * required ids in order and wraps the included header in its own binding. It builds the instance
 * only when every lookup is non-null, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from the id fabAddRemind.
   */
  @NonNull
  public final AppCompatTextView addRemindText;

  /**
   * Binding for the included layout at id headerView.
   */
  @NonNull
  public final ViewHeaderBinding headerBinding;

  @NonNull
  public final FrameLayout adsLayout;

  /**
   * Typed as BannerNativeContainerLayout from the ads library, and bound from the id
   * layout_banner_native; adsLayout above comes from layout_ads.
   */
  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  @NonNull
  public final RecyclerView remindList;

  @NonNull
  public final AppCompatTextView emptyReminderText;

  /**
   * Parameters are positional and must follow the order bind passes them; addRemindText and
   * emptyReminderText share a type, so swapping them would still compile.
   */
  public FragmentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addRemindText, @NonNull ViewHeaderBinding headerBinding,
      @NonNull FrameLayout adsLayout, @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull RecyclerView remindList, @NonNull AppCompatTextView emptyReminderText) {
    this.rootLayout = rootView;
    this.addRemindText = addRemindText;
    this.headerBinding = headerBinding;
    this.adsLayout = adsLayout;
    this.bannerNativeContainer = bannerNativeContainer;
    this.remindList = remindList;
    this.emptyReminderText = emptyReminderText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be derived from it; attaching is left
    // to the addView call below.
    View root = inflater.inflate(ResourceIds2.fragment_reminder, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing id is reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // The root was cast before any lookup, so here a root that is not a ConstraintLayout raises
    // ClassCastException before any missing id could be reported.
    int id;
    missingId: {
      id = ResourceIds.fabAddRemind;
      AppCompatTextView addRemindText = ViewFinder.findView(id, rootView);
      if (addRemindText == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView;
      headerView = ViewFinder.findView(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      // The header is wrapped only after its null check, so a missing headerView reaches the error
      // path and not the nested bind.
      ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerView);

      id = ResourceIds.layout_ads;
      FrameLayout adsLayout = ViewFinder.findView(id, rootView);
      if (adsLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerNativeContainer = ViewFinder.findView(id, rootView);
      if (bannerNativeContainer == null) {
        break missingId;
      }

      id = ResourceIds.rvRemind;
      RecyclerView remindList = ViewFinder.findView(id, rootView);
      if (remindList == null) {
        break missingId;
      }

      id = ResourceIds.tvEmptyReminder;
      AppCompatTextView emptyReminderText = ViewFinder.findView(id, rootView);
      if (emptyReminderText == null) {
        break missingId;
      }

      return new FragmentReminderBinding(rootLayout, addRemindText, headerBinding,
          adsLayout, bannerNativeContainer, remindList, emptyReminderText);
    }
    // Reached only through a break; id still holds the last id tried, for example rvRemind when
    // the reminder list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
