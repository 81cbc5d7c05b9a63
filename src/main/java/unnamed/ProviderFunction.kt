package unnamed

import android.graphics.Paint
import com.google.firebase.sessions.SessionData

/**
 * Index picks the value returned. Several indexes return Unit.
 */
class ProviderFunction(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> Unit
            1 -> JsonPrimitiveSerializer.descriptor
            2 -> JsonNullSerializer.descriptor
            3 -> LongSerializer.descriptor
            4 -> DoubleSerializer.descriptor
            5 -> UnitSerializer.descriptor
            6 -> {
                // Cases 6 and 7 do the same thing. If there is no application or prefs, the call
                // does nothing and still returns Unit.
                AppUtils.mainApplication?.preferences?.edit()?.putInt(
                    "key_later_rate_new",
                    1
                )?.apply()
                Unit
            }

            7 -> {
                AppUtils.mainApplication?.preferences?.edit()?.putInt(
                    "key_later_rate_new",
                    1
                )?.apply()
                Unit
            }

            8 -> {
                AppUtils.mainApplication?.resetPrefs()
                Unit
            }

            9 -> {
                AppUtils.mainApplication?.resetPrefs()
                Unit
            }

            // A new Paint is built on each call and is not shared.
            10 -> Paint().apply {
                style = Paint.Style.FILL
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
                isFakeBoldText = true
            }

            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> MonthViewDelegate()
            15 -> MonthViewLayoutDelegate()
            16 -> true
            17 -> Unit
            18 -> SessionData.a()
            19 -> Unit
            20 -> SimpleMonthDelegate()
            21 -> Unit
            22 -> Paint().apply {
                style = Paint.Style.FILL
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
                isFakeBoldText = true
            }

            else -> {
                // Any index outside 0 to 22 builds a window extensions adapter. It returns null
                // when there is no class loader or no layout component, or when anything throws.
                var adapter: WindowExtensionsAdapter? = null
                try {
                    val loader = ExtensionMarker::class.java.classLoader
                    val loader2 = if (loader != null) {
                        WindowLayoutFactory(loader, OptionalHolder(loader))
                    } else {
                        null
                    }
                    if (loader2 != null) {
                        val windowLayoutComponent = loader2.windowLayoutComponent()
                        if (windowLayoutComponent != null) {
                            val optionalHolder = OptionalHolder(loader)
                            val version = WindowExtensionsVersion.version()
                            // Versions 9 and up, 6 to 8, 2 to 5 and 1 each get their own adapter.
                            // Any lower version gets the base adapter.
                            adapter = when {
                                version >= 9 -> WindowExtensionsAdapterV9(windowLayoutComponent, optionalHolder)
                                version >= 6 -> WindowExtensionsAdapterV6(windowLayoutComponent, optionalHolder)
                                version >= 2 -> WindowExtensionsAdapterV2(windowLayoutComponent, optionalHolder)
                                version == 1 -> WindowExtensionsAdapterV1(windowLayoutComponent, optionalHolder)
                                else -> WindowExtensionsAdapter()
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
                adapter
            }
        }
    }
}
