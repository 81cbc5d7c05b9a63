/*
 * Serves as one Provider that builds one of 38 dependencies, cases 0 to 37, chosen by caseId. Any
 * other id throws AssertionError. get() caches nothing: each call either constructs a new object
 * or, in cases 15 and 26, forwards to another of the module's lazy providers. Inputs come from the
 * module's context source, its sharedPreferences and its lazyDependencyN providers, so constructor
 * argument order and the provider each case reads must stay in step with the module. The cast to T
 * is unchecked and erased, so a caller that asks for the wrong type gets a ClassCastException
 * where it uses the value, not here.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AdsController
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.firebase.OnBoardingConfig
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import javax.inject.Provider
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Resolves the application Context through the Hilt factory. Every case that needs a context reads
 * it through this from module.contextSource.
 */
private val ApplicationContextModule.context get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

// Builds the dependency bound to caseId, pulling its inputs from the module.
@Suppress("unchecked_cast")
class SwitchedProvider<T>(val module: AppDependencies, val caseId: Int) :
    Provider<T> {

    override fun get(): T {
        return when (caseId) {
            0 -> AppPreferences(module.contextSource.context) as T
            1 -> PurchasePreferences(module.contextSource.context) as T
            2 -> {
                // Contexts.getApplication walks the context up to its Application. The
                // checkNotNull below throws NullPointerException if none is found.
                val application = Contexts.getApplication(
                    module.contextSource.context
                )
                Preconditions.checkNotNull(application)
                BillingClientHolder(
                    application,
                    module.lazyDependency3.get(),
                    module.lazyDependency4.get()
                ) as T
            }

            3 -> ProductIdProvider() as T
            4 -> AdjustAnalytics() as T
            5 -> RunnableHolder(module.lazyDependency6.get()) as T
            // providerFunction is set to a lambda that returns true on every call.
            6 -> ReOpenShowCondition().apply { this.providerFunction = { true } } as T
            7 -> AdmobManager(
                module.contextSource.context,
                module.lazyDependency8.get(),
                module.lazyDependency1.get(),
                module.lazyDependency9.get(),
                module.lazyDependency0.get(),
                module.lazyDependency28.get(),
                module.lazyDependency4.get()
            ) as T

            // The reader takes seventeen arguments in constructor order: the context first, then
            // lazyDependency9, 0, 10 to 14, 17 to 24 and 26. Dependencies 15, 16 and 25 are not
            // passed here.
            8 -> RemoteAdConfigReader(
                module.contextSource.context,
                module.lazyDependency9.get(),
                module.lazyDependency0.get(),
                module.lazyDependency10.get(),
                module.lazyDependency11.get(),
                module.lazyDependency12.get(),
                module.lazyDependency13.get(),
                module.lazyDependency14.get(),
                module.lazyDependency17.get(),
                module.lazyDependency18.get(),
                module.lazyDependency19.get(),
                module.lazyDependency20.get(),
                module.lazyDependency21.get(),
                module.lazyDependency22.get(),
                module.lazyDependency23.get(),
                module.lazyDependency24.get(),
                module.lazyDependency26.get()
            ) as T

            9 -> AnalyticsTracker2() as T
            10 -> AdUnitStore() as T
            11 -> AdFrequencyStore() as T
            12 -> AdPlacementStore() as T
            13 -> AdTimingStore() as T
            14 -> AdsInitializer(
                module.lazyDependency15.get(),
                module.contextSource.context
            ) as T

            15 -> {
                // This case builds nothing itself. It returns whatever lazyDependency16 yields,
                // and checkNotNull throws NullPointerException on null.
                val adsController = module.lazyDependency16.get()
                Preconditions.checkNotNull(adsController)
                adsController as T
            }

            16 -> AdsController() as T
            17 -> NativeAdStore() as T
            18 -> InterstitialAdStore() as T
            19 -> BannerAdStore() as T
            20 -> RewardAdStore() as T
            21 -> SplashAdStore() as T
            22 -> CollapsibleAdStore() as T
            23 -> ResumeAdStore() as T
            24 -> RemoteConfigHolder2(
                module.lazyDependency25.get(),
                module.contextSource.context
            ) as T

            25 -> {
                // KotlinJsonAdapterFactory lets Moshi read Kotlin classes by reflection, honouring
                // constructor default values and non-null properties.
                val builder = Moshi.Builder()
                builder.add(KotlinJsonAdapterFactory())
                builder.build() as T
            }

            26 -> {
                // Like case 15, this forwards to lazyDependency27 rather than constructing, and
                // rejects null.
                val onBoardingState = module.lazyDependency27.get()
                Preconditions.checkNotNull(onBoardingState)
                onBoardingState as T
            }

            // A fresh state starts enabled, loaded and shown; not skipped.
            27 -> OnBoardingState().apply {
                this.config = OnBoardingConfig()
                this.isEnabled = true
                this.isLoaded = true
                this.isShown = true
            } as T

            28 -> AdPreloader(module.contextSource.context) as T
            29 -> AppOpenAdManager(
                module.contextSource.context,
                module.lazyDependency8.get(),
                module.lazyDependency7.get(),
                module.lazyDependency6.get(),
                module.lazyDependency4.get(),
                module.lazyDependency30.get()
            ) as T

            30 -> RemoteConfigHolder(
                module.lazyDependency8.get()
            ) as T

            31 -> NetworkConnectionManager(module.contextSource.context) as T
            32 -> AppExecutors() as T
            33 -> {
                // Retrofit requires the base URL to end with "/". Calls are subscribed on
                // the IO scheduler and go through the HTTP client built by case 34.
                // The setting "key_base_url" points the service at another server (e.g. this machine).
                val service = Retrofit.Builder()
                    .baseUrl(module.sharedPreferences.getString("key_base_url", null) ?: "https://backend.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(
                        RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
                    )
                    .client(module.lazyDependency34.get()).build()
                    .create(AppService::class.java)
                Preconditions.checkNotNull(service)
                service as T
            }

            34 -> {
                // The header interceptor runs once per call as an application interceptor. The
                // logging interceptor, added as a network interceptor, sees each request that
                // actually goes over the network. Connect times out after 3 s, reads and writes
                // after 5 s. With retry on connection failure off, a failed connection is reported
                // at once, and a server that stalls 6 s before replying fails with a timeout at 5
                // s.
                val client = OkHttpClient.Builder().addInterceptor(module.lazyDependency36.get())
                    .addNetworkInterceptor(module.lazyDependency35.get())
                    .readTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS)
                    .connectTimeout(3, TimeUnit.SECONDS).retryOnConnectionFailure(false).build()
                Preconditions.checkNotNull(client)
                client as T
            }

            35 -> HttpLoggingInterceptor().apply {
                // BODY level logs request and response lines, headers and full bodies.
                this.level = HttpLoggingInterceptor.Level.BODY
            } as T

            36 -> HeaderInterceptor() as T
            37 -> {
                // The preferences are requested but not handed to the store.
                module.sharedPreferences
                SettingsStore() as T
            }

            else -> throw AssertionError(caseId)
        }
    }
}
