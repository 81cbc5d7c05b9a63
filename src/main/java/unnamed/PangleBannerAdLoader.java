/*
 * Implements SdkInitListener for a Pangle banner. onFailure logs the error and forwards it to the
 * renderer's load callback. loadAd maps the requested Google Mobile Ads size to a PAGBannerSize
 * and rejects the request if none fits. It then gives the renderer a new wrapping FrameLayout,
 * builds a request that carries the ad string, and starts the load with a listener built around
 * this object. The renderer in callback supplies the ad configuration and the load callback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class PangleBannerAdLoader implements SdkInitListener {
  public final PangleBannerRenderer callback;
  public final Context context;
  public final String adString;
  public final String placementId;

  public PangleBannerAdLoader(
      PangleBannerRenderer callback, Context context, String adString, String placementId) {
    this.callback = callback;
    this.context = context;
    this.adString = adString;
    this.placementId = placementId;
  }

  @Override
  public final void onFailure(AdError error) {
    Log.w(PangleMediationAdapter.TAG, error.toString());
    callback.loadCallback.onFailure(error);
  }

  @Override
  public final void loadAd() {
    MediationBannerAdConfiguration mediationBannerAdConfig = callback.adConfiguration;
    AdSize adSize = mediationBannerAdConfig.getAdSize();

    // Match a fixed Pangle size first, then fall back to the adaptive sizes.
    PAGBannerSize bannerSize = null;
    // A null size leaves bannerSize null and leads to the invalid-size error below.
    if (adSize != null) {
      // Exact width and height matches are tried in this order: 320x50, then 300x250, then 728x90.
      if (adSize.getWidth() == PAGBannerSize.BANNER_W_320_H_50.getWidth()
          && adSize.getHeight() == PAGBannerSize.BANNER_W_320_H_50.getHeight()) {
        bannerSize = PAGBannerSize.BANNER_W_320_H_50;
      } else if (adSize.getWidth() == PAGBannerSize.BANNER_W_300_H_250.getWidth()
          && adSize.getHeight() == PAGBannerSize.BANNER_W_300_H_250.getHeight()) {
        bannerSize = PAGBannerSize.BANNER_W_300_H_250;
      } else if (adSize.getWidth() == PAGBannerSize.BANNER_W_728_H_90.getWidth()
          && adSize.getHeight() == PAGBannerSize.BANNER_W_728_H_90.getHeight()) {
        bannerSize = PAGBannerSize.BANNER_W_728_H_90;
      } else {
        bannerSize = PAGBannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adSize.getWidth());
        // The anchored adaptive size is kept only if both dimensions equal the request. For
        // example, if a 360x60 request gets a 360x55 anchored size, it switches to an inline
        // adaptive 360x60.
        if (adSize.getWidth() != bannerSize.getWidth() || adSize.getHeight() != bannerSize.getHeight()) {
          bannerSize = PAGBannerSize.getInlineAdaptiveBannerAdSize(adSize.getWidth(), adSize.getHeight());
        }
      }
    }
    // The code reports code 102 with the invalid-size message to the callback and sends no
    // request.
    if (bannerSize == null) {
      AdError error =
              DispatcherParams.createAdapterError(
                      102, "Failed to request banner ad from Pangle. Invalid banner size.");

      Log.w(PangleMediationAdapter.TAG, error.toString());
      callback.loadCallback.onFailure(error);
      return;
    }
    // The wrapping view is set before the load starts, so it already exists when the load listener
    // runs.
    callback.wrappedAdView = new FrameLayout(context);
    // This getClass call, like the one on adLoader below, only dereferences the field and throws
    // NullPointerException if it is null.
    callback.requestFactory.getClass();
    PAGBannerRequest request = new PAGBannerRequest(bannerSize);
    request.setAdString(adString);
    ActivityUtils2.configureRequest(request, adString, mediationBannerAdConfig);

    PangleBannerLoadListener adLoadListener = new PangleBannerLoadListener(this);
    callback.adLoader.getClass();
    PAGBannerAd.loadAd(placementId, request, adLoadListener);
  }
}
