/*
 * Binds a ConstraintLayout-rooted graph layout to typed references: eight highlight images and
 * eight pairs of value and title text views. Callers can use either inflate method, and both end
 * in bind, or they can pass an already inflated root straight to bind. bind looks up every
 * required child by resource ID. It throws with the resource name of the first one it cannot find,
 * so a binding that is returned holds non-null views. The fields are final and set once in the
 * constructor, so a binding keeps pointing at the view tree it was built from.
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

public final class ViewGraphBmiBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout. getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first of eight highlight images, graphLine1Highlight through graphLine8Highlight. Each is
   * taken from the child with the same ID, never from the plain graphLine view next to it.
   */
  @NonNull
  public final AppCompatImageView graphLine1Highlight;

  @NonNull
  public final AppCompatImageView graphLine2Highlight;

  @NonNull
  public final AppCompatImageView graphLine3Highlight;

  @NonNull
  public final AppCompatImageView graphLine4Highlight;

  @NonNull
  public final AppCompatImageView graphLine5Highlight;

  @NonNull
  public final AppCompatImageView graphLine6Highlight;

  @NonNull
  public final AppCompatImageView graphLine7Highlight;

  @NonNull
  public final AppCompatImageView graphLine8Highlight;

  /**
   * restPoint1 through restPoint8 each pair with a restPoint<n>Title view. The two halves of a
   * pair come from separate IDs, so either one can be missing on its own and make bind fail.
   */
  @NonNull
  public final AppCompatTextView restPoint1;

  @NonNull
  public final AppCompatTextView restPoint1Title;

  @NonNull
  public final AppCompatTextView restPoint2;

  @NonNull
  public final AppCompatTextView restPoint2Title;

  @NonNull
  public final AppCompatTextView restPoint3;

  @NonNull
  public final AppCompatTextView restPoint3Title;

  @NonNull
  public final AppCompatTextView restPoint4;

  @NonNull
  public final AppCompatTextView restPoint4Title;

  @NonNull
  public final AppCompatTextView restPoint5;

  @NonNull
  public final AppCompatTextView restPoint5Title;

  @NonNull
  public final AppCompatTextView restPoint6;

  @NonNull
  public final AppCompatTextView restPoint6Title;

  @NonNull
  public final AppCompatTextView restPoint7;

  @NonNull
  public final AppCompatTextView restPoint7Title;

  @NonNull
  public final AppCompatTextView restPoint8;

  @NonNull
  public final AppCompatTextView restPoint8Title;

  /**
   * Stores the views in declaration order without any checks. Calling it directly skips the null
   * checks that bind performs.
   */
  public ViewGraphBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView graphLine1Highlight,
      @NonNull AppCompatImageView graphLine2Highlight,
      @NonNull AppCompatImageView graphLine3Highlight,
      @NonNull AppCompatImageView graphLine4Highlight,
      @NonNull AppCompatImageView graphLine5Highlight,
      @NonNull AppCompatImageView graphLine6Highlight,
      @NonNull AppCompatImageView graphLine7Highlight,
      @NonNull AppCompatImageView graphLine8Highlight, @NonNull AppCompatTextView restPoint1,
      @NonNull AppCompatTextView restPoint1Title, @NonNull AppCompatTextView restPoint2,
      @NonNull AppCompatTextView restPoint2Title, @NonNull AppCompatTextView restPoint3,
      @NonNull AppCompatTextView restPoint3Title, @NonNull AppCompatTextView restPoint4,
      @NonNull AppCompatTextView restPoint4Title, @NonNull AppCompatTextView restPoint5,
      @NonNull AppCompatTextView restPoint5Title, @NonNull AppCompatTextView restPoint6,
      @NonNull AppCompatTextView restPoint6Title, @NonNull AppCompatTextView restPoint7,
      @NonNull AppCompatTextView restPoint7Title, @NonNull AppCompatTextView restPoint8,
      @NonNull AppCompatTextView restPoint8Title) {
    this.rootView = rootView;
    this.graphLine1Highlight = graphLine1Highlight;
    this.graphLine2Highlight = graphLine2Highlight;
    this.graphLine3Highlight = graphLine3Highlight;
    this.graphLine4Highlight = graphLine4Highlight;
    this.graphLine5Highlight = graphLine5Highlight;
    this.graphLine6Highlight = graphLine6Highlight;
    this.graphLine7Highlight = graphLine7Highlight;
    this.graphLine8Highlight = graphLine8Highlight;
    this.restPoint1 = restPoint1;
    this.restPoint1Title = restPoint1Title;
    this.restPoint2 = restPoint2;
    this.restPoint2Title = restPoint2Title;
    this.restPoint3 = restPoint3;
    this.restPoint3Title = restPoint3Title;
    this.restPoint4 = restPoint4;
    this.restPoint4Title = restPoint4Title;
    this.restPoint5 = restPoint5;
    this.restPoint5Title = restPoint5Title;
    this.restPoint6 = restPoint6;
    this.restPoint6Title = restPoint6Title;
    this.restPoint7 = restPoint7;
    this.restPoint7Title = restPoint7Title;
    this.restPoint8 = restPoint8;
    this.restPoint8Title = restPoint8Title;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, typed as View as the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false. The root comes back detached, with no parent
   * to build layout params from, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ViewGraphBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static ViewGraphBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent. The call returns the layout's own root rather than the parent, and
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(LayoutIds.view_graph_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attachment happens before bind. If a required child is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required IDs, such as one inflated elsewhere. The
   * root itself must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ViewGraphBmiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Every failed lookup jumps out of the labelled block with id still holding the ID that was
    // not found. Normal completion returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // The lookup order decides which ID is reported. For example, if both graphLine3 and
      // restPoint5 are absent, the error names graphLine3 because it is checked first.
      id = ResourceIds.graphLine1;
      AppCompatImageView graphLine1 = ViewFinder.findViewById(id, rootView);
      if (graphLine1 == null) {
        break missingId;
      }

      // Each highlight is checked right after its line, so lines and highlights are validated in
      // pairs from 1 to 8.
      id = ResourceIds.graphLine1Highlight;
      AppCompatImageView graphLine1Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine1Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2;
      AppCompatImageView graphLine2 = ViewFinder.findViewById(id, rootView);
      if (graphLine2 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine2Highlight;
      AppCompatImageView graphLine2Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine2Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3;
      AppCompatImageView graphLine3 = ViewFinder.findViewById(id, rootView);
      if (graphLine3 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine3Highlight;
      AppCompatImageView graphLine3Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine3Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine4;
      AppCompatImageView graphLine4 = ViewFinder.findViewById(id, rootView);
      if (graphLine4 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine4Highlight;
      AppCompatImageView graphLine4Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine4Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine5;
      AppCompatImageView graphLine5 = ViewFinder.findViewById(id, rootView);
      if (graphLine5 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine5Highlight;
      AppCompatImageView graphLine5Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine5Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine6;
      AppCompatImageView graphLine6 = ViewFinder.findViewById(id, rootView);
      if (graphLine6 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine6Highlight;
      AppCompatImageView graphLine6Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine6Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine7;
      AppCompatImageView graphLine7 = ViewFinder.findViewById(id, rootView);
      if (graphLine7 == null) {
        break missingId;
      }

      id = ResourceIds.graphLine7Highlight;
      AppCompatImageView graphLine7Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine7Highlight == null) {
        break missingId;
      }

      id = ResourceIds.graphLine8;
      AppCompatImageView graphLine8 = ViewFinder.findViewById(id, rootView);
      if (graphLine8 == null) {
        break missingId;
      }

      // Getting past this check means all sixteen line and highlight views were found.
      id = ResourceIds.graphLine8Highlight;
      AppCompatImageView graphLine8Highlight = ViewFinder.findViewById(id, rootView);
      if (graphLine8Highlight == null) {
        break missingId;
      }

      // pressure1 through pressure8 and each pressure<n>Img must also exist. A layout lacking any
      // of them cannot be bound by this class.
      id = ResourceIds.pressure1;
      ConstraintLayout pressure1 = ViewFinder.findViewById(id, rootView);
      if (pressure1 == null) {
        break missingId;
      }

      id = ResourceIds.pressure1Img;
      AppCompatImageView pressure1Img = ViewFinder.findViewById(id, rootView);
      if (pressure1Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure2;
      ConstraintLayout pressure2 = ViewFinder.findViewById(id, rootView);
      if (pressure2 == null) {
        break missingId;
      }

      id = ResourceIds.pressure2Img;
      AppCompatImageView pressure2Img = ViewFinder.findViewById(id, rootView);
      if (pressure2Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure3;
      ConstraintLayout pressure3 = ViewFinder.findViewById(id, rootView);
      if (pressure3 == null) {
        break missingId;
      }

      id = ResourceIds.pressure3Img;
      AppCompatImageView pressure3Img = ViewFinder.findViewById(id, rootView);
      if (pressure3Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure4;
      ConstraintLayout pressure4 = ViewFinder.findViewById(id, rootView);
      if (pressure4 == null) {
        break missingId;
      }

      id = ResourceIds.pressure4Img;
      AppCompatImageView pressure4Img = ViewFinder.findViewById(id, rootView);
      if (pressure4Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure5;
      ConstraintLayout pressure5 = ViewFinder.findViewById(id, rootView);
      if (pressure5 == null) {
        break missingId;
      }

      id = ResourceIds.pressure5Img;
      AppCompatImageView pressure5Img = ViewFinder.findViewById(id, rootView);
      if (pressure5Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure6;
      ConstraintLayout pressure6 = ViewFinder.findViewById(id, rootView);
      if (pressure6 == null) {
        break missingId;
      }

      id = ResourceIds.pressure6Img;
      AppCompatImageView pressure6Img = ViewFinder.findViewById(id, rootView);
      if (pressure6Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure7;
      ConstraintLayout pressure7 = ViewFinder.findViewById(id, rootView);
      if (pressure7 == null) {
        break missingId;
      }

      id = ResourceIds.pressure7Img;
      AppCompatImageView pressure7Img = ViewFinder.findViewById(id, rootView);
      if (pressure7Img == null) {
        break missingId;
      }

      id = ResourceIds.pressure8;
      ConstraintLayout pressure8 = ViewFinder.findViewById(id, rootView);
      if (pressure8 == null) {
        break missingId;
      }

      id = ResourceIds.pressure8Img;
      AppCompatImageView pressure8Img = ViewFinder.findViewById(id, rootView);
      if (pressure8Img == null) {
        break missingId;
      }

      // The rest-point lookups alternate value and title for each index. The first missing view
      // among these sixteen is reported in that interleaved order.
      id = ResourceIds.restPoint1;
      AppCompatTextView restPoint1 = ViewFinder.findViewById(id, rootView);
      if (restPoint1 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint1Title;
      AppCompatTextView restPoint1Title = ViewFinder.findViewById(id, rootView);
      if (restPoint1Title == null) {
        break missingId;
      }

      id = ResourceIds.restPoint2;
      AppCompatTextView restPoint2 = ViewFinder.findViewById(id, rootView);
      if (restPoint2 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint2Title;
      AppCompatTextView restPoint2Title = ViewFinder.findViewById(id, rootView);
      if (restPoint2Title == null) {
        break missingId;
      }

      id = ResourceIds.restPoint3;
      AppCompatTextView restPoint3 = ViewFinder.findViewById(id, rootView);
      if (restPoint3 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint3Title;
      AppCompatTextView restPoint3Title = ViewFinder.findViewById(id, rootView);
      if (restPoint3Title == null) {
        break missingId;
      }

      id = ResourceIds.restPoint4;
      AppCompatTextView restPoint4 = ViewFinder.findViewById(id, rootView);
      if (restPoint4 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint4Title;
      AppCompatTextView restPoint4Title = ViewFinder.findViewById(id, rootView);
      if (restPoint4Title == null) {
        break missingId;
      }

      id = ResourceIds.restPoint5;
      AppCompatTextView restPoint5 = ViewFinder.findViewById(id, rootView);
      if (restPoint5 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint5Title;
      AppCompatTextView restPoint5Title = ViewFinder.findViewById(id, rootView);
      if (restPoint5Title == null) {
        break missingId;
      }

      id = ResourceIds.restPoint6;
      AppCompatTextView restPoint6 = ViewFinder.findViewById(id, rootView);
      if (restPoint6 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint6Title;
      AppCompatTextView restPoint6Title = ViewFinder.findViewById(id, rootView);
      if (restPoint6Title == null) {
        break missingId;
      }

      id = ResourceIds.restPoint7;
      AppCompatTextView restPoint7 = ViewFinder.findViewById(id, rootView);
      if (restPoint7 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint7Title;
      AppCompatTextView restPoint7Title = ViewFinder.findViewById(id, rootView);
      if (restPoint7Title == null) {
        break missingId;
      }

      id = ResourceIds.restPoint8;
      AppCompatTextView restPoint8 = ViewFinder.findViewById(id, rootView);
      if (restPoint8 == null) {
        break missingId;
      }

      id = ResourceIds.restPoint8Title;
      AppCompatTextView restPoint8Title = ViewFinder.findViewById(id, rootView);
      if (restPoint8Title == null) {
        break missingId;
      }

      // restingTop is the last required child, so it is reported only when every view checked
      // before it was found.
      id = ResourceIds.restingTop;
      ConstraintLayout restingTop = ViewFinder.findViewById(id, rootView);
      if (restingTop == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameters, since many of them share a type and a swap would still compile.
      return new ViewGraphBmiBinding((ConstraintLayout) rootView, graphLine1Highlight,
          graphLine2Highlight, graphLine3Highlight, graphLine4Highlight, graphLine5Highlight,
          graphLine6Highlight, graphLine7Highlight, graphLine8Highlight, restPoint1,
          restPoint1Title, restPoint2, restPoint2Title, restPoint3, restPoint3Title, restPoint4,
          restPoint4Title, restPoint5, restPoint5Title, restPoint6, restPoint6Title, restPoint7,
          restPoint7Title, restPoint8, restPoint8Title);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    // getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time as a NullPointerException carrying the resource
    // name, rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
