/*
 * Keeps the alpha channel taken from one fixed ARGB colour constant.
 */
package unnamed;

import android.graphics.Color;

public abstract class ScrimDefaults {
    public static final int scrimAlpha = Color.alpha(-1728053248);
}
