/*
 * An insets callback that adds the current insets to fixed base values. It grows the target's
 * height by the top inset and its side and top padding by the matching insets, and leaves the
 * bottom padding as it is.
 */
package unnamed;

import android.view.View;

/**
 * Applies window insets to a view's height and padding on top of fixed base values.
 */
public final class PaddingInsetsListener implements ResultCallback {

  public final View target;
  public final int height;
  public final int paddingStart;
  public final int paddingTop;
  public final int paddingEnd;

  public PaddingInsetsListener(View target, int height, int paddingStart, int paddingTop, int paddingEnd) {
    this.height = height;
    this.target = target;
    this.paddingStart = paddingStart;
    this.paddingTop = paddingTop;
    this.paddingEnd = paddingEnd;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    InsetsValues insets = windowInsets.mImpl.getInsets(519);
    // A negative base height skips the resize, so only the padding changes. For example, a height
    // of 56 with a top inset of 24 gives 80.
    if (height >= 0) {
      target.getLayoutParams().height = height + insets.top;
      // The params are set back on the view so it lays out again with the new height.
      target.setLayoutParams(target.getLayoutParams());
    }
    // Each dispatch recomputes from the stored base values, so repeated calls never add the insets
    // twice.
    target.setPadding(
        paddingStart + insets.left,
        paddingTop + insets.top,
        paddingEnd + insets.right,
        target.getPaddingBottom());
    // The insets are returned unchanged, so they are not consumed here.
    return windowInsets;
  }
}
