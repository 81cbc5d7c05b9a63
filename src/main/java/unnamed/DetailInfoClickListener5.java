/*
 * Handles a click on a detail-info item by asking the DetailInfo5 it holds to show the fullscreen
 * ad for the detail-info click placement. It passes an ActionDispatcher2 built from the stored
 * position, the same DetailInfo5 and the constant 9. The constructor stores all three values and
 * nothing changes them later, so one listener instance always reports the same position.
 */
package unnamed;

import android.view.View;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo5;

public final class DetailInfoClickListener5 implements View.OnClickListener {
    /**
     * Picks a branch of onClick: 0 and 1 have their own cases, and any other value falls to
     * default.
     */
    public final int mode;
    public final DetailInfo5 info;
    public final int position;

    public DetailInfoClickListener5(DetailInfo5 detailInfo5, int position, int mode) {
        this.mode = mode;
        this.info = detailInfo5;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals once, so each branch reads the same position and target.
        int position = this.position;
        DetailInfo5 detailInfo5 = this.info;
        // Every mode takes the same path. The ad is shown only when isDebounceElapsed() holds, and
        // otherwise the click is ignored.
        switch (this.mode) {
            case 0:
                int initialIndex = DetailInfo5.INITIAL_INDEX;
                if (detailInfo5.isDebounceElapsed()) {
                    // The position captured at construction travels with the ActionDispatcher2 that is
                    // passed along with the ad.
                    detailInfo5.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(position, detailInfo5, 9));
                    return;
                }
                return;
            case 1:
                initialIndex = DetailInfo5.INITIAL_INDEX;
                if (detailInfo5.isDebounceElapsed()) {
                    detailInfo5.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(position, detailInfo5, 9));
                    return;
                }
                return;
            default:
                initialIndex = DetailInfo5.INITIAL_INDEX;
                if (detailInfo5.isDebounceElapsed()) {
                    detailInfo5.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(position, detailInfo5, 9));
                    return;
                }
                return;
        }
    }
}
