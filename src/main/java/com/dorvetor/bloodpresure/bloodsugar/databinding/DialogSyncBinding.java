/*
 * Binds the views of the dialog_sync layout into one object of typed, non-null fields. The inflate
 * overloads inflate that layout and hand its root to bind. bind checks the required ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id. The root view doubles as containerLayout, so both fields refer to the same ConstraintLayout.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

public final class DialogSyncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout dialogContentLayout;

  @NonNull
  public final AppCompatTextView syncDetailText;

  @NonNull
  public final AppCompatTextView syncOkeText;

  /**
   * Stores each argument as given, with no checks; bind is the path that guarantees the non-null
   * contract.
   */
  public DialogSyncBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout dialogContentLayout,
      @NonNull AppCompatTextView syncDetailText, @NonNull AppCompatTextView syncOkeText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.containerLayout = containerLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.syncDetailText = syncDetailText;
    this.syncOkeText = syncOkeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is
    // always false here and is done by addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.dialog_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) PL0.p(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // The root itself is used as the container, so no null check applies, but this cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Uses the same content id as DialogUserBinding, so both layouts must declare
      // dialogContentDialogUser.
      id = ResourceIds.dialogContentDialogUser;
      ConstraintLayout dialogContentLayout = (ConstraintLayout) PL0.p(id, rootView);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = ResourceIds.syncDetail;
      AppCompatTextView syncDetailText = (AppCompatTextView) PL0.p(id, rootView);
      if (syncDetailText == null) {
        break missingId;
      }

      id = ResourceIds.syncOke;
      AppCompatTextView syncOkeText = (AppCompatTextView) PL0.p(id, rootView);
      if (syncOkeText == null) {
        break missingId;
      }

      return new DialogSyncBinding((ConstraintLayout) rootView, blurView, containerLayout,
          dialogContentLayout, syncDetailText, syncOkeText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
