package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

/**
 * DetailPageTask's kinds that no code builds, over library internals: a Material button's icon
 * size, a font retrieval failure and a side sheet settling (Material 1.9 internals). Kept whole,
 * out of the build.
 */
public final class DetailPageTaskLibraryParts {
    public final int kind;
    public final int index;
    public final Object target;

    public DetailPageTaskLibraryParts(int index, Object target, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    /**
     * Kind 27. target must be a SideSheetBehavior. The value read from p is treated as a Reference
     * whose referent is cast to View, and z is called only when both are non-null. A missing or
     * cleared reference makes the task a no-op.
     */
    private void settleSideSheet() {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        Reference<?> weakReference = sideSheetBehavior.p;
        View view = null;
        // A null reference is handled here rather than by calling get() on it.
        if (weakReference != null) {
            view = (View) weakReference.get();
        }
        // get() returns null once the referent has been cleared. In that case the call below is
        // skipped instead of receiving a null view.
        if (view != null) {
            // index is passed to z unchanged, with no range check in this method.
            sideSheetBehavior.z(this.index, view, false);
        }
    }

    public final void run() {
        int i = this.index;
        switch (this.kind) {
            // Kind 24. target must be a MaterialButton, and index is used as the icon size passed
            // to setIconSize rather than as a page. The value is in pixels, as the Material button
            // API measures icon size.
            case 24:
                int[] states = MaterialButton.K;
                ((MaterialButton) this.target).setIconSize(i);
                break;
            // Kind 26. index is forwarded unchanged as the argument of onFontRetrievalFailed, and
            // target must be a FontRetrievalCallback2. No range check is made here.
            case 26:
                ((FontRetrievalCallback2) this.target).onFontRetrievalFailed(i);
                break;
            // Kind 27 delegates so the reference handling stays in one method.
            case 27:
                settleSideSheet();
                break;
            default:
                break;
        }
    }
}
