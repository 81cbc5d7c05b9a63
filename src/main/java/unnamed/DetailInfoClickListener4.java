/*
 * Click handler for the sugar detail screen. Once the screen's debounce check passes, it asks the
 * screen to show a fullscreen ad at the FULLSCREEN_DETAIL_INFO_CLICK place. With that request it
 * hands over an ActionDispatcher2 built from the clicked index, the screen and the constant 20.
 */
package unnamed;

import android.view.View;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoSugar;

public final class DetailInfoClickListener4 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick.
     */
    public final int variant;
    public final DetailInfoSugar detailInfoSugar;
    /**
     * The clicked position, forwarded unchanged into each ActionDispatcher2.
     */
    public final int index;

    public DetailInfoClickListener4(DetailInfoSugar detailInfoSugar, int index, int variant) {
        this.variant = variant;
        this.detailInfoSugar = detailInfoSugar;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        DetailInfoSugar detailInfoSugar = this.detailInfoSugar;
        int index = this.index;
        // Cases 0, 1 and default run identical code, so any variant value gives the same debounce
        // check and ad request; for example, variant 0 and variant 5 behave alike.
        switch (variant) {
            case 0:
                // When isDebounceElapsed is false, the tap is dropped with no ad and no follow-up.
                if (detailInfoSugar.isDebounceElapsed()) {
                    // The dispatcher built from the clicked index and this screen is passed to
                    // showFullscreenAd together with the ad place.
                    detailInfoSugar.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(index, detailInfoSugar, 20));
                }
                return;
            case 1:
                if (detailInfoSugar.isDebounceElapsed()) {
                    detailInfoSugar.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(index, detailInfoSugar, 20));
                }
                return;
            default:
                if (detailInfoSugar.isDebounceElapsed()) {
                    detailInfoSugar.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(index, detailInfoSugar, 20));
                }
                return;
        }
    }
}
