/*
 * Converts objects to JSON text and reads text back as a given class.
 */
package unnamed

/**
 * Turns values into JSON text and back (Resolver keeps settings with one).
 */
interface JsonSerializer {
    fun serialize(value: Any?): String

    fun <T> deserialize(type: Class<T>, json: String?): T?
}
