/*
 * A view binding whose root is the shimmer layout itself, so shimmerLayout and getRoot() return
 * the same view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of shimmer_banner: the shimmer that stands in for a banner while it loads.
 */
public final class ShimmerBannerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerBannerBinding(@NonNull ShimmerFrameLayout shimmerLayout) {
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return shimmerLayout;
  }

  @NonNull
  public static ShimmerBannerBinding bind(@NonNull View rootView) {
    // bind looks nothing up and casts rootView directly, so a view that is not a
    // ShimmerFrameLayout throws ClassCastException.
    return new ShimmerBannerBinding((ShimmerFrameLayout) rootView);
  }
}
