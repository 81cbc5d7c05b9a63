/*
 * Single-argument function with eight cases chosen by arity, each casting target and p1 to the
 * types it needs. Cases 0, 1, 2, 4 and the else case hand off to library helpers. Case 3 formats
 * one element of a descriptor, case 5 stores p1 into a reference, and case 6 describes a
 * three-part serializer.
 */
package unnamed

import java.util.ArrayList
import kotlin.io.TextStreamsKt
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.sequences.`SequencesKt___SequencesKt$minus$2`
import kotlin.sequences.`SequencesKt___SequencesKt$minus$3`
import kotlin.sequences.`SequencesKt___SequencesKt$minus$4`

/** Runs one of several captured operations on [target], chosen by [arity]. */
class SwitchFunction1(
    val target: Any?,
    val arity: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A target or p1 of the wrong type for the chosen arity fails with ClassCastException.
        return when (arity) {
            0 -> `SequencesKt___SequencesKt$minus$2`.a(target as Array<*>, p1)
            1 -> `SequencesKt___SequencesKt$minus$3`.a(target as Collection<*>, p1)
            2 -> `SequencesKt___SequencesKt$minus$4`.a(target as List<*>, p1)
            3 -> {
                val index = p1 as Int
                val descriptor = target as SerialDescriptorImpl
                // For an element named "age" whose descriptor's serialName is "kotlin.Int", this
                // yields "age: kotlin.Int".
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            4 -> TextStreamsKt.a(target as ArrayList<Any?>, p1 as String)
            5 -> {
                val data = p1 as DataValue
                val ref = target as Ref.ObjectRef<DataValue>
                // The value reaches the caller through the shared reference, so the function
                // itself returns Unit.
                ref.element = data
                Unit
            }
            6 -> {
                val builder = p1 as DescriptorBuilder
                val serializer = target as ThreePartSerializer
                // The three elements are added under the fixed names first, second and third, each
                // with its part's own descriptor.
                builder.addElement("first", serializer.firstSerializer.descriptor)
                builder.addElement("second", serializer.secondSerializer.descriptor)
                builder.addElement("third", serializer.thirdSerializer.descriptor)
                Unit
            }
            else -> TypeReference.a(target as TypeReference, p1 as KTypeProjection)
        }
    }
}
