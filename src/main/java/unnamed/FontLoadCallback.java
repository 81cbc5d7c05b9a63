/*
 * Forwards font-loading outcomes to a TypefaceApplier: the loaded typeface on success, or the
 * fallback typeface given at construction on failure. The failure reason is ignored, and once
 * cancelled is true neither outcome reaches the applier.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends AdStateStore {
    public boolean cancelled;
    public final Typeface typeface;
    public final TypefaceApplier callback;

    public FontLoadCallback(TypefaceApplier applier, Typeface fallbackTypeface) {
        this.typeface = fallbackTypeface;
        this.callback = applier;
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        if (!this.cancelled) {
            this.callback.apply(this.typeface);
        }
    }

    @Override
    public final void onFontLoaded(Typeface loadedTypeface, boolean synchronous) {
        if (!this.cancelled) {
            this.callback.apply(loadedTypeface);
        }
    }
}
