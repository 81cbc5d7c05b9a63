/*
 * Wraps a topics implementation chosen for the running device and exposes it through a
 * future-returning call. create first checks the platform SDK extension level on Android 13 and
 * above, then the ad services extension level on Android 12 and 12L, testing the highest
 * thresholds first. It returns null when no branch matches or when the ad services classes cannot
 * be loaded. getTopics runs a fetch task as a coroutine and returns it as a ListenableFuture.
 */
package unnamed

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture

class TopicsManagerProvider(
    @JvmField val manager: TopicsManagerBase
) {

    /**
     * Wraps the coroutine started by the builder as a ListenableFuture, so callers that do not use
     * coroutines can wait on the result or attach listeners to it.
     */
    fun getTopics(request: TopicsRequest): ListenableFuture<*> {
        return lifecycleScope.toFuture(
            CoroutineBuilders.asyncWithDefaults(
                ContextProvider.create(OV.a),
                TopicsFetchTask(this, request, null),
                3
            )
        )
    }

    companion object {
        /** Picks the topics implementation matching the device's ad services extension level. */
        @JvmStatic
        fun create(context: Context): TopicsManagerProvider? {
            // The branches are tried from top to bottom. A level of 12 matches the first check, at
            // 11 or more, and never reaches the check at 5 or more. On Android 13 and above, the
            // two ad services checks read 0 because they apply only to API 31 and 32, so a level
            // of 3 or lower ends in null. Below Android 13, the first three checks read 0.
            return when {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    SdkExtensionInfo.INSTANCE.currentVersion() else 0) >= 11 -> {
                    PlatformTopicsManager(
                        context.getSystemService(TopicsManager::class.java)!!,
                        2
                    )
                }
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    SdkExtensionInfo.INSTANCE.currentVersion() else 0) >= 5 -> {
                    PlatformTopicsManager(
                        context.getSystemService(TopicsManager::class.java)!!,
                        4
                    )
                }
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    SdkExtensionInfo.INSTANCE.currentVersion() else 0) == 4 -> {
                    PlatformTopicsManager(
                        context.getSystemService(TopicsManager::class.java)!!,
                        3
                    )
                }
                (if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2)
                    AdServicesExtensionInfo.INSTANCE.currentVersion() else 0) >= 11 -> {
                    // On Android 12 the topics code may be missing at runtime. The loader's
                    // NoClassDefFoundError is therefore caught and turned into null, which logs
                    // the detected level and makes create return null.
                    val loader = TopicsManagerLoader(context, 1)
                    (try {
                        loader.invoke(context)
                    } catch (e: NoClassDefFoundError) {
                        null.also {
                            Log.d(
                                "TopicsManager",
                                "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                                        (if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S
                                            || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2)
                                            AdServicesExtensionInfo.INSTANCE.currentVersion() else 0)
                            )
                        }
                    }) as TopicsManagerBase?
                }
                (if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2)
                    AdServicesExtensionInfo.INSTANCE.currentVersion() else 0) >= 9 -> {
                    // Applies the same fallback as the branch above to ad services levels 9 and
                    // 10, using loader case 2 instead of 1.
                    val loader = TopicsManagerLoader(context, 2)
                    (try {
                        loader.invoke(context)
                    } catch (e: NoClassDefFoundError) {
                        null.also {
                            Log.d(
                                "TopicsManager",
                                "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                                        (if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S
                                            || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2)
                                            AdServicesExtensionInfo.INSTANCE.currentVersion() else 0)
                            )
                        }
                    }) as TopicsManagerBase?
                }
                else -> null
            }?.let { TopicsManagerProvider(it) }
        }
    }
}
