/*
 * Wraps platform WindowInsets and answers bounding-rectangle queries by asking the wrapped insets
 * directly, while resetting the cutout does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayFeaturesInsets extends WindowInsetsCompatBase {
    public DisplayFeaturesInsets(hH0 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public void resetCutout() {
    }

    @Override
    public List<Rect> getBoundingRectsForType(int i) {
        // The compat rectangle type is turned into the platform constant first, because the
        // platform call takes its own type values.
        return this.platformInsets.getBoundingRects(BoundingRectType.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibilityForType(int i) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(BoundingRectType.toPlatformType(i));
    }
}
