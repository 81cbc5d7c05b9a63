package unnamed

import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import kotlin.text.`MatcherMatchResult$groups$1`
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException

/**
 * SwitchingCallback's kinds that no code builds, all over library internals: okhttp's disk cache,
 * Firebase sessions, okio's path listing, kotlin's regex groups and kotlinx.serialization's
 * descriptor builders. Kept whole, out of the build.
 */
object SwitchingCallbackLibraryParts {
    fun invoke(target: Any?, caseId: Int, value: Any?): Any? = when (caseId) {
        // Whatever this call returns is handed back to the caller unchanged.
        1 -> DiskLruCache.a(target as DiskLruCache, value as IOException)
        // The result of this call is returned as the callback's value.
        4 -> FirebaseSessionsComponent.MainModule.Companion.d(target as SessionDataSerializer, value as CorruptionError)
        5 -> (target as PathResultHandler).onPathResult((value as FilePath), "listRecursively")
        // The result of this call is returned as the callback's value.
        16 -> `MatcherMatchResult$groups$1`.b(target as `MatcherMatchResult$groups$1`, value as Int)
        19 -> {
            (value as DescriptorBuilder).let {
                // The builder's annotations are replaced by the provider's reference, not merged
                // with it.
                it.annotations = (target as DescriptorProvider).annotations
            }
            Unit
        }
        25 -> {
            (value as Int).let { index ->
                (target as DescriptorBuilder2).let {
                    // This returns text of the form "name: descriptor" for the element at index.
                    // An index outside elementNames throws.
                    it.elementNames[index] + ": " +
                            it.getDescriptor(index).h()
                }
            }
        }
        26 -> {
            (value as DescriptorBuilder).let {
                // The return value of this call is not used.
                SerializerFactory.forString(String.Companion)
                // The "type" element is added before "value", and the annotations are copied only
                // after both are in place.
                DescriptorBuilder.addElement(it, "type", StringDescriptorHolder.descriptor)
                (target as DescriptorKind).let { polymorphic ->
                    DescriptorBuilder.addElement(
                        it, "value",
                        CoreFunctions.buildDescriptor(
                            "kotlinx.serialization.Polymorphic<" + polymorphic.baseClass.simpleName + ">",
                            xp0.q,
                            arrayOf<sp0>()
                        )
                    )
                    it.annotations = polymorphic.annotations
                }
            }
            Unit
        }
        else -> null
    }
}
