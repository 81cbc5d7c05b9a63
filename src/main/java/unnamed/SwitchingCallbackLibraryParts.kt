package unnamed

import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import kotlin.text.`MatcherMatchResult$groups$1`
import okhttp3.internal.cache.DiskLruCache

/**
 * SwitchingCallback's cases 1, 4, 5, 15, 16, 19, 25 and 26: copies of library internals (okhttp's
 * disk cache, Firebase sessions' data store, a file lister, Play's in-app update check, a regex
 * group lookup and kotlinx.serialization's descriptor builders) that nothing in the app
 * constructs: no code builds a SwitchingCallback with these case ids. Moved here whole from
 * SwitchingCallback; this file stays out of the build (README).
 */
object SwitchingCallbackLibraryParts {
    fun invoke(caseId: Int, target: Any?, value: Any?): Any? = when (caseId) {
        // Whatever this call returns is handed back to the caller unchanged.
        1 -> DiskLruCache.a(target as DiskLruCache, value as IOException)
        // The result of this call is returned as the callback's value.
        4 -> FirebaseSessionsComponent.MainModule.Companion.d(target as SessionDataSerializer, value as CorruptionError)
        5 -> (target as PathResultHandler).onPathResult((value as FilePath), "listRecursively")
        // updateAvailable receives true only when a equals 2 and d is non-null. Every other
        // combination posts false.
        15 -> {
            (value as a8).let {
                (target as HealthViewModel).updateAvailable.let { state ->
                    if (it.a == 2) {
                        // Both required option flags are set, so this check always passes
                        val setProperties = (1 or 2).toByte()
                        if (setProperties.toInt() != 3) {
                            val missing = StringBuilder()
                            if ((1 and setProperties.toInt()) == 0) {
                                missing.append(" appUpdateType")
                            }
                            if ((2 and setProperties.toInt()) == 0) {
                                missing.append(" allowAssetPackDeletion")
                            }
                            throw IllegalStateException("Missing required properties:" + missing.toString())
                        }
                        if (it.d != null) {
                            state.postValue(true)
                        } else {
                            state.postValue(false)
                        }
                    } else {
                        state.postValue(false)
                    }
                }
            }
            Unit
        }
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
        // Every other case id is one of SwitchingCallback's own.
        else -> SwitchingCallback(target, caseId)(value)
    }
}
