/*
 * Holds direct references to the views of the user profile form, so the user screen reads and
 * fills them without repeated lookups. The screen looks up each view and passes it to the
 * constructor, which keeps the ones exposed as fields. getRoot satisfies the ViewBinding contract
 * by returning the top ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of activity_user, built by the user screen from the views it looks up; the root is also
 * the container.
 */
public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three edit fields for age, account and name are typed AppCompatEditText, so their text is
   * read without casting.
   */
  @NonNull
  public final AppCompatEditText ageEdit;

  @NonNull
  public final AppCompatTextView firstBtn;

  /**
   * Each gender choice is exposed as a whole LinearLayoutCompat row rather than as a single
   * control.
   */
  @NonNull
  public final LinearLayoutCompat genderFemale;

  @NonNull
  public final LinearLayoutCompat genderMale;

  @NonNull
  public final AppCompatImageView imgBackCrop;

  /**
   * A FrameLayout, so an ad view can be added into it as a child at runtime.
   */
  @NonNull
  public final FrameLayout newFrameAds;

  @NonNull
  public final ConstraintLayout pickImageView;

  /**
   * A nested binding, not a view; its own getRoot gives the placeholder view.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerViewBanner;

  @NonNull
  public final AppCompatEditText viewAccountEdit;

  @NonNull
  public final ShapeableImageView viewAvatarImg;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final AppCompatEditText viewNameEdit;

  public ActivityUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText ageEdit,
      @NonNull AppCompatTextView firstBtn, @NonNull LinearLayoutCompat genderFemale,
      @NonNull View genderFemaleName, @NonNull LinearLayoutCompat genderMale,
      @NonNull View genderMaleName, @NonNull AppCompatImageView imgBackCrop,
      @NonNull FrameLayout newFrameAds, @NonNull ConstraintLayout pickImageView,
      @NonNull View shapeCutView, @NonNull ShimmerBannerBinding shimmerViewBanner,
      @NonNull View tvSave, @NonNull AppCompatEditText viewAccountEdit,
      @NonNull ShapeableImageView viewAvatarImg, @NonNull View viewBottom,
      @NonNull ConstraintLayout viewContainer, @NonNull View viewLeft,
      @NonNull AppCompatEditText viewNameEdit, @NonNull View viewRight, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ageEdit = ageEdit;
    this.firstBtn = firstBtn;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.imgBackCrop = imgBackCrop;
    this.newFrameAds = newFrameAds;
    this.pickImageView = pickImageView;
    this.shimmerViewBanner = shimmerViewBanner;
    this.viewAccountEdit = viewAccountEdit;
    this.viewAvatarImg = viewAvatarImg;
    this.viewContainer = viewContainer;
    this.viewNameEdit = viewNameEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
