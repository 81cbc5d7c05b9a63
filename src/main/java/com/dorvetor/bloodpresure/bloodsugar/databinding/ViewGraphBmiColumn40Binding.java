/*
 * Binds a small ConstraintLayout column layout and exposes its six text labels as label0 through
 * label5, after checking that all of its line images and text views exist. The inflate methods
 * inflate the layout and delegate to bind. bind throws with the resource name of the first missing
 * child instead of returning a partial binding.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ViewGraphBmiColumn40Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * label0 through label5 are filled from the children with IDs tv0 through tv5 in order, so
   * label<n> is always the tv<n> view.
   */
  @NonNull
  public final AppCompatTextView label0;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final AppCompatTextView label5;

  /**
   * Parameters are stored as given; bind is the path that makes sure they are non-null.
   */
  public ViewGraphBmiColumn40Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView label0, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5) {
    this.rootView = rootView;
    this.label0 = label0;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGraphBmiColumn40Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphBmiColumn40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment is done by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.view_graph_bmi_column_40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphBmiColumn40Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The line images are checked in the order line0, line12, line15, line3, line6, line9. For
      // example, with line3 and line12 both absent, the error names line12.
      id = ResourceIds.line0;
      AppCompatImageView line0 = ViewFinder.findViewById(id, rootView);
      if (line0 == null) {
        break missingId;
      }

      id = ResourceIds.line12;
      AppCompatImageView line12 = ViewFinder.findViewById(id, rootView);
      if (line12 == null) {
        break missingId;
      }

      id = ResourceIds.line15;
      AppCompatImageView line15 = ViewFinder.findViewById(id, rootView);
      if (line15 == null) {
        break missingId;
      }

      id = ResourceIds.line3;
      AppCompatImageView line3 = ViewFinder.findViewById(id, rootView);
      if (line3 == null) {
        break missingId;
      }

      id = ResourceIds.line6;
      AppCompatImageView line6 = ViewFinder.findViewById(id, rootView);
      if (line6 == null) {
        break missingId;
      }

      id = ResourceIds.line9;
      AppCompatImageView line9 = ViewFinder.findViewById(id, rootView);
      if (line9 == null) {
        break missingId;
      }

      // The text views are checked after all the line images, so a missing image is reported ahead
      // of a missing label.
      id = ResourceIds.tv0;
      AppCompatTextView tv0 = ViewFinder.findViewById(id, rootView);
      if (tv0 == null) {
        break missingId;
      }

      id = ResourceIds.tv1;
      AppCompatTextView tv1 = ViewFinder.findViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = ResourceIds.tv2;
      AppCompatTextView tv2 = ViewFinder.findViewById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = ResourceIds.tv3;
      AppCompatTextView tv3 = ViewFinder.findViewById(id, rootView);
      if (tv3 == null) {
        break missingId;
      }

      id = ResourceIds.tv4;
      AppCompatTextView tv4 = ViewFinder.findViewById(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = ResourceIds.tv5;
      AppCompatTextView tv5 = ViewFinder.findViewById(id, rootView);
      if (tv5 == null) {
        break missingId;
      }

      // Only the six text views become fields. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new ViewGraphBmiColumn40Binding((ConstraintLayout) rootView, tv0, tv1, tv2, tv3, tv4,
          tv5);
    }
    // id holds the ID whose lookup failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
