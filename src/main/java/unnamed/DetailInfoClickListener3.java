/*
 * Click listener for a DetailInfo10 screen that asks the fragment's isDebounceElapsed() whether a
 * click may proceed and, if it may, shows the detail-info fullscreen ad through showFullscreenAd,
 * handing it an ActionDispatcher2 built from the stored index. A rejected click is dropped without
 * any other effect, so repeated taps do not stack ads.
 */
package unnamed;

import android.view.View;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo10;

public final class DetailInfoClickListener3 implements View.OnClickListener {

    public final int mode;
    public final DetailInfo10 detailInfo;
    /**
     * Forwarded unchanged to each ActionDispatcher2 this listener creates; it is the only per-item
     * value passed on.
     */
    public final int index;

    public DetailInfoClickListener3(DetailInfo10 detailInfo, int index, int mode) {
        this.mode = mode;
        this.detailInfo = detailInfo;
        this.index = index;
    }

    /**
     * Every mode takes the same path. The ad is requested only if isDebounceElapsed() allows it;
     * otherwise the click does nothing.
     */
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int index = this.index;
        DetailInfo10 fragment = this.detailInfo;
        switch (mode) {
            case 0:
                if (fragment.isDebounceElapsed()) {
                    // The ActionDispatcher2 is given 2 as its own mode in every branch, whatever
                    // this listener's mode is.
                    fragment.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(index, fragment, 2));
                }
                return;
            case 1:
                if (fragment.isDebounceElapsed()) {
                    fragment.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(index, fragment, 2));
                }
                return;

            default:
                if (fragment.isDebounceElapsed()) {
                    fragment.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(index, fragment, 2));
                }
                return;
        }
    }
}
