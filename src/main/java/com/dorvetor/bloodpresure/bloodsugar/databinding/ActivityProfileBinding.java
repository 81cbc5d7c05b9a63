/*
 * Binds the activity_profile layout and nests a ViewHeaderBinding for the header inside it.
 * inflate builds the tree from LayoutIds.activity_profile and passes the root to bind. bind finds
 * each required child in order and wraps the header view through ViewHeaderBinding.bind before
 * looking up the rest. The first absent view aborts with a NullPointerException naming its
 * resource. Some fields take their views from IDs with different names, so search by the ID, not
 * the field, when editing the layout.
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

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewHeaderBinding headerView;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  @NonNull
  public final AppCompatTextView emptyProfileText;

  @NonNull
  public final AppCompatTextView profileAddNew;

  @NonNull
  public final EmptyRecyclerView userList;

  /**
   * The parameter order differs from the field order: userList, profileAddNew and emptyProfileText
   * come last, in that sequence. Positional callers must match this list.
   */
  public ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderBinding headerView, @NonNull FrameLayout adsLayout,
      @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull EmptyRecyclerView userList, @NonNull AppCompatTextView profileAddNew,
      @NonNull AppCompatTextView emptyProfileText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.adsLayout = adsLayout;
    this.bannerNativeContainer = bannerNativeContainer;
    this.emptyProfileText = emptyProfileText;
    this.profileAddNew = profileAddNew;
    this.userList = userList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent attaches by hand and needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.headerView;
      // The header is fetched as a plain View because it is wrapped by its own binding rather than
      // cast. Anything ViewHeaderBinding.bind throws leaves this method at once, before layout_ads
      // or any later ID is looked up.
      View headerView = ViewFinder.findView(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      ViewHeaderBinding binding_headerView = ViewHeaderBinding.bind(headerView);

      id = ResourceIds.layout_ads;
      FrameLayout adsLayout = (FrameLayout) ViewFinder.findView(id, rootView);
      if (adsLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerNativeContainer =
          (BannerNativeContainerLayout) ViewFinder.findView(id, rootView);
      if (bannerNativeContainer == null) {
        break missingId;
      }

      // The ID listUser fills the field userList.
      id = ResourceIds.listUser;
      EmptyRecyclerView userList = (EmptyRecyclerView) ViewFinder.findView(id, rootView);
      if (userList == null) {
        break missingId;
      }

      id = ResourceIds.profileAddNew;
      AppCompatTextView profileAddNew = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (profileAddNew == null) {
        break missingId;
      }

      // The ID tvEmptyProfile fills the field emptyProfileText.
      id = ResourceIds.tvEmptyProfile;
      AppCompatTextView emptyProfileText = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (emptyProfileText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of another type
      // therefore throws ClassCastException only when the layout's children are all present.
      return new ActivityProfileBinding((ConstraintLayout) rootView, binding_headerView,
          adsLayout, bannerNativeContainer, userList, profileAddNew, emptyProfileText);
    }
    // Example: without profileAddNew, id holds ResourceIds.profileAddNew at this point, so the
    // message names it and tvEmptyProfile is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
