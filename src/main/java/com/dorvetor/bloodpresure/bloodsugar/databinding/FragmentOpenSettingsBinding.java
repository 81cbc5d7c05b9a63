/*
 * Binds fragment_open_settings. The layout has a ConstraintLayout root, a LinearLayout dialogView,
 * a btnDialogConfirmYes text view, a title text view and three guide message text views. inflate
 * builds the tree and hands it to bind. bind resolves each ID, casts the root and returns the
 * binding, or throws NullPointerException naming the first ID not found. Every child that bind
 * looks up is kept, and dialogRootLayout is the same view as rootView.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentOpenSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDialogConfirmYes;

  /**
   * The same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * The three guide fields and dialogTitleText are named differently from their IDs, which are
   * txtDialogMessageGuide1 to 3 and txtDialogTitle. Search the layout for those IDs, not for the
   * field names.
   */
  @NonNull
  public final AppCompatTextView messageGuide1Text;

  @NonNull
  public final AppCompatTextView messageGuide2Text;

  @NonNull
  public final AppCompatTextView messageGuide3Text;

  @NonNull
  public final AppCompatTextView dialogTitleText;

  /**
   * Five of the parameters are AppCompatTextView. Swapping any two would compile but bind the
   * wrong text, so bind's arguments must follow this order.
   */
  public FragmentOpenSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDialogConfirmYes,
      @NonNull ConstraintLayout dialogRootLayout, @NonNull LinearLayout dialogView,
      @NonNull AppCompatTextView messageGuide1Text,
      @NonNull AppCompatTextView messageGuide2Text,
      @NonNull AppCompatTextView messageGuide3Text,
      @NonNull AppCompatTextView dialogTitleText) {
    this.rootView = rootView;
    this.btnDialogConfirmYes = btnDialogConfirmYes;
    this.dialogRootLayout = dialogRootLayout;
    this.dialogView = dialogView;
    this.messageGuide1Text = messageGuide1Text;
    this.messageGuide2Text = messageGuide2Text;
    this.messageGuide3Text = messageGuide3Text;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // Setting attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(LayoutIds.fragment_open_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btnDialogConfirmYes;
      AppCompatTextView btnDialogConfirmYes = ViewFinder.findViewById(id, rootView);
      if (btnDialogConfirmYes == null) {
        break missingId;
      }

      // The cast comes after the btnDialogConfirmYes check. A non-ConstraintLayout root raises
      // ClassCastException only if that button was found; otherwise the missing-view error wins.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogView;
      LinearLayout dialogView = ViewFinder.findViewById(id, rootView);
      if (dialogView == null) {
        break missingId;
      }

      id = ResourceIds.txtDialogMessageGuide1;
      AppCompatTextView messageGuide1Text = ViewFinder.findViewById(id, rootView);
      if (messageGuide1Text == null) {
        break missingId;
      }

      id = ResourceIds.txtDialogMessageGuide2;
      AppCompatTextView messageGuide2Text = ViewFinder.findViewById(id, rootView);
      if (messageGuide2Text == null) {
        break missingId;
      }

      id = ResourceIds.txtDialogMessageGuide3;
      AppCompatTextView messageGuide3Text = ViewFinder.findViewById(id, rootView);
      if (messageGuide3Text == null) {
        break missingId;
      }

      id = ResourceIds.txtDialogTitle;
      AppCompatTextView dialogTitleText = ViewFinder.findViewById(id, rootView);
      if (dialogTitleText == null) {
        break missingId;
      }

      // dialogRootLayout appears twice, covering both rootView and the dialogRootLayout field.
      return new FragmentOpenSettingsBinding(dialogRootLayout, btnDialogConfirmYes,
          dialogRootLayout, dialogView, messageGuide1Text, messageGuide2Text, messageGuide3Text,
          dialogTitleText);
    }
    // Converts the id of the failed lookup into a resource name for the message. An id these
    // resources do not define makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
