/*
 * Binds the settings layout to typed view references in three steps: inflate builds the tree from
 * LayoutResources.fragment_setting, bind searches it for each required child by id in a fixed
 * order, and the constructor copies the kept views into final fields. bind verifies more children
 * than it stores: the Img, Title, Des and Btn children and the header view must all exist, yet
 * only the row containers, the login texts and image, the two check boxes, the sync button and one
 * update image become fields. A missing child aborts bind with an exception naming it, so no
 * binding is built over an incomplete tree.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.LayoutResources;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

/**
 * Holds only views that bind found; every field is final, so the references cannot be swapped
 * after construction.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind obtains it by casting the view it was given, so it is the
   * layout's top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Row containers are typed ConstraintLayout to match the cast each one receives in bind;
   * changing a row's type in the layout requires changing both the cast and the field.
   */
  @NonNull
  public final ConstraintLayout settingBilling;

  @NonNull
  public final ConstraintLayout settingBillingVip;

  @NonNull
  public final ConstraintLayout settingExport;

  @NonNull
  public final ConstraintLayout settingLanguage;

  /**
   * The login image is a Material ShapeableImageView rather than an AppCompat view, so code
   * assigning or casting it must use that type.
   */
  @NonNull
  public final ShapeableImageView settingLoginImg;

  @NonNull
  public final AppCompatTextView settingLoginLastSync;

  @NonNull
  public final AppCompatTextView settingLoginName;

  @NonNull
  public final AppCompatTextView settingLoginSync;

  @NonNull
  public final ConstraintLayout settingLoginView;

  @NonNull
  public final ConstraintLayout settingNoti;

  /**
   * This and settingOverlayCb are the only check boxes kept, so callers can read and set their
   * checked state directly.
   */
  @NonNull
  public final AppCompatCheckBox settingNotiToolbarCb;

  @NonNull
  public final ConstraintLayout settingOverlay;

  @NonNull
  public final AppCompatCheckBox settingOverlayCb;

  @NonNull
  public final ConstraintLayout settingPolicy;

  @NonNull
  public final ConstraintLayout settingProfile;

  @NonNull
  public final ConstraintLayout settingRate;

  @NonNull
  public final ConstraintLayout settingReminder;

  @NonNull
  public final ConstraintLayout settingRestore;

  @NonNull
  public final ConstraintLayout settingShare;

  @NonNull
  public final ConstraintLayout settingSignOut;

  /**
   * Unlike the rows, the sync control is a LinearLayoutCompat; bind casts it to that type, so a
   * different container in the layout fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat settingSyncBtn;

  @NonNull
  public final ConstraintLayout settingUpdate;

  /**
   * The only image of the update row that is kept; settingUpdateImg is looked up in bind but only
   * checked for presence.
   */
  @NonNull
  public final AppCompatImageView settingUpdateImg2;

  /**
   * Stores its arguments without any check; nothing here verifies that the views come from the
   * same tree as rootView.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingBilling, @NonNull ConstraintLayout settingBillingVip,
      @NonNull ConstraintLayout settingExport, @NonNull ConstraintLayout settingLanguage,
      @NonNull ShapeableImageView settingLoginImg, @NonNull AppCompatTextView settingLoginLastSync,
      @NonNull AppCompatTextView settingLoginName, @NonNull AppCompatTextView settingLoginSync,
      @NonNull ConstraintLayout settingLoginView, @NonNull ConstraintLayout settingNoti,
      @NonNull AppCompatCheckBox settingNotiToolbarCb, @NonNull ConstraintLayout settingOverlay,
      @NonNull AppCompatCheckBox settingOverlayCb, @NonNull ConstraintLayout settingPolicy,
      @NonNull ConstraintLayout settingProfile, @NonNull ConstraintLayout settingRate,
      @NonNull ConstraintLayout settingReminder, @NonNull ConstraintLayout settingRestore,
      @NonNull ConstraintLayout settingShare, @NonNull ConstraintLayout settingSignOut,
      @NonNull LinearLayoutCompat settingSyncBtn, @NonNull ConstraintLayout settingUpdate,
      @NonNull AppCompatImageView settingUpdateImg2) {
    this.rootView = rootView;
    this.settingBilling = settingBilling;
    this.settingBillingVip = settingBillingVip;
    this.settingExport = settingExport;
    this.settingLanguage = settingLanguage;
    this.settingLoginImg = settingLoginImg;
    this.settingLoginLastSync = settingLoginLastSync;
    this.settingLoginName = settingLoginName;
    this.settingLoginSync = settingLoginSync;
    this.settingLoginView = settingLoginView;
    this.settingNoti = settingNoti;
    this.settingNotiToolbarCb = settingNotiToolbarCb;
    this.settingOverlay = settingOverlay;
    this.settingOverlayCb = settingOverlayCb;
    this.settingPolicy = settingPolicy;
    this.settingProfile = settingProfile;
    this.settingRate = settingRate;
    this.settingReminder = settingReminder;
    this.settingRestore = settingRestore;
    this.settingShare = settingShare;
    this.settingSignOut = settingSignOut;
    this.settingSyncBtn = settingSyncBtn;
    this.settingUpdate = settingUpdate;
    this.settingUpdateImg2 = settingUpdateImg2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies layout params,
    // and attaching is done explicitly below so bind sees the same root in both cases.
    View root = inflater.inflate(LayoutResources.fragment_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view message.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // Every lookup first writes its id into id, then breaks out of this block on a null result;
    // after a break id still holds that lookup's id, which the message below reports. Later
    // lookups are skipped, so only the first missing child, in this order, is named.
    missingId: {
      // headerView must be present and cast to AppCompatTextView, but it is not passed to the
      // constructor; it is checked only so a layout lacking it fails here.
      id = ResourceIds.headerView;
      AppCompatTextView headerView = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (headerView == null) {
        break missingId;
      }

      id = ResourceIds.settingBilling;
      ConstraintLayout settingBilling = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingBilling == null) {
        break missingId;
      }

      // The children between settingBilling and settingBillingVip are verified the same way and
      // then dropped, so removing any of them from the layout makes bind throw even though no
      // field refers to them.
      id = ResourceIds.settingBillingBtn;
      AppCompatTextView settingBillingBtn = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingBillingBtn == null) {
        break missingId;
      }

      id = ResourceIds.settingBillingDes;
      AppCompatTextView settingBillingDes = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingBillingDes == null) {
        break missingId;
      }

      id = ResourceIds.settingBillingImg;
      AppCompatImageView settingBillingImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingBillingImg == null) {
        break missingId;
      }

      id = ResourceIds.settingBillingProTv;
      AppCompatImageView settingBillingProTv = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingBillingProTv == null) {
        break missingId;
      }

      id = ResourceIds.settingBillingTitle;
      AppCompatTextView settingBillingTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingBillingTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingBillingVip;
      ConstraintLayout settingBillingVip = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingBillingVip == null) {
        break missingId;
      }

      // If settingBillingVip and the two children after it were all removed from the layout, the
      // error names settingBillingVip, the first of those ids tried.
      id = ResourceIds.settingBillingVipImg;
      AppCompatImageView settingBillingVipImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingBillingVipImg == null) {
        break missingId;
      }

      id = ResourceIds.settingBillingVipTitle;
      AppCompatTextView settingBillingVipTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingBillingVipTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingExport;
      ConstraintLayout settingExport = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingExport == null) {
        break missingId;
      }

      id = ResourceIds.settingExportBtn;
      AppCompatImageView settingExportBtn = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingExportBtn == null) {
        break missingId;
      }

      id = ResourceIds.settingExportImg;
      AppCompatImageView settingExportImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingExportImg == null) {
        break missingId;
      }

      id = ResourceIds.settingExportTitle;
      AppCompatTextView settingExportTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingExportTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingLanguage;
      ConstraintLayout settingLanguage = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingLanguage == null) {
        break missingId;
      }

      id = ResourceIds.settingLanguageImg;
      AppCompatImageView settingLanguageImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingLanguageImg == null) {
        break missingId;
      }

      id = ResourceIds.settingLanguageTitle;
      AppCompatTextView settingLanguageTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingLanguageTitle == null) {
        break missingId;
      }

      // settingLoginHello is required but not stored, whereas the login image, sync texts and name
      // looked up right after it are all kept.
      id = ResourceIds.settingLoginHello;
      AppCompatTextView settingLoginHello = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingLoginHello == null) {
        break missingId;
      }

      id = ResourceIds.settingLoginImg;
      ShapeableImageView settingLoginImg = (ShapeableImageView) ViewFinder.findChildView(id, rootView);
      if (settingLoginImg == null) {
        break missingId;
      }

      id = ResourceIds.settingLoginLastSync;
      AppCompatTextView settingLoginLastSync = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingLoginLastSync == null) {
        break missingId;
      }

      id = ResourceIds.settingLoginName;
      AppCompatTextView settingLoginName = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingLoginName == null) {
        break missingId;
      }

      id = ResourceIds.settingLoginSync;
      AppCompatTextView settingLoginSync = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingLoginSync == null) {
        break missingId;
      }

      id = ResourceIds.settingLoginView;
      ConstraintLayout settingLoginView = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingLoginView == null) {
        break missingId;
      }

      // Lookup order decides the reported id: if settingNotiDes and settingPolicy were both
      // absent, bind breaks at settingNotiDes and the exception names only that id.
      id = ResourceIds.settingNoti;
      ConstraintLayout settingNoti = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingNoti == null) {
        break missingId;
      }

      id = ResourceIds.settingNotiDes;
      AppCompatTextView settingNotiDes = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingNotiDes == null) {
        break missingId;
      }

      id = ResourceIds.settingNotiImg;
      AppCompatImageView settingNotiImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingNotiImg == null) {
        break missingId;
      }

      id = ResourceIds.settingNotiTitle;
      AppCompatTextView settingNotiTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingNotiTitle == null) {
        break missingId;
      }

      // A view with this id that is not an AppCompatCheckBox would pass the null check's position
      // but fail the cast with ClassCastException, which is not caught here.
      id = ResourceIds.settingNotiToolbarCb;
      AppCompatCheckBox settingNotiToolbarCb = (AppCompatCheckBox) ViewFinder.findChildView(id, rootView);
      if (settingNotiToolbarCb == null) {
        break missingId;
      }

      id = ResourceIds.settingOverlay;
      ConstraintLayout settingOverlay = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingOverlay == null) {
        break missingId;
      }

      id = ResourceIds.settingOverlayCb;
      AppCompatCheckBox settingOverlayCb = (AppCompatCheckBox) ViewFinder.findChildView(id, rootView);
      if (settingOverlayCb == null) {
        break missingId;
      }

      id = ResourceIds.settingOverlayDes;
      AppCompatTextView settingOverlayDes = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingOverlayDes == null) {
        break missingId;
      }

      id = ResourceIds.settingOverlayImg;
      AppCompatImageView settingOverlayImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingOverlayImg == null) {
        break missingId;
      }

      id = ResourceIds.settingOverlayTitle;
      AppCompatTextView settingOverlayTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingOverlayTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingPolicy;
      ConstraintLayout settingPolicy = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingPolicy == null) {
        break missingId;
      }

      id = ResourceIds.settingPolicyImg;
      AppCompatImageView settingPolicyImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingPolicyImg == null) {
        break missingId;
      }

      id = ResourceIds.settingPolicyTitle;
      AppCompatTextView settingPolicyTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingPolicyTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingProfile;
      ConstraintLayout settingProfile = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingProfile == null) {
        break missingId;
      }

      id = ResourceIds.settingProfileImg;
      AppCompatImageView settingProfileImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingProfileImg == null) {
        break missingId;
      }

      id = ResourceIds.settingProfileTitle;
      AppCompatTextView settingProfileTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingProfileTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingRate;
      ConstraintLayout settingRate = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingRate == null) {
        break missingId;
      }

      id = ResourceIds.settingRateImg;
      AppCompatImageView settingRateImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingRateImg == null) {
        break missingId;
      }

      id = ResourceIds.settingRateTitle;
      AppCompatTextView settingRateTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingRateTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingReminder;
      ConstraintLayout settingReminder = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingReminder == null) {
        break missingId;
      }

      id = ResourceIds.settingReminderImg;
      AppCompatImageView settingReminderImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingReminderImg == null) {
        break missingId;
      }

      id = ResourceIds.settingReminderTitle;
      AppCompatTextView settingReminderTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingReminderTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingRestore;
      ConstraintLayout settingRestore = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingRestore == null) {
        break missingId;
      }

      id = ResourceIds.settingRestoreImg;
      AppCompatImageView settingRestoreImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingRestoreImg == null) {
        break missingId;
      }

      id = ResourceIds.settingRestoreTitle;
      AppCompatTextView settingRestoreTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingRestoreTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingShare;
      ConstraintLayout settingShare = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingShare == null) {
        break missingId;
      }

      id = ResourceIds.settingShareImg;
      AppCompatImageView settingShareImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingShareImg == null) {
        break missingId;
      }

      id = ResourceIds.settingShareTitle;
      AppCompatTextView settingShareTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingShareTitle == null) {
        break missingId;
      }

      id = ResourceIds.settingSignOut;
      ConstraintLayout settingSignOut = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingSignOut == null) {
        break missingId;
      }

      id = ResourceIds.settingSignOutImg;
      AppCompatImageView settingSignOutImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingSignOutImg == null) {
        break missingId;
      }

      id = ResourceIds.settingSignOutTitle;
      AppCompatTextView settingSignOutTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingSignOutTitle == null) {
        break missingId;
      }

      // settingSyncBtn is the only child cast to LinearLayoutCompat; its null check works like the
      // others.
      id = ResourceIds.settingSyncBtn;
      LinearLayoutCompat settingSyncBtn = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (settingSyncBtn == null) {
        break missingId;
      }

      id = ResourceIds.settingUpdate;
      ConstraintLayout settingUpdate = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (settingUpdate == null) {
        break missingId;
      }

      id = ResourceIds.settingUpdateImg;
      AppCompatImageView settingUpdateImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingUpdateImg == null) {
        break missingId;
      }

      // Both update images are required, but only this second one is handed to the constructor.
      id = ResourceIds.settingUpdateImg2;
      AppCompatImageView settingUpdateImg2 = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (settingUpdateImg2 == null) {
        break missingId;
      }

      // Last check: even when every earlier child was found, a missing settingUpdateTitle still
      // prevents the binding from being built.
      id = ResourceIds.settingUpdateTitle;
      AppCompatTextView settingUpdateTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (settingUpdateTitle == null) {
        break missingId;
      }

      // Arguments follow the same order as the kept lookups above; since many parameters share the
      // ConstraintLayout type, swapping two would still compile and attach the wrong rows to
      // fields.
      return new FragmentSettingBinding(root, settingBilling,
          settingBillingVip, settingExport, settingLanguage, settingLoginImg, settingLoginLastSync,
          settingLoginName, settingLoginSync, settingLoginView, settingNoti, settingNotiToolbarCb,
          settingOverlay, settingOverlayCb, settingPolicy, settingProfile, settingRate,
          settingReminder, settingRestore, settingShare, settingSignOut, settingSyncBtn,
          settingUpdate, settingUpdateImg2);
    }
    // Reached only through a break; getResourceName turns the last id tried into its full resource
    // name, e.g. a missing settingSyncBtn yields a message ending with that entry's name. The
    // exception type is NullPointerException, so callers handling a missing view must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
