package unnamed

import com.google.firebase.sessions.SessionData

/**
 * ProviderFunction's kinds that no code builds, all over library internals: kotlinx.serialization's
 * descriptor providers, the prime date picker's month view delegates, Firebase sessions' data and
 * androidx.window's extensions adapter. Kept whole, out of the build.
 */
object ProviderFunctionLibraryParts {
    fun invoke(index: Int): Any? {
        return when (index) {
            1 -> JsonPrimitiveSerializer.descriptor
            2 -> JsonNullSerializer.descriptor
            3 -> LongSerializer.descriptor
            4 -> DoubleSerializer.descriptor
            5 -> UnitSerializer.descriptor
            14 -> MonthViewDelegate()
            15 -> MonthViewLayoutDelegate()
            18 -> SessionData.a()
            20 -> SimpleMonthDelegate()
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
