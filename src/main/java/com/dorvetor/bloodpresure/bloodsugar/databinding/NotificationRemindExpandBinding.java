/*
 * Binds the expanded reminder notification layout with a RelativeLayout root. Both inflate paths
 * end in bind. bind checks five children in order: icon, description, title, add button and
 * content view. The returned binding keeps only the root, so a call that returns guarantees every
 * one of those children was present at bind time.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

public final class NotificationRemindExpandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotificationRemindExpandBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRemindExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemindExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is controlled by the flag below. The parent
    // still shapes the layout params when it is non-null.
    View root = inflater.inflate(LayoutIds.notification_remind_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRemindExpandBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Breaking out of this block jumps past the return to the exception. Because id is reassigned
    // before each lookup, it always names the child that was just found missing.
    missingId: {
      id = ResourceIds.appIcon;
      ImageView appIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (appIcon == null) {
        break missingId;
      }

      id = ResourceIds.appNotiDes;
      TextView appNotiDes = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (appNotiDes == null) {
        break missingId;
      }

      id = ResourceIds.appNotiTitle;
      TextView appNotiTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (appNotiTitle == null) {
        break missingId;
      }

      id = ResourceIds.btnAdd;
      TextView btnAdd = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = ResourceIds.notiContentView;
      RelativeLayout notiContentView = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (notiContentView == null) {
        break missingId;
      }

      // All five checks precede this cast, so a root of the wrong type throws ClassCastException
      // only after every child was located.
      return new NotificationRemindExpandBinding((RelativeLayout) rootView);
    }
    // Converts the failing ID to its resource name for the message. Resources.NotFoundException is
    // thrown instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
