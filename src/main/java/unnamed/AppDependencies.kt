package unnamed

import android.content.SharedPreferences
import dagger.hilt.android.internal.modules.ApplicationContextModule as U0
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck as FlowBuilder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import javax.inject.Provider as fg0
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AdsController
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Each lazyDependency passes this object plus a fixed index from 0 to 37, and each index is used
 * once. The provider for an index is resolved through this instance.
 */
class AppDependencies(
    val contextSource: U0
) {

    val self = this

    /**
     * Nothing is cached: every read fetches the preferences again and passes them to
     * checkNotNull before returning them.
     */
    val sharedPreferences: SharedPreferences
        get() {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(contextSource)
            val preferences: SharedPreferences = AppPreferences.get(context)
            checkNotNull(preferences)
            return preferences
        }

    /**
     * Fields are declared out of index order but initialize in declaration order. This escapes
     * before construction finishes, so any provider that reads a later field during construction
     * would see it unset.
     */
    @JvmField val lazyDependency0: fg0<AppPreferences> =
        FlowBuilder.provider(SwitchedProvider(this, 0))
    @JvmField val lazyDependency1: fg0<PurchasePreferences> =
        FlowBuilder.provider(SwitchedProvider(this, 1))
    @JvmField val lazyDependency3: fg0<ProductIdProvider> =
        FlowBuilder.provider(SwitchedProvider(this, 3))
    @JvmField val lazyDependency4: fg0<AdjustAnalytics> =
        FlowBuilder.provider(SwitchedProvider(this, 4))
    @JvmField val lazyDependency2: fg0<BillingClientHolder> =
        FlowBuilder.provider(SwitchedProvider(this, 2))
    @JvmField val lazyDependency6: fg0<ReOpenShowCondition> =
        FlowBuilder.provider(SwitchedProvider(this, 6))
    @JvmField val lazyDependency5: fg0<RunnableHolder> =
        FlowBuilder.provider(SwitchedProvider(this, 5))
    @JvmField val lazyDependency9: fg0<AnalyticsTracker2> =
        FlowBuilder.provider(SwitchedProvider(this, 9))
    @JvmField val lazyDependency10: fg0<AdUnitStore> =
        FlowBuilder.provider(SwitchedProvider(this, 10))
    @JvmField val lazyDependency11: fg0<AdFrequencyStore> =
        FlowBuilder.provider(SwitchedProvider(this, 11))
    @JvmField val lazyDependency12: fg0<AdPlacementStore> =
        FlowBuilder.provider(SwitchedProvider(this, 12))
    @JvmField val lazyDependency13: fg0<AdTimingStore> =
        FlowBuilder.provider(SwitchedProvider(this, 13))
    @JvmField val lazyDependency16: fg0<AdsController> =
        FlowBuilder.provider(SwitchedProvider(this, 16))
    @JvmField val lazyDependency15: fg0<AdsController> =
        FlowBuilder.provider(SwitchedProvider(this, 15))
    @JvmField val lazyDependency14: fg0<AdsInitializer> =
        FlowBuilder.provider(SwitchedProvider(this, 14))
    @JvmField val lazyDependency17: fg0<NativeAdStore> =
        FlowBuilder.provider(SwitchedProvider(this, 17))
    @JvmField val lazyDependency18: fg0<InterstitialAdStore> =
        FlowBuilder.provider(SwitchedProvider(this, 18))
    @JvmField val lazyDependency19: fg0<BannerAdStore> =
        FlowBuilder.provider(SwitchedProvider(this, 19))
    @JvmField val lazyDependency20: fg0<RewardAdStore> =
        FlowBuilder.provider(SwitchedProvider(this, 20))
    @JvmField val lazyDependency21: fg0<SplashAdStore> =
        FlowBuilder.provider(SwitchedProvider(this, 21))
    @JvmField val lazyDependency22: fg0<CollapsibleAdStore> =
        FlowBuilder.provider(SwitchedProvider(this, 22))
    @JvmField val lazyDependency23: fg0<ResumeAdStore> =
        FlowBuilder.provider(SwitchedProvider(this, 23))
    @JvmField val lazyDependency25: fg0<Moshi> =
        FlowBuilder.provider(SwitchedProvider(this, 25))
    @JvmField val lazyDependency24: fg0<RemoteConfigHolder2> =
        FlowBuilder.provider(SwitchedProvider(this, 24))
    @JvmField val lazyDependency27: fg0<OnBoardingState> =
        FlowBuilder.provider(SwitchedProvider(this, 27))
    /**
     * From here on, providers are built as a SwitchedProvider passed to FlowBuilder.a instead of
     * through wrapFlow.
     */
    @JvmField val lazyDependency26: fg0<OnBoardingState> =
        FlowBuilder.provider(SwitchedProvider(this, 26))
    @JvmField val lazyDependency8: fg0<RemoteAdConfigReader> =
        FlowBuilder.provider(SwitchedProvider(this, 8))
    @JvmField val lazyDependency28: fg0<AdPreloader> =
        FlowBuilder.provider(SwitchedProvider(this, 28))
    @JvmField val lazyDependency7: fg0<AdmobManager> =
        FlowBuilder.provider(SwitchedProvider(this, 7))
    @JvmField val lazyDependency30: fg0<RemoteConfigHolder> =
        FlowBuilder.provider(SwitchedProvider(this, 30))
    @JvmField val lazyDependency29: fg0<AppOpenAdManager> =
        FlowBuilder.provider(SwitchedProvider(this, 29))
    @JvmField val lazyDependency31: fg0<NetworkConnectionManager> =
        FlowBuilder.provider(SwitchedProvider(this, 31))
    @JvmField val lazyDependency32: fg0<AppExecutors> =
        FlowBuilder.provider(SwitchedProvider(this, 32))
    @JvmField val lazyDependency35: fg0<HttpLoggingInterceptor> =
        FlowBuilder.provider(SwitchedProvider(this, 35))
    @JvmField val lazyDependency36: fg0<HeaderInterceptor> =
        FlowBuilder.provider(SwitchedProvider(this, 36))
    @JvmField val lazyDependency34: fg0<OkHttpClient> =
        FlowBuilder.provider(SwitchedProvider(this, 34))
    @JvmField val lazyDependency33: fg0<AppService> =
        FlowBuilder.provider(SwitchedProvider(this, 33))
    @JvmField val lazyDependency37: fg0<SettingsStore> =
        FlowBuilder.provider(SwitchedProvider(this, 37))

    /** The app's data store, one for the whole app, over the app's preferences and its sync service. */
    @JvmField val repositoryProvider: fg0<PrefsNetworkSource> =
        FlowBuilder.provider(fg0 { PrefsNetworkSource(sharedPreferences, lazyDependency33.get(), 0) })

    // The names under which the injectors read these providers
    @JvmField val provideReminderProvider = repositoryProvider
    @JvmField val providerMedicineProvider = repositoryProvider
    @JvmField val bindPressureProvider = repositoryProvider
    @JvmField val bindSugarProvider = repositoryProvider
    @JvmField val appPreferencesProvider = lazyDependency0
    @JvmField val purchasePreferencesProvider = lazyDependency1
    @JvmField val adsManagerProvider = lazyDependency7
    @JvmField val remoteConfigProvider = lazyDependency8
    @JvmField val analyticsManagerProvider = lazyDependency9
    @JvmField val networkConnectionManagerProvider = lazyDependency31
    @JvmField val appExecutorsProvider = lazyDependency32
    @JvmField val executorsProvider = lazyDependency32

    /** Each provider of the graph with the class it holds, read from its declared type. */
    private val providersByType: List<Pair<Class<*>, fg0<*>>> by lazy {
        javaClass.declaredFields.filter { it.type == fg0::class.java }.map { field ->
            val held = (field.genericType as ParameterizedType).actualTypeArguments[0]
            (held as Class<*>) to field.get(this) as fg0<*>
        }
    }

    /**
     * The instance that the graph binds to [type]: what a view model's constructor or an injected
     * field asks for; a scheduler is the IO one.
     */
    fun provide(type: Class<*>): Any? =
        providersByType.firstOrNull { type.isAssignableFrom(it.first) }?.second?.get()
            ?: Schedulers.io().takeIf { type.isInstance(it) }
}
