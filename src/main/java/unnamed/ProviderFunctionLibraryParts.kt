/*
 * Maps an index to a value built on each call: a kotlinx.serialization descriptor, a month view
 * delegate, a sessions value or an androidx.window extensions adapter. Only the last case has
 * logic. It probes the class loader for a window layout component, reads the extensions version
 * and picks the adapter that matches that version.
 */
package unnamed

import com.google.firebase.sessions.SessionData

/**
 * Kinds of ProviderFunction moved here unchanged: 1 to 5 (kotlinx.serialization's internal
 * primitive serializers), 14, 15 and 20 (the date picker library's month view delegates), 18
 * (Firebase sessions' data) and the else kind (androidx.window's extension adapters). These are
 * copies of library internals; the app builds ProviderFunction only with kinds 0 and 8, so this
 * file stays out of the build (build/excluded.txt). In ProviderFunction the other kinds now give null.
 */
class ProviderFunctionLibraryParts(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            1 -> JsonPrimitiveSerializer.descriptor
            2 -> JsonNullSerializer.descriptor
            3 -> LongSerializer.descriptor
            4 -> DoubleSerializer.descriptor
            5 -> UnitSerializer.descriptor
            // Each call builds a new delegate instance.
            14 -> MonthViewDelegate()
            15 -> MonthViewLayoutDelegate()
            18 -> SessionData.a()
            20 -> SimpleMonthDelegate()
            else -> {
                // Any index outside 0 to 22 builds a window extensions adapter. It returns null
                // when there is no class loader or no layout component, or when anything throws.
                var adapter: WindowExtensionsAdapter? = null
                // Every step sits inside one try, so any Throwable, a missing class included,
                // leaves the adapter null.
                try {
                    val loader = ExtensionMarker::class.java.classLoader
                    // Without a class loader there is no factory, and the result is null.
                    val loader2 = if (loader != null) {
                        WindowLayoutFactory(loader, OptionalHolder(loader))
                    } else {
                        null
                    }
                    if (loader2 != null) {
                        val windowLayoutComponent = loader2.windowLayoutComponent()
                        if (windowLayoutComponent != null) {
                            // The adapter gets its own OptionalHolder over the same loader.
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
                // Null unless a layout component was found and nothing threw.
                adapter
            }
        }
    }
}
