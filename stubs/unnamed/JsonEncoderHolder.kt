// Stand-in for kotlinx.serialization.json's tree encoder, which the served library keeps internal:
// the tags it has open and putting an encoded node under one, as ActionLambda calls them.
package unnamed

import kotlinx.serialization.json.JsonElement

abstract class JsonEncoderHolder {
    /** The open tags, the innermost last. */
    val tags = ArrayList<Any?>()

    /** Puts [node] under [tag] in the object being built. */
    abstract fun putNode(node: JsonElement, tag: String)
}
