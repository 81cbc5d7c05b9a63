/*
 * Base for dialog fragments that inflate a subclass binding, size the dialog window, build an
 * AdController from the subclass's ad placements and keep it in step with network and purchase
 * state. Injection in onAttach fills the @Inject fields that onViewCreated reads, so it must run
 * first. Coroutines launched on this object as a scope run on the held dispatcher under one Job,
 * and onDestroyView cancels that Job. Glide is told of start, stop, configuration changes and view
 * teardown through the overridden callbacks.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.dorvetor.bloodpresure.bloodsugar.R
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AdPlaceName as AdPlacement
import unnamed.DispatcherHolder as MainDispatcherHolder
import androidx.viewbinding.ViewBinding as UiBinding

abstract class BaseBindingFragment3<B : UiBinding> : DialogFragment(), CoroutineScope {
    protected val fullScreen by lazy {
        false
    }

    @Inject
    protected lateinit var purchasePreferences: PurchasePreferences

    /** The dialog's @Inject fields come from the app's graph, as the pages' do (BaseFragment3). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // purchasePreferences serves as the marker for the whole injection: once it is set, a
        // later attach does not inject again.
        if (!::purchasePreferences.isInitialized) {
            ActivityComponentImpl(ActivityComponentManager.appGraph(context)).injectMembers(this)
        }
    }

    @Inject
    protected lateinit var adsManager: AdsManager

    @Inject
    protected lateinit var adPlacementHelper: AnalyticsTracker2

    @Inject
    protected lateinit var remoteConfigRepository: RemoteAdConfigReader

    @Inject
    protected lateinit var networkConnectionManager: NetworkConnectionManager

    var hasPurchased = false

    /**
     * Read once in onViewCreated; later connectivity changes go to adController, not to this
     * field.
     */
    protected var isConnected: Boolean = true
        private set

    var adController: AdController? = null
        private set

    protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UiBinding?

    open fun onAdResourceReady(adResource: AdResource) {}

    protected open fun getAdPlacements(): List<AdPlacement> = emptyList()

    override val coroutineContext: CoroutineContext
        get() = MainDispatcherHolder.dispatcher.plus(coroutineContextHolder)

    private val coroutineContextHolder = Job()

    final override fun onConfigurationChanged(newConfig: Configuration) {
        Glide.with(this).onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    /** A null binding gives no view. */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? =
        inflateBinding(inflater, container)?.root

    /**
     * Glide errors are swallowed so that super.onDestroyView always runs after the Job is
     * cancelled.
     */
    final override fun onDestroyView() {
        coroutineContext.cancel()
        try {
            Glide.with(this).onDestroy()
        } catch (_: Exception) {
        }
        super.onDestroyView()
    }

    open fun onViewReady(savedInstanceState: Bundle?) {}

    override fun onStart() {
        Glide.with(this).onStart()
        super.onStart()
    }

    final override fun onStop() {
        Glide.with(this).onStop()
        super.onStop()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize dialog
        val deviceWidth = minOf(Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
        val dialogWidth = deviceWidth - requireContext().resources.getDimensionPixelOffset(R.dimen._48dp)
        val window: Window? = requireDialog().window
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This resource replaces the transparent drawable set on the line above.
            setBackgroundDrawableResource(R.drawable.bg_radius_8)
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        if (fullScreen) {
            requireDialog().setupFullScreen()
        }

        // A snapshot taken before the observer below is attached; the observer keeps it current
        // afterwards.
        hasPurchased = purchasePreferences.isPurchased()

        val activity = requireActivity()
        isConnected = AdTimingPolicy.isNetworkAvailable(activity)

        // Built before onViewReady so subclasses can already use adController there;
        // getAdPlacements supplies the one list argument not fixed as empty.
        adController = AdController(
            this,
            adsManager,
            lifecycleScope,
            requireActivity(),
            childFragmentManager,
            remoteConfigRepository,
            emptyList(),
            emptyList(),
            getAdPlacements(),
            emptyList(),
            1,
        )

        onViewReady(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops whenever the fragment drops below RESUMED and restarts on each
            // resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                networkConnectionManager.connectionState.collect { adController?.connectivityChanged(it) }
            }
        }

        // A true purchase state strips every ad held by adController; false only updates
        // hasPurchased.
        purchasePreferences.purchaseState.observe(this) {
            hasPurchased = it
            if (it) {
                adController?.removeAllAds()
            }
        }
    }
}
