/*
 * Binds the loading screen layout, LayoutIds.activity_loading, to typed references. inflate
 * creates the tree and passes it to bind, which checks each required child in a fixed order. Four
 * of those children are included item layouts, so bind gives each one to its own binding class and
 * stores the result rather than the raw view. If a lookup fails, bind throws with the missing id.
 * Otherwise the constructor sets every final field once, keeping the object tied to that single
 * tree.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the item found under loadingLastBmi and wrapped by ItemBmiBinding. Its inner views are
   * reached through this field.
   */
  @NonNull
  public final ItemBmiBinding bmiItem;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it refers to as one unit. It
   * is looked up under loadingViewGroup.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ItemHomeHeartRateBinding heartRateItem;

  /**
   * This comes from the child with id loadingLastPressure, bound through ItemHomeBinding. Its
   * field name does not match the id it was looked up by.
   */
  @NonNull
  public final ItemHomeBinding homeItem;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout lastRecordLayout;

  @NonNull
  public final AppCompatTextView lastRecordTitle;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ItemHomeSugarBinding sugarItem;

  /**
   * bind passes the arguments in this order. bmiItem, heartRateItem, homeItem and sugarItem all
   * have different binding types, but note and lastRecordTitle are both AppCompatTextView, so
   * swapping those two would compile silently.
   */
  public ActivityLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull ItemBmiBinding bmiItem,
      @NonNull ItemHomeHeartRateBinding heartRateItem, @NonNull ItemHomeBinding homeItem,
      @NonNull ItemHomeSugarBinding sugarItem, @NonNull AppCompatTextView note,
      @NonNull ProgressBar progress, @NonNull Group group,
      @NonNull ConstraintLayout lastRecordLayout, @NonNull AppCompatTextView lastRecordTitle) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.bmiItem = bmiItem;
    this.heartRateItem = heartRateItem;
    this.homeItem = homeItem;
    this.sugarItem = sugarItem;
    this.note = note;
    this.progress = progress;
    this.group = group;
    this.lastRecordLayout = lastRecordLayout;
    this.lastRecordTitle = lastRecordTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, and attaching is done by hand below. The parent is
    // still passed to size the layout params. A true flag with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(LayoutIds.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id set to the id that failed, so the message names
    // the first missing view in the order firstLoadingAnim to viewLastRecordTitle.
    missingId: {
      id = ResourceIds.firstLoadingAnim;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = ResourceIds.loadingLastBmi;
      View bmiItem = ViewFinder.findChildViewById(id, rootView);
      if (bmiItem == null) {
        break missingId;
      }
      // The raw included view is passed to ItemBmiBinding.bind. Any exception from that call
      // leaves this method unchanged, since nothing here catches it.
      ItemBmiBinding bmiItemBinding = ItemBmiBinding.bind(bmiItem);

      id = ResourceIds.loadingLastHeartRate;
      View heartRateItem = ViewFinder.findChildViewById(id, rootView);
      if (heartRateItem == null) {
        break missingId;
      }
      ItemHomeHeartRateBinding heartRateItemBinding = ItemHomeHeartRateBinding.bind(heartRateItem);

      id = ResourceIds.loadingLastPressure;
      View homeItem = ViewFinder.findChildViewById(id, rootView);
      if (homeItem == null) {
        break missingId;
      }
      ItemHomeBinding homeItemBinding = ItemHomeBinding.bind(homeItem);

      id = ResourceIds.loadingLastSugar;
      View sugarItem = ViewFinder.findChildViewById(id, rootView);
      if (sugarItem == null) {
        break missingId;
      }
      ItemHomeSugarBinding sugarItemBinding = ItemHomeSugarBinding.bind(sugarItem);

      id = ResourceIds.loadingNote;
      AppCompatTextView note = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (note == null) {
        break missingId;
      }

      id = ResourceIds.loadingProgress;
      ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.loadingViewGroup;
      Group group = (Group) ViewFinder.findChildViewById(id, rootView);
      if (group == null) {
        break missingId;
      }

      id = ResourceIds.viewLastRecord;
      ConstraintLayout lastRecordLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (lastRecordLayout == null) {
        break missingId;
      }

      id = ResourceIds.viewLastRecordTitle;
      AppCompatTextView lastRecordTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (lastRecordTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A layout whose root is not a
      // ConstraintLayout therefore fails with ClassCastException only once all child checks
      // succeed.
      return new ActivityLoadingBinding((ConstraintLayout) rootView, loadingAnimation,
          bmiItemBinding, heartRateItemBinding, homeItemBinding, sugarItemBinding, note, progress,
          group, lastRecordLayout, lastRecordTitle);
    }
    // The id where the lookups stopped is turned into a resource name, so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
