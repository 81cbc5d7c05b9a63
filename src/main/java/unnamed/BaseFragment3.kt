/*
 * Base for view-binding fragments that also act as their own coroutine scope. onCreateView stores
 * the binding that subclasses build in createBinding. onViewCreated reads premium and network
 * state, logs a screen_view event, builds an AdController from the subclass's ad places and then
 * calls onPostViewCreated, which runs setupViews by default. Injected fields are filled in
 * onAttach from the app-wide graph if nothing else set them, so they exist before onViewCreated
 * uses them. Glide follows the fragment's start, stop and configuration callbacks, and
 * onDestroyView cancels this scope's children, then tears down and drops the ad controller.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as ScopeJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

@Suppress("TooManyFunctions")
abstract class BaseFragment3<B : ViewBinding> : Fragment(), CoroutineScope {
    @Inject lateinit var purchasePreferences: PurchasePreferences

    /** The pages' view models get their constructor arguments from the app's graph, as the screens' do. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Access to the CoroutineScope of the fragment. When the view is destroyed the coroutines are canceled.
     */
    final override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Parent of every coroutine launched on this fragment's own scope. onDestroyView cancels only
     * its children, not the job itself, so the scope stays usable if a new view is created.
     */
    val job = ScopeJob()
    /**
     * Set in onCreateView. It is typed as ViewBinding, so the binding getter casts it back to B.
     */
    var _binding: ViewBinding? = null
    /**
     * Exists from onViewCreated until onDestroyView clears it and sets it to null, so callers
     * reach it through ?. and do nothing outside that window.
     */
    var adsLoader: AdController? = null
    /**
     * Read from purchasePreferences in onViewCreated, then kept in step with premiumLiveData,
     * where each change also refreshes the ads.
     */
    var isPremium = false

    @Suppress("UNCHECKED_CAST")
    val binding get() = _binding as (B?)
        ?: throw RuntimeException("Should only use binding after onCreateView and before onDestroyView")

    @Inject lateinit var networkConnectionManager: NetworkConnectionManager
    @Inject lateinit var adsManager: AdmobManager

    @Inject lateinit var remoteConfigRepository: RemoteAdConfigReader

    open fun getBannerAdPlaces(): List<Any> = emptyList()
    /**
     * Both lists go to the AdController built in onViewCreated. Interstitial places default to
     * getAdPlaceNames, so overriding either method is enough.
     */
    open fun getInterstitialAdPlaces(): List<Any> = getAdPlaceNames()

    /** The fullscreen places of the page fragments, under the name they override. */
    open fun getAdPlaceNames(): List<AdPlaceName> = emptyList()

    @Inject lateinit var analyticsManager: AnalyticsTracker2

    /**
     * The initial true is replaced in onViewCreated by the activity's actual network state.
     */
    var isConnected = true

    init {
        ArrayList<Any>()
        CopyOnWriteArrayList<Any>()
    }

    /**
     * Cached so that every call after attach returns the same wrapper.
     */
    private var contextWrapper: AppContext? = null

    /** Its host's context wrapped with this fragment, as the injected fragments hand it out; null before attach. */
    override fun getContext(): Context? {
        // While the fragment is not attached the base context is null, and null is returned
        // without building a wrapper.
        val base = super.getContext() ?: return null
        return contextWrapper ?: AppContext(base, this).also { contextWrapper = it }
    }

    /**
     * Used as the tag in every lifecycle log and as both screen_name and screen_class in the
     * screen_view event.
     */
    open fun getScreenInfo(): String = javaClass.simpleName

    /**
     * Ignores inflater and container and delegates to the no-argument version, which throws unless
     * it is overridden. A subclass must therefore override one of the two.
     */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B = createBinding()

    /** The binding hook of the page fragments that build their binding without arguments. */
    open fun createBinding(): B = throw IllegalStateException("${javaClass.simpleName} builds no binding")

    /**
     * Called at the end of onViewCreated, after adsLoader is set, so setupViews can already use
     * it.
     */
    open fun onPostViewCreated(savedInstanceState: Bundle?) { setupViews() }

    /** The page fragments' setup, run once the ad controller exists. */
    open fun setupViews() {}
    open fun onAdResourceReady(adResource: AdResource) {}

    /**
     * Final, so Glide always hears of the change, and it hears before the fragment's own handling
     * runs.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        Glide.with(this).onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    /** A fragment without a Hilt parent has no one to set its @Inject fields: they come from the app-wide graph. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // If the field is already set, injection is skipped, so a repeated attach does not inject
        // the fields a second time.
        if (!::purchasePreferences.isInitialized) {
            ActivityComponentImpl(ActivityComponentManager.appGraph(context)).injectMembers(this)
        }
    }

    /**
     * Final, so subclasses supply the view only through createBinding. The binding is stored
     * before its root is returned.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createBinding(inflater, container).apply {
            _binding = this
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("BaseFragment", "${getScreenInfo()} onDestroy")
    }

    final override fun onDestroyView() {
        // Cancels only coroutines on this fragment's own scope. Work on lifecycleScope, including
        // the ad controller's, is not affected here.
        coroutineContext.cancelChildren()
        try {
            // Any Glide exception is ignored so that the rest of the teardown still runs.
            Glide.with(this).onDestroy()
        } catch (e: Exception) {
        }
        super.onDestroyView()
        // Ads are destroyed, then the ad dialogs are dismissed, then every cache, listener list,
        // retry list and job list is emptied. Failures while destroying ads or dismissing a dialog
        // are swallowed.
        adsLoader?.let {
            try {
                it.destroyAds()
            } catch (e: Throwable) {
            }

            val manager = it.fragmentManager
            // Dialogs are left alone once the child manager has saved its state. Otherwise each
            // loading, unavailable or network-required sheet is dismissed on its own, and errors
            // are ignored per fragment.
            if (!manager.isStateSaved) {
                manager.fragments.forEach { fragment ->
                    try {
                        when (fragment) {
                            is AdLoadingDialog -> fragment.dismissAllowingStateLoss()
                            is AdUnavailableDialog -> fragment.dismissAllowingStateLoss()
                            is RequireNetworkBottomSheet -> fragment.dismissAllowingStateLoss()
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
            it.loadingPlaces.clear()
            it.shownPlaces.clear()
            it.interstitialCache.clear()
            it.nativeCache.clear()
            it.bannerCache.clear()
            it.rewardedCache.clear()
            it.appOpenCache.clear()
            it.listeners.clear()
            it.retryPlaces.clear()
            it.requestCount = 0
            it.pendingCallback = null
            it.jobs.clear()
        }
        adsLoader = null

        Log.i("BaseFragment", "${getScreenInfo()} onDestroyView")
    }

    override fun onPause() {
        super.onPause()
        Log.i("BaseFragment", "${getScreenInfo()} onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.i("BaseFragment", "${getScreenInfo()} onResume")
    }

    override fun onStart() {
        Glide.with(this).onStart()
        super.onStart()
        Log.i("BaseFragment", "${getScreenInfo()} onStart")
    }

    override fun onStop() {
        Glide.with(this).onStop()
        super.onStop()
        Log.i("BaseFragment", "${getScreenInfo()} onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPremium = purchasePreferences.isPremium()
        // requireActivity throws if the fragment has no activity at this point.
        isConnected = AdTimingPolicy.isNetworkAvailable(requireActivity())
        if (savedInstanceState == null) {
            Log.i("BaseFragment", "${getScreenInfo()} onViewCreated savedInstanceState is null")
        } else {
            Log.i("BaseFragment", "${getScreenInfo()} onViewCreated savedInstanceState is non null")
        }
        val tracker = analyticsManager
        val screenName = getScreenInfo()
        val params = Bundle()
        params.putString("screen_name", screenName)
        params.putString("screen_class", screenName)
        tracker.firebaseAnalytics.value.logEvent("screen_view", params)
        // Built with the child fragment manager, whose ad dialogs onDestroyView dismisses, and
        // with lifecycleScope, which follows the fragment's lifecycle rather than the view's.
        adsLoader = AdController(
            owner = this,
            adsManager = adsManager,
            scope = lifecycleScope,
            activity = requireActivity(),
            fragmentManager = childFragmentManager,
            remoteConfigRepository = remoteConfigRepository,
            defaultPlaces = emptyList(),
            interstitialPlaces = getInterstitialAdPlaces(),
            bannerPlaces = getBannerAdPlaces(),
            otherPlaces = emptyList(),
            2
        )
        onPostViewCreated(savedInstanceState)
        lifecycleScope.launch {
            // Connectivity changes reach the ad controller only while the fragment is resumed.
            // Collection stops on pause and starts again on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                networkConnectionManager.connectionState.collect { adsLoader?.connectivityChanged(it) }
            }
        }
        purchasePreferences.premiumLiveData.observe(this) { premium ->
            if (isPremium != premium) {
                isPremium = premium
                adsLoader?.refresh()
            }
        }
    }
}
