package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import android.view.View
import android.view.ViewGroup
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import java.lang.reflect.InvocationTargetException

/**
 * Each interface method picks its behaviour by switching on type. Any type without a branch of its
 * own falls into that method's else branch.
 */
open class ActionHandler2(val type: Int) : ValueConsumer<Any>, Configurator,
    WindowMetricsProvider, ShowCaseCallback {
    /**
     * Only TYPE_23 registers the first set of encoders. Every other type, including unused ones,
     * registers the second set.
     */
    override fun configure(config: EncoderConfig) {
        when (this.type) {
            TYPE_23.type -> {
                // Each encoder is registered for two classes, so values of either class encode the
                // same way. Keep the pairs together when adding or removing one.
                config
                    .registerEncoder<EventEnvelope>(
                        EventEnvelope::class.java,
                        EventEnvelopeEncoder
                    )
                config
                    .registerEncoder<EventPayload>(
                        EventPayload::class.java,
                        EventEnvelopeEncoder
                    )
                config
                    .registerEncoder<RequestBatch>(
                        RequestBatch::class.java,
                        RequestBatchEncoder
                    )
                config
                    .registerEncoder<RequestPayload>(
                        RequestPayload::class.java,
                        RequestBatchEncoder
                    )
                config
                    .registerEncoder<Xi>(
                        Xi::class.java,
                        g9.a
                    )
                config
                    .registerEncoder<LogRequestPayload>(
                        LogRequestPayload::class.java,
                        g9.a
                    )
                config
                    .registerEncoder<S5>(
                        S5::class.java,
                        e9.a
                    )
                config
                    .registerEncoder<ClientInfoPayload>(
                        ClientInfoPayload::class.java,
                        e9.a
                    )
                config
                    .registerEncoder<rU>(
                        rU::class.java,
                        l9.a
                    )
                config
                    .registerEncoder<NetworkConnectionInfoPayload>(
                        NetworkConnectionInfoPayload::class.java,
                        l9.a
                    )
                config
                    .registerEncoder<Ak>(
                        Ak::class.java,
                        h9.a
                    )
                config
                    .registerEncoder<LogEventPayload>(
                        LogEventPayload::class.java,
                        h9.a
                    )
                config
                    .registerEncoder<QosEvents>(
                        QosEvents::class.java,
                        QosEncoder
                    )
                config
                    .registerEncoder<QosPayload>(
                        QosPayload::class.java,
                        QosEncoder
                    )
                config
                    .registerEncoder<QosRecord>(
                        QosRecord::class.java,
                        QosRecordEncoder
                    )
                config
                    .registerEncoder<QosRecordPayload>(
                        QosRecordPayload::class.java,
                        QosRecordEncoder
                    )
                config
                    .registerEncoder<p30>(
                        p30::class.java,
                        n9.a
                    )
                config
                    .registerEncoder<AndroidClientInfoPayload>(
                        AndroidClientInfoPayload::class.java,
                        n9.a
                    )
                config
                    .registerEncoder<Xz>(
                        Xz::class.java,
                        i9.a
                    )
                config
                    .registerEncoder<SessionInfoPayload>(
                        SessionInfoPayload::class.java,
                        i9.a
                    )
            }
            else -> {
                // This set is shared by all types except TYPE_23, so a change here affects every
                // other instance.
                config.registerEncoder(
                    PolicyObject::class.java,
                    PolicyObjectEncoder
                )
                config.registerEncoder(
                    ReportEvent::class.java,
                    ReportEventEncoder
                )
                config.registerEncoder(
                    UserSession::class.java,
                    UserSessionEncoder
                )
                config.registerEncoder(
                    ProfileRecord::class.java,
                    ProfileRecordEncoder
                )
                config.registerEncoder(
                    DeviceRecord::class.java,
                    DeviceRecordEncoder
                )
                config.registerEncoder(
                    MetricBatch::class.java,
                    MetricBatchEncoder
                )
                config.registerEncoder(
                    zu0::class.java,
                    u9.a
                )
            }
        }
    }

    /**
     * Only x reaches the path. The line always ends at y = 0, whatever y and z hold.
     */
    fun setOffsets(x: Float, y: Float, z: Float, path: PathBuilder) {
        path.lineTo(x, 0.0f)
    }

    /**
     * TYPE_26 reads the bounds through reflection, then adjusts for the navigation bar and the
     * cutout. TYPE_25 uses the display size and adjusts for the navigation bar only. Every other
     * type reads the raw bounds through reflection and falls back to TYPE_26 on failure.
     */
    override fun getSafeAreaRect(activity: Activity): Rect {
        return when (this.type) {
            TYPE_26.type -> {
                val result = Rect()

                // Get activity config.
                val config = activity.resources.configuration

                // The field is hidden, so it is read through reflection. Only the four listed
                // reflection failures fall back to the display rect size. Any other exception
                // propagates to the caller.
                try {
                    // Get windowConfiguration from config.
                    val windowConfigurationField =
                        Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigurationField.isAccessible = true
                    val windowConfiguration = windowConfigurationField[config]

                    // Get app bounds if it's not in multi window mode, get bounds if it's in multi window.
                    if (activity.isInMultiWindowMode) {
                        result.set(
                            windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                                .invoke(windowConfiguration) as Rect
                        )
                    } else {
                        result.set(
                            windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                                .invoke(windowConfiguration) as Rect
                        )
                    }
                } catch (e: Exception) {
                    if (e is NoSuchFieldException || e is NoSuchMethodException ||
                        e is IllegalAccessException || e is InvocationTargetException
                    ) {
                        Log.w(WindowMetricsHolder.TAG, e)
                        // It is a backup solution if fail to get bounds via reflection.
                        activity.windowManager.defaultDisplay.getRectSize(result)
                    } else {
                        throw e
                    }
                }

                // Get real size for comparing.
                val display = activity.windowManager.defaultDisplay
                // The real size includes system decorations, so it is the reference for deciding
                // whether a gap is the navigation bar.
                val point = Point()
                display.getRealSize(point)
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    // A missing dimension resource yields an id of 0, which counts as a bar height
                    // of 0.
                    val naviBarId =
                        resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val naviBarHeight =
                        (if (naviBarId > 0) resources.getDimensionPixelSize(naviBarId) else 0)
                    // The bar is absorbed only when it exactly fills the gap to the real edge. For
                    // example, a bottom of 2280, a bar of 120 and a real height of 2400 give a
                    // bottom of 2400. The bottom edge is checked first, then the right edge.
                    if (result.bottom + naviBarHeight == point.y) {
                        result.bottom += naviBarHeight
                    } else if (result.right + naviBarHeight == point.x) {
                        result.right += naviBarHeight
                    } else if (result.left == naviBarHeight) {
                        // The left edge is offset by the navigation bar height.
                        result.left = 0
                    }
                }

                // If the bounds are still smaller than the display, account for the display cutout.
                if (result.width() < point.x || result.height() < point.y) {
                    // If it is not in MultiWindow mode, need to get display cutout from the system.
                    if (!activity.isInMultiWindowMode) {
                        // Cutout stays null when reflection fails or the field holds no
                        // DisplayCutout. In that case the bounds are returned without cutout
                        // adjustment.
                        var cutout: DisplayCutout? = null
                        try {
                            val displayInfoClass = Class.forName("android.view.DisplayInfo")
                            val displayInfoConstructor = displayInfoClass.getConstructor()
                            displayInfoConstructor.isAccessible = true
                            val displayInfo = displayInfoConstructor.newInstance()
                            val getDisplayInfoMethod = display.javaClass.getDeclaredMethod(
                                "getDisplayInfo", displayInfo.javaClass
                            )
                            getDisplayInfoMethod.isAccessible = true
                            getDisplayInfoMethod.invoke(display, displayInfo)
                            val displayCutoutField =
                                displayInfo.javaClass.getDeclaredField("displayCutout")
                            displayCutoutField.isAccessible = true
                            val displayCutoutObj = displayCutoutField[displayInfo]
                            if (displayCutoutObj is DisplayCutout) {
                                cutout = displayCutoutObj
                            }
                        } catch (e: Exception) {
                            // As above, only these reflection failures are logged and tolerated.
                            // Anything else is rethrown.
                            if (e is ClassNotFoundException || e is NoSuchMethodException ||
                                e is NoSuchFieldException || e is IllegalAccessException ||
                                e is InvocationTargetException || e is InstantiationException
                            ) {
                                Log.w(WindowMetricsHolder.TAG, e)
                            } else {
                                throw e
                            }
                        }
                        if (cutout != null) {
                            // An edge moves only when its gap equals that side's safe inset
                            // exactly. For example, a real width of 1080, a right of 1000 and a
                            // right inset of 80 give a right of 1080.
                            if (result.left == cutout.safeInsetLeft) {
                                result.left = 0
                            }
                            if (point.x - result.right == cutout.safeInsetRight) {
                                result.right += cutout.safeInsetRight
                            }
                            if (result.top == cutout.safeInsetTop) {
                                result.top = 0
                            }
                            if (point.y - result.bottom == cutout.safeInsetBottom) {
                                result.bottom += cutout.safeInsetBottom
                            }
                        }
                    }
                }
                result
            }
            TYPE_25.type -> {
                val result = Rect()

                // Get the current display size.
                val display = activity.windowManager.defaultDisplay
                // No reflection and no cutout handling here. In multi-window mode the display rect
                // is returned unchanged.
                display.getRectSize(result)

                // Get real size for comparing.
                if (!activity.isInMultiWindowMode) {
                    val point = Point()
                    display.getRealSize(point)
                    val resources = activity.resources
                    val naviBarId =
                        resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val naviBarHeight =
                        if (naviBarId > 0) resources.getDimensionPixelSize(naviBarId) else 0
                    // Extend the bounds over the navigation bar when it reaches the edge of the display.
                    if (result.bottom + naviBarHeight == point.y) {
                        result.bottom = result.bottom + naviBarHeight
                    } else if (result.right + naviBarHeight == point.x) {
                        result.right = result.right + naviBarHeight
                    }
                }
                result
            }
            else -> {
                val result = Rect()

                // Get activity config.
                val config = activity.resources.configuration

                try {
                    // Get windowConfiguration from config object.
                    val windowConfigurationField =
                        Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigurationField.isAccessible = true
                    val windowConfiguration = windowConfigurationField[config]

                    // Get activity bounds.
                    val getBoundsMethod =
                        windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                    // A null result from the invoked method fails this cast, and that error is not
                    // among the caught types.
                    val bounds = getBoundsMethod.invoke(windowConfiguration) as Rect

                    result.set(bounds)
                } catch (e: Exception) {
                    if (e is NoSuchFieldException || e is NoSuchMethodException
                        || e is IllegalAccessException || e is InvocationTargetException
                    ) {
                        // This returns from the whole method with the TYPE_26 result, which has
                        // its own fallback.
                        Log.w(WindowMetricsHolder.TAG, e)
                        // it is a backup solution if failed to get bounds via reflection.
                        return TYPE_26.getSafeAreaRect(activity)
                    } else {
                        throw e
                    }
                }
                result
            }
        }
    }

    /**
     * True only for instances of the FwHandler subclass, since this class is open.
     */
    val isFwType: Boolean
        get() = this is FwHandler


    /**
     * Each branch casts o to the type it expects. Passing a value of the other type throws
     * ClassCastException. TYPE_13 logs under a different tag from the other Boolean types.
     */
    override fun accept(o: Any) {
        // Boolean results are logged, errors are ignored.
        when (type) {
            TYPE_1.type -> {
                o as Throwable
            }
            TYPE_3.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            TYPE_4.type -> {
                o as Throwable
            }
            TYPE_5.type -> {
                o as Throwable
            }
            TYPE_6.type -> {
                o as Throwable
            }
            TYPE_7.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            TYPE_8.type -> {
                o as Throwable
            }
            TYPE_9.type -> {
                o as Throwable
            }
            TYPE_10.type -> {
                o as Throwable
            }
            TYPE_11.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            TYPE_12.type -> {
                o as Throwable
            }
            TYPE_13.type -> Log.e("MainViewModel", "SaveSettingInfo: " + (o as Boolean))
            TYPE_14.type -> {
                o as Throwable
            }
            TYPE_15.type -> {
                o as Throwable
            }
            TYPE_16.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            TYPE_17.type -> {
                o as Throwable
            }
            TYPE_18.type -> {
                o as Throwable
            }
            TYPE_19.type -> Log.e("AddNewViewModel", "setManagerModel: " + (o as Boolean))
            TYPE_20.type -> {
                o as Throwable
            }
            else -> o as Throwable
        }
    }

    /**
     * Scaling applies only when r, g and b are all at most 1. Alpha is scaled only in that case
     * and only if it too is at most 1. For example, 0.5, 0.2, 1.0 with no alpha give argb(255,
     * 127, 51, 255). toInt truncates rather than rounds.
     */
    override fun readColor(reader: IQ, scale: Float): Int {
        // The components may be wrapped (next token 1); a fourth value is read when the next token is 7.
        val isArray = reader.peekType() == 1
        if (isArray) {
            reader.d()
        }
        var r = reader.readDouble()
        var g = reader.readDouble()
        var b = reader.readDouble()
        var a = 1.0
        if (reader.peekType() == 7) {
            a = reader.readDouble()
        }
        if (isArray) {
            // m() runs only when d() ran above, so the reader calls stay paired.
            reader.m()
        }
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 0xFF.toDouble()
            g *= 0xFF.toDouble()
            b *= 0xFF.toDouble()
            if (a <= 1) {
                a *= 0xFF.toDouble()
            }
        }
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }

    /**
     * Both animations run for 250 ms. They start from the first value, so the view jumps to fully
     * transparent or half scale when started.
     */
    companion object {
        @JvmStatic
        fun fadeIn(view: ViewGroup) {
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
            )
            animator.interpolator = EaseInterpolator(2)
            animator.duration = 250L
            animator.start()
        }

        @JvmStatic
        fun zoomIn(view: ViewGroup) {
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f)
            )
            animator.interpolator = EaseInterpolator(2)
            animator.duration = 250L
            animator.start()
        }

        /**
         * There is no TYPE_22. TYPE_23, TYPE_25 and TYPE_26 select special branches. Other types
         * matter only in accept, or fall to else branches.
         */
        @JvmField
        val TYPE_1: ActionHandler2 = ActionHandler2(1)
        @JvmField
        val TYPE_2: ActionHandler2 = ActionHandler2(2)
        @JvmField
        val TYPE_3: ActionHandler2 = ActionHandler2(3)
        @JvmField
        val TYPE_4: ActionHandler2 = ActionHandler2(4)
        @JvmField
        val TYPE_5: ActionHandler2 = ActionHandler2(5)
        @JvmField
        val TYPE_6: ActionHandler2 = ActionHandler2(6)
        @JvmField
        val TYPE_7: ActionHandler2 = ActionHandler2(7)
        @JvmField
        val TYPE_8: ActionHandler2 = ActionHandler2(8)
        @JvmField
        val TYPE_9: ActionHandler2 = ActionHandler2(9)
        @JvmField
        val TYPE_10: ActionHandler2 = ActionHandler2(10)
        @JvmField
        val TYPE_11: ActionHandler2 = ActionHandler2(11)
        @JvmField
        val TYPE_12: ActionHandler2 = ActionHandler2(12)
        @JvmField
        val TYPE_13: ActionHandler2 = ActionHandler2(13)
        @JvmField
        val TYPE_14: ActionHandler2 = ActionHandler2(14)
        @JvmField
        val TYPE_15: ActionHandler2 = ActionHandler2(15)
        @JvmField
        val TYPE_16: ActionHandler2 = ActionHandler2(16)
        @JvmField
        val TYPE_17: ActionHandler2 = ActionHandler2(17)
        @JvmField
        val TYPE_18: ActionHandler2 = ActionHandler2(18)
        @JvmField
        val TYPE_19: ActionHandler2 = ActionHandler2(19)
        @JvmField
        val TYPE_20: ActionHandler2 = ActionHandler2(20)
        @JvmField
        val TYPE_21: ActionHandler2 = ActionHandler2(21)
        @JvmField
        val TYPE_23: ActionHandler2 = ActionHandler2(23)
        @JvmField
        val TYPE_24: ActionHandler2 = ActionHandler2(24)
        @JvmField
        val TYPE_25: ActionHandler2 = ActionHandler2(25)
        @JvmField
        val TYPE_26: ActionHandler2 = ActionHandler2(26)
        @JvmField
        val TYPE_27: ActionHandler2 = ActionHandler2(27)
        @JvmField
        val TYPE_28: ActionHandler2 = ActionHandler2(28)
        @JvmField
        val TYPE_29: ActionHandler2 = ActionHandler2(29)
        /** Rx error consumer for loads whose errors are ignored, as TYPE_1 ignores them. */
        @JvmField
        val ON_ERROR: io.reactivex.rxjava3.functions.Consumer<Throwable> = io.reactivex.rxjava3.functions.Consumer { TYPE_1.accept(it) }

    }
}
