/*
 * Builds the app's object graph by hand. Each Provider field wraps a numbered SwitchedProvider in
 * DoubleCheck, so its object is made on the first get and reused after that. Named aliases give
 * injectors fixed names for some providers. provide finds a provider by class, using reflection
 * over the fields, so view-model constructors and injected fields can be filled by type.
 */
package unnamed

import android.content.SharedPreferences
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import javax.inject.Provider
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AdsController
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * contextSource is read only by the sharedPreferences getter, on each call.
 */
class AppDependencies(
    val contextSource: ApplicationContextModule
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
     * The number in each field's name is the one passed to its SwitchedProvider. DoubleCheck
     * builds the instance on the first get and returns that same instance on later calls.
     */
    @JvmField val lazyDependency0: Provider<AppPreferences> =
        DoubleCheck.provider(SwitchedProvider(this, 0))
    @JvmField val lazyDependency1: Provider<PurchasePreferences> =
        DoubleCheck.provider(SwitchedProvider(this, 1))
    @JvmField val lazyDependency3: Provider<ProductIdProvider> =
        DoubleCheck.provider(SwitchedProvider(this, 3))
    @JvmField val lazyDependency4: Provider<AdjustAnalytics> =
        DoubleCheck.provider(SwitchedProvider(this, 4))
    /**
     * Fields initialize in declaration order, and this order only fixes when each wrapper exists,
     * not when its object is built. No get may run during construction, because a provider
     * declared further down would still be unset.
     */
    @JvmField val lazyDependency2: Provider<BillingClientHolder> =
        DoubleCheck.provider(SwitchedProvider(this, 2))
    @JvmField val lazyDependency6: Provider<ReOpenShowCondition> =
        DoubleCheck.provider(SwitchedProvider(this, 6))
    @JvmField val lazyDependency5: Provider<RunnableHolder> =
        DoubleCheck.provider(SwitchedProvider(this, 5))
    @JvmField val lazyDependency9: Provider<AnalyticsTracker2> =
        DoubleCheck.provider(SwitchedProvider(this, 9))
    @JvmField val lazyDependency10: Provider<AdUnitStore> =
        DoubleCheck.provider(SwitchedProvider(this, 10))
    @JvmField val lazyDependency11: Provider<AdFrequencyStore> =
        DoubleCheck.provider(SwitchedProvider(this, 11))
    @JvmField val lazyDependency12: Provider<AdPlacementStore> =
        DoubleCheck.provider(SwitchedProvider(this, 12))
    @JvmField val lazyDependency13: Provider<AdTimingStore> =
        DoubleCheck.provider(SwitchedProvider(this, 13))
    /**
     * Kinds 16 and 15 are two separate AdsController singletons. When provide is asked for
     * AdsController, it returns whichever of the two getDeclaredFields lists first.
     */
    @JvmField val lazyDependency16: Provider<AdsController> =
        DoubleCheck.provider(SwitchedProvider(this, 16))
    @JvmField val lazyDependency15: Provider<AdsController> =
        DoubleCheck.provider(SwitchedProvider(this, 15))
    @JvmField val lazyDependency14: Provider<AdsInitializer> =
        DoubleCheck.provider(SwitchedProvider(this, 14))
    @JvmField val lazyDependency17: Provider<NativeAdStore> =
        DoubleCheck.provider(SwitchedProvider(this, 17))
    @JvmField val lazyDependency18: Provider<InterstitialAdStore> =
        DoubleCheck.provider(SwitchedProvider(this, 18))
    @JvmField val lazyDependency19: Provider<BannerAdStore> =
        DoubleCheck.provider(SwitchedProvider(this, 19))
    @JvmField val lazyDependency20: Provider<RewardAdStore> =
        DoubleCheck.provider(SwitchedProvider(this, 20))
    @JvmField val lazyDependency21: Provider<SplashAdStore> =
        DoubleCheck.provider(SwitchedProvider(this, 21))
    @JvmField val lazyDependency22: Provider<CollapsibleAdStore> =
        DoubleCheck.provider(SwitchedProvider(this, 22))
    @JvmField val lazyDependency23: Provider<ResumeAdStore> =
        DoubleCheck.provider(SwitchedProvider(this, 23))
    @JvmField val lazyDependency25: Provider<Moshi> =
        DoubleCheck.provider(SwitchedProvider(this, 25))
    @JvmField val lazyDependency24: Provider<RemoteConfigHolder2> =
        DoubleCheck.provider(SwitchedProvider(this, 24))
    /**
     * As with AdsController, kinds 27 and 26 give two distinct OnBoardingState instances.
     */
    @JvmField val lazyDependency27: Provider<OnBoardingState> =
        DoubleCheck.provider(SwitchedProvider(this, 27))
    @JvmField val lazyDependency26: Provider<OnBoardingState> =
        DoubleCheck.provider(SwitchedProvider(this, 26))
    @JvmField val lazyDependency8: Provider<RemoteAdConfigReader> =
        DoubleCheck.provider(SwitchedProvider(this, 8))
    @JvmField val lazyDependency28: Provider<AdPreloader> =
        DoubleCheck.provider(SwitchedProvider(this, 28))
    @JvmField val lazyDependency7: Provider<AdmobManager> =
        DoubleCheck.provider(SwitchedProvider(this, 7))
    @JvmField val lazyDependency30: Provider<RemoteConfigHolder> =
        DoubleCheck.provider(SwitchedProvider(this, 30))
    @JvmField val lazyDependency29: Provider<AppOpenAdManager> =
        DoubleCheck.provider(SwitchedProvider(this, 29))
    @JvmField val lazyDependency31: Provider<NetworkConnectionManager> =
        DoubleCheck.provider(SwitchedProvider(this, 31))
    @JvmField val lazyDependency32: Provider<AppExecutors> =
        DoubleCheck.provider(SwitchedProvider(this, 32))
    @JvmField val lazyDependency35: Provider<HttpLoggingInterceptor> =
        DoubleCheck.provider(SwitchedProvider(this, 35))
    @JvmField val lazyDependency36: Provider<HeaderInterceptor> =
        DoubleCheck.provider(SwitchedProvider(this, 36))
    @JvmField val lazyDependency34: Provider<OkHttpClient> =
        DoubleCheck.provider(SwitchedProvider(this, 34))
    @JvmField val lazyDependency33: Provider<AppService> =
        DoubleCheck.provider(SwitchedProvider(this, 33))
    @JvmField val lazyDependency37: Provider<SettingsStore> =
        DoubleCheck.provider(SwitchedProvider(this, 37))

    /** The app's data store, one for the whole app, over the app's preferences and its sync service. */
    @JvmField val repositoryProvider: Provider<PrefsNetworkSource> =
        DoubleCheck.provider(Provider { PrefsNetworkSource(sharedPreferences, lazyDependency33.get(), 0) })

    // The names under which the injectors read these providers
    @JvmField val provideReminderProvider = repositoryProvider
    /**
     * All four names hold the same provider object, so every reader shares one PrefsNetworkSource.
     * The first get of any of them also builds the AppService of kind 33 and reads the preferences
     * once.
     */
    @JvmField val providerMedicineProvider = repositoryProvider
    @JvmField val bindPressureProvider = repositoryProvider
    @JvmField val bindSugarProvider = repositoryProvider
    @JvmField val appPreferencesProvider = lazyDependency0
    @JvmField val purchasePreferencesProvider = lazyDependency1
    /**
     * adsManagerProvider resolves the AdmobManager of kind 7 and remoteConfigProvider the
     * RemoteAdConfigReader of kind 8, not the AdsController or RemoteConfigHolder fields.
     */
    @JvmField val adsManagerProvider = lazyDependency7
    @JvmField val remoteConfigProvider = lazyDependency8
    @JvmField val analyticsManagerProvider = lazyDependency9
    @JvmField val networkConnectionManagerProvider = lazyDependency31
    /**
     * Both names point to kind 32, so either one yields the same AppExecutors instance.
     */
    @JvmField val appExecutorsProvider = lazyDependency32
    @JvmField val executorsProvider = lazyDependency32

    /** Each provider of the graph with the class it holds, read from its declared type. */
    private val providersByType: List<Pair<Class<*>, Provider<*>>> by lazy {
        // Runs once, on the first provide call. Only fields whose raw type is Provider are kept,
        // and each one's type argument is the held class. Alias fields appear too but share the
        // same provider objects. provide takes the first held class assignable to the requested
        // type, so a request for a supertype matches a subclass provider. If nothing matches, it
        // returns the IO scheduler when that fits the type, and otherwise null.
        javaClass.declaredFields.filter { it.type == Provider::class.java }.map { field ->
            val held = (field.genericType as ParameterizedType).actualTypeArguments[0]
            (held as Class<*>) to field.get(this) as Provider<*>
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
