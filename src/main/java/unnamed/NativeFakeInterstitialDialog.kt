/*
 * Shows an already loaded native ad as a full-screen, non-cancelable dialog. On view creation it
 * resolves the ad place key from the arguments against both the app and core place-name tables,
 * then looks up the loaded ad in AdmobManager's ad places. It renders the ad in
 * nativeInterstitial, or dismisses at once and calls dismissCallback when nothing can be shown.
 * adsManager and appAdPlaceName are lateinit and must be set before onViewCreated runs. The
 * lifecycle overrides reapply the full-screen window and pause or resume the ad view.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.ads.databinding.DialogNativeFakeInterstitialBinding
import com.core.config.domain.data.CoreAdPlaceName
import com.google.android.gms.ads.nativead.NativeAd

class NativeFakeInterstitialDialog : BaseDialogFragment() {
    lateinit var adsManager: AdmobManager
    lateinit var appAdPlaceName : AppAdPlaceNameProvider
    /**
     * Read once from the arguments; a missing bundle or key means full screen.
     */
    private val fullScreen: Boolean by lazy { arguments?.getBoolean("FULL_SCREEN") ?: true }
    private val adPlaceKey by lazy { arguments?.getString("NATIVE_INTERSTITIAL_PLACE_KEY") ?: "" }

    lateinit var adsViewModel: RemoteAdConfigReader
    /**
     * Called whenever the dialog closes itself, whether the ad was shown, closed by the user or
     * never found.
     */
    var dismissCallback: DismissCallback? = null

    /**
     * Does nothing unless fullScreen is true. It stretches the window, lets content draw behind
     * the system bars and hides bars through the controller chosen for the API level.
     */
    private fun applyFullScreenLayout() {
        if (fullScreen) {
            dialog?.window?.let { window ->
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val keyboardController = SoftKeyboardController(window.decorView)
                val sdkInt = Build.VERSION.SDK_INT
                // pick the insets controller implementation for the running API level
                val controller: InsetsControllerImpl = when {
                    sdkInt >= 35 -> InsetsControllerImpl35(window, keyboardController)
                    sdkInt >= 30 -> InsetsControllerImpl30(window, keyboardController)
                    sdkInt >= 26 -> InsetsControllerImpl26(window, keyboardController)
                    else -> InsetsControllerImplLegacy(window, keyboardController)
                }
                controller.hide(2)
                controller.applySystemBarsBehavior()
            }
        }
    }

    /**
     * Nullable because the view can be destroyed while the fragment lives; every use goes through
     * safe calls.
     */
    private var binding: DialogNativeFakeInterstitialBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNativeFakeInterstitialBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Pauses the ad view before dropping the binding, so it isn't left running without a
        // reference.
        binding?.nativeInterstitial?.pause()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        binding?.nativeInterstitial?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume because returning to the dialog can bring the system bars back.
        applyFullScreenLayout()
        binding?.nativeInterstitial?.resume()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        applyFullScreenLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button and outside taps can't close it; only the ad's close action or an early
        // dismissal does.
        setCancelable(false)
        val nameF = appAdPlaceName.fromKey(adPlaceKey)
        val nameA = CoreAdPlaceName.fromKey(adPlaceKey)

        // Both tables resolve the key. In debug builds this is reported and the dialog closes. In
        // other builds it falls through and the app name wins at nameF ?: nameA.
        if (nameF != null && nameA != CoreAdPlaceName.NONE) {
            if (requireContext().isDebug) {
                requireContext().toast(msg = "Conflict adPlaname core and app ${nameA.name}, please remove it from app module").show()
                AppLogger.logSessionError("Conflict adPlaname core and app ${nameA.name}, please remove it from app module")
                dismissCallback?.invoke()
                dismissAllowingStateLoss()
                return
            }
        }
        val adPlaceName = nameF ?: nameA
        // A NONE place has no ad to show, so the dialog closes and notifies the caller before any
        // ad lookup.
        if (adPlaceName == CoreAdPlaceName.NONE) {
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
            return
        }
        val manager = adsManager as AdmobManager
        val activity = requireActivity()
        // The lookup is skipped when the activity is already destroyed, which leads to the dismiss
        // path below.
        val adPlaceHolder = if (!activity.isDestroyed) manager.adPlaces[adPlaceName] as? AdPlaceHolder else null
        val nativeAd: NativeAd? = adPlaceHolder?.nativeAd
        // With no holder or no loaded NativeAd, the dialog closes. Here the callback runs after
        // dismissal, as in the close handler.
        if (adPlaceHolder == null || nativeAd == null) {
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
            return
        }
        val nativeView = NativeAdLoaded(nativeAd, adPlaceName, nativeAdPlace = adPlaceHolder.adPlace as NativeAdPlace)
        binding?.nativeInterstitial?.showNativeAd(nativeView, adPlaceName)
        // The user's close action is the normal way out once an ad is shown.
        binding?.nativeInterstitial?.setOnClose {
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }
        // The listener returns the insets unchanged, so the root view gets no automatic padding
        // and the ad stays edge to edge.
        binding?.root?.let { root ->
            ViewInsetsHelper.setOnApplyWindowInsetsListener(root) { _, insets -> insets }
        }
    }
}
