package unnamed

import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/**
 * The selectors of DispatchFunction0 that are copies of library internals (kotlinx.serialization's
 * enum descriptor and alternative names, okhttp's stream reader) and that no code of the app
 * constructs. Moved here whole from DispatchFunction0; this file stays out of the build (README).
 */
class DispatchFunction0LibraryParts(val selector: Int, val target: Any?, val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            1 -> {
                val targetOfT = target as EnumHolder
                // The descriptor is sized to the value count before any element is added; names go
                // in the iteration order of values.
                val sd = SugarDescriptor(
                    argument as String,
                    targetOfT.values.size,
                )
                targetOfT.values.forEach { value -> sd.add(value.name, false) }
                sd
            }

            6 -> {
                val stream = argument as Http2Stream
                Http2Connection.ReaderRunnable.c(target as Http2Connection, stream)
            }
            7 -> {
                val ref = argument as Ref.ObjectRef<*>
                Http2Connection.ReaderRunnable.a(target as Http2Connection, ref)
            }
            8 -> {
                // Maps every alternative element name to its element index, rejecting duplicates
                val map = LinkedHashMap<String, Int>()
                val json = argument as JsonFormat
                val serialDescriptor = target as TypeDescriptor
                // Validation runs before any names are collected.
                DescriptorValidator.validate(json, serialDescriptor)
                for (i in 0 until serialDescriptor.elementsCount) {
                    // singleOrNull yields null when an element has zero or several such
                    // annotations, so that element adds no names.
                    val annotation = serialDescriptor.getElementAnnotations(i).filterIsInstance<NamesAnnotation>().singleOrNull()
                    for (suggestion in annotation?.names.orEmpty()) {
                        val type = if (serialDescriptor.kind == DescriptorKind.ENUM) "enum value" else "property"
                        // A name repeated across elements, or twice in one annotation, throws. For
                        // example, element 2 listing "id" after element 0 did names both elements.
                        if (map.containsKey(suggestion)) {
                            throw JsonNamingException("The suggested name '$suggestion' for $type ${serialDescriptor.getElementName(i)} is already one of the names for $type ${serialDescriptor.getElementName(map.getValue(suggestion))} in $serialDescriptor")
                        }
                        map[suggestion] = i
                    }
                }
                // When no element declares names, a shared empty map is returned instead of the
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> null
        }
    }
}
