/*
 * Click handler for a DetailInfo1 fragment item. Whatever the variant value, it takes the same
 * path: if the fragment's debounce window has elapsed, it shows the detail-click fullscreen ad. It
 * hands the ad call an ActionDispatcher2 built from the clicked position and the fragment with
 * code 1. Otherwise the click is ignored.
 */
package unnamed;

import android.view.View;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo1;

public final class DetailInfoClickListener implements View.OnClickListener {
    /**
     * Picks a switch branch. Values 0, 1 and anything else all run the same steps.
     */
    public final int variant;
    public final DetailInfo1 fragment;
    public final int position;

    public DetailInfoClickListener(DetailInfo1 detailInfo1, int i, int i2) {
        this.variant = i2;
        this.fragment = detailInfo1;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        DetailInfo1 fragment = this.fragment;
        switch (this.variant) {
            case 0:
                int defaultPosition = DetailInfo1.DEFAULT_INDEX;
                // A click that arrives before the debounce window has elapsed is dropped: no ad
                // and no action.
                if (fragment.isDebounceElapsed()) {
                    // The stored position travels to ActionDispatcher2 with code 1, which
                    // showFullscreenAd receives as its callback argument.
                    fragment.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(i, fragment, 1));
                    return;
                }
                return;
            case 1:
                int defaultPosition2 = DetailInfo1.DEFAULT_INDEX;
                if (fragment.isDebounceElapsed()) {
                    fragment.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(i, fragment, 1));
                    return;
                }
                return;
            default:
                int defaultPosition3 = DetailInfo1.DEFAULT_INDEX;
                if (fragment.isDebounceElapsed()) {
                    fragment.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(i, fragment, 1));
                    return;
                }
                return;
        }
    }
}
