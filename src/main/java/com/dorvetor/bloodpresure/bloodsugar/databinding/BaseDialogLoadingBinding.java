/*
 * Binds the loading dialog layout, whose root is a LinearLayout. bind requires the progress bar,
 * message and title ids to be present but keeps only the root, so callers reach those views
 * through getRoot.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

public final class BaseDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds only the root; no child view is stored.
   */
  public BaseDialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.base_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so it is the one named when all three ids are missing.
      id = ResourceIds.progress_bar;
      ProgressBar progressBar = PL0.p(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.text_message;
      TextView textMessage = PL0.p(id, rootView);
      if (textMessage == null) {
        break missingId;
      }

      id = ResourceIds.text_title;
      TextView textTitle = PL0.p(id, rootView);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new BaseDialogLoadingBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
