// ActionHandler2's members that no app code reaches: copies of library internals (a Firebase
// encoder registry's configure, a window-metrics calculator's getSafeAreaRect, a path helper, a
// JSON colour reader and a subclass check) merged into the class. The app only uses ActionHandler2's
// accept (ON_ERROR) and its fadeIn/zoomIn animations; these parts need library classes that are
// not in the build, so they are kept here, out of the build (build/excluded.txt).
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig

    /**
     * Only TYPE_23 registers the first set of encoders. Every other type, including unused ones,
     * registers the second set.
     */
    override fun configure(config: EncoderConfig) {
        // The type value is compared against each constant's type, so two instances with equal
        // type values take the same branch.
        when (this.type) {
            TYPE_23.type -> {
                // Each encoder is registered for two classes, so values of either class encode the
                // same way. Keep the pairs together when adding or removing one.
                config
                    .registerEncoder<EventEnvelope>(
                        EventEnvelope::class.java,
                        EventEnvelopeEncoder
                    )
                // EventPayload reuses EventEnvelopeEncoder, so both classes are written by the
                // same encoder.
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
                // RequestPayload is paired with RequestBatch and shares RequestBatchEncoder with
                // it.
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
                // QosPayload shares QosEncoder with QosEvents.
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
                // QosRecordPayload shares QosRecordEncoder with QosRecord.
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
                // Unlike the TYPE_23 set, each encoder here is registered for one class only.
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
                // The rect starts at all zeros, and either the reflection or the fallback fills
                // it.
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
                    // The hidden field can only be read once it has been made accessible.
                    windowConfigurationField.isAccessible = true
                    val windowConfiguration = windowConfigurationField[config]

                    // Get app bounds if it's not in multi window mode, get bounds if it's in multi window.
                    if (activity.isInMultiWindowMode) {
                        // In multi-window mode the window's own bounds are used. Otherwise the app
                        // bounds are used, which can leave out system bars.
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
                        // After logging, the display's rect size becomes the starting bounds, and
                        // the adjustments below still apply to it.
                        Log.w(WindowMetricsHolder.TAG, e)
                        // It is a backup solution if fail to get bounds via reflection.
                        activity.windowManager.defaultDisplay.getRectSize(result)
                    } else {
                        // Errors other than the four reflection failures are not handled here and
                        // reach the caller of getSafeAreaRect.
                        throw e
                    }
                }

                // Get real size for comparing.
                val display = activity.windowManager.defaultDisplay
                // The real size includes system decorations, so it is the reference for deciding
                // whether a gap is the navigation bar.
                val point = Point()
                // getRealSize fills point with the full display size, including system
                // decorations.
                display.getRealSize(point)
                // The navigation bar is adjusted for only outside multi-window mode, since a split
                // window's bounds do not reach the display edge.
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
                        // This is the side-bar case. For example, a right of 2040, a bar of 120
                        // and a real width of 2160 give a right of 2160.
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
                        // Every step of this lookup goes through reflection, and any of the caught
                        // failures leaves cutout null.
                        try {
                            val displayInfoClass = Class.forName("android.view.DisplayInfo")
                            val displayInfoConstructor = displayInfoClass.getConstructor()
                            displayInfoConstructor.isAccessible = true
                            // An empty DisplayInfo is created first, then filled by the display's
                            // getDisplayInfo call below.
                            val displayInfo = displayInfoConstructor.newInstance()
                            val getDisplayInfoMethod = display.javaClass.getDeclaredMethod(
                                "getDisplayInfo", displayInfo.javaClass
                            )
                            getDisplayInfoMethod.isAccessible = true
                            // The display writes its current info into displayInfo, which is why
                            // that object is passed as the argument.
                            getDisplayInfoMethod.invoke(display, displayInfo)
                            val displayCutoutField =
                                displayInfo.javaClass.getDeclaredField("displayCutout")
                            displayCutoutField.isAccessible = true
                            val displayCutoutObj = displayCutoutField[displayInfo]
                            // A null field value or a value of another type leaves cutout null, so
                            // no cutout adjustment is made.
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
                                // These failures are only logged. The method goes on and returns
                                // the bounds without cutout changes.
                                Log.w(WindowMetricsHolder.TAG, e)
                            } else {
                                // As in the first try block, unexpected errors propagate to the
                                // caller.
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
                            // The right and bottom edges are checked against the real size. The
                            // left and top edges are checked against zero.
                            if (point.x - result.right == cutout.safeInsetRight) {
                                result.right += cutout.safeInsetRight
                            }
                            if (result.top == cutout.safeInsetTop) {
                                result.top = 0
                            }
                            // For example, a real height of 2400, a bottom of 2300 and a bottom
                            // inset of 100 give a bottom of 2400.
                            if (point.y - result.bottom == cutout.safeInsetBottom) {
                                result.bottom += cutout.safeInsetBottom
                            }
                        }
                    }
                }
                // The rect returned may still be smaller than the display when no rule matched.
                result
            }
            TYPE_25.type -> {
                // TYPE_25 starts from the display rect and never uses the window configuration.
                val result = Rect()

                // Get the current display size.
                val display = activity.windowManager.defaultDisplay
                // No reflection and no cutout handling here. In multi-window mode the display rect
                // is returned unchanged.
                display.getRectSize(result)

                // Get real size for comparing.
                if (!activity.isInMultiWindowMode) {
                    // The real size is read only when the bar adjustment can apply, that is,
                    // outside multi-window mode.
                    val point = Point()
                    display.getRealSize(point)
                    val resources = activity.resources
                    // As in TYPE_26, a missing resource gives an id of 0 and therefore a bar
                    // height of 0.
                    val naviBarId =
                        resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val naviBarHeight =
                        if (naviBarId > 0) resources.getDimensionPixelSize(naviBarId) else 0
                    // Extend the bounds over the navigation bar when it reaches the edge of the display.
                    if (result.bottom + naviBarHeight == point.y) {
                        // For example, a bottom of 2280 with a 120 bar on a 2400 display becomes
                        // 2400.
                        result.bottom = result.bottom + naviBarHeight
                    } else if (result.right + naviBarHeight == point.x) {
                        // This branch has no left-edge case, unlike TYPE_26, so a bar on the left
                        // is not absorbed.
                        result.right = result.right + naviBarHeight
                    }
                }
                // No cutout adjustment follows, so the rect may exclude cutout areas.
                result
            }
            else -> {
                // This branch reads the window bounds only, with no navigation bar or cutout
                // adjustment.
                val result = Rect()

                // Get activity config.
                val config = activity.resources.configuration

                try {
                    // Get windowConfiguration from config object.
                    val windowConfigurationField =
                        Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigurationField.isAccessible = true
                    // The same hidden windowConfiguration field is read here as in TYPE_26.
                    val windowConfiguration = windowConfigurationField[config]

                    // Get activity bounds.
                    val getBoundsMethod =
                        windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                    // A null result from the invoked method fails this cast, and that error is not
                    // among the caught types.
                    val bounds = getBoundsMethod.invoke(windowConfiguration) as Rect

                    // The bounds are copied into a new rect, so the reflected object is not
                    // returned itself.
                    result.set(bounds)
                } catch (e: Exception) {
                    // Only the four reflection failures trigger the fallback. Any other exception,
                    // including a failed cast, is rethrown.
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
                // On success the raw bounds are returned as read, in or out of multi-window mode.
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
     * Scaling applies only when r, g and b are all at most 1. Alpha is scaled only in that case
     * and only if it too is at most 1. For example, 0.5, 0.2, 1.0 with no alpha give argb(255,
     * 127, 51, 255). toInt truncates rather than rounds.
     */
    override fun readColor(reader: IQ, scale: Float): Int {
        // The components may be wrapped (next token 1); a fourth value is read when the next token is 7.
        val isArray = reader.peekType() == 1
        // d() is called only for the wrapped form, and m() below is its paired call.
        if (isArray) {
            reader.d()
        }
        // Exactly three components are always read, in the order r, g, b.
        var r = reader.readDouble()
        var g = reader.readDouble()
        var b = reader.readDouble()
        var a = 1.0
        // A fourth value is read only when the next token type is 7. Otherwise alpha stays 1.0.
        if (reader.peekType() == 7) {
            a = reader.readDouble()
        }
        if (isArray) {
            // m() runs only when d() ran above, so the reader calls stay paired.
            reader.m()
        }
        // Values above 1 are taken as already on the 0 to 255 scale and are left as they are. For
        // example, 200, 100, 50 stay 200, 100, 50.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 0xFF.toDouble()
            g *= 0xFF.toDouble()
            b *= 0xFF.toDouble()
            if (a <= 1) {
                a *= 0xFF.toDouble()
            }
        }
        // Each component is truncated toward zero, so 127.5 becomes 127.
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }
