/*
 * Collects a serial descriptor's elements under serialName in parallel lists, where index k in
 * every list describes the same element. addElement rejects a repeated name before touching any
 * list, then appends the name, its descriptor, an empty annotation list and a non-optional flag.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorBuilder(val serialName: String) {
    val elementNames: ArrayList<String> = ArrayList<String>()
    val elementNameSet: HashSet<String> = HashSet<String>()
    val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList<SerialDescriptor>()
    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList<List<Annotation>>()
    val elementOptionals: ArrayList<Boolean> = ArrayList<Boolean>()
    var annotations: List<Annotation> = emptyList()

    companion object {
        @JvmStatic
        fun addElement(builder: DescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {
            val empty = emptyList<Annotation>()
            // HashSet.add returns false for a name already present, so a duplicate throws here and
            // all four lists keep the same length.
            if (!builder.elementNameSet.add(elementName)) {
                throw IllegalArgumentException(
                    "Element with name '" + elementName + "' is already registered in " + builder.serialName
                )
            }
            builder.elementNames.add(elementName)
            builder.elementDescriptors.add(descriptor)
            builder.elementAnnotations.add(empty)
            builder.elementOptionals.add(false)

        }
    }
}
