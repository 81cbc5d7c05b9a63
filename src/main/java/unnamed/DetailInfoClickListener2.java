/*
 * Handles a click on a detail-info item by showing a full-screen ad at the
 * FULLSCREEN_DETAIL_INFO_CLICK placement, but only when the fragment's debounce check passes. The
 * follow-up action is an ActionDispatcher2 built from the stored position and fragment with the
 * constant 18.
 */
package unnamed;

import android.view.View;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName;
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther0;

public final class DetailInfoClickListener2 implements View.OnClickListener {
  public final DetailInfoOther0 fragment;
  public final int position;
  public final int kind;

  public DetailInfoClickListener2(DetailInfoOther0 fragment, int position, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    int position = this.position;
    DetailInfoOther0 fragment = this.fragment;
    // Every value of kind, whether 0, 1 or any other, runs the same steps, so kind does not change
    // behaviour here.
    switch (kind) {
      case 0:
        int j = DetailInfoOther0.DEFAULT_MODE;
        // A click arriving while isDebounceElapsed returns false does nothing at all: no ad is
        // requested and no dispatcher is created.
        if (fragment.isDebounceElapsed()) {
          fragment.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(position, fragment, 18));
        }
        break;

      case 1:
        int i = DetailInfoOther0.DEFAULT_MODE;
        if (fragment.isDebounceElapsed()) {
          fragment.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(position, fragment, 18));
        }
        break;

      default:
        int k = DetailInfoOther0.DEFAULT_MODE;
        if (fragment.isDebounceElapsed()) {
          fragment.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK.INSTANCE, new ActionDispatcher2(position, fragment, 18));
        }
        break;
    }
  }
}
