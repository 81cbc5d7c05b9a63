/*
 * Wraps Gson as the app's JsonSerializer. The caller sets up the builder, and configure makes it
 * lenient. The builder becomes one Gson instance at construction, and that instance is reused for
 * every call.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

// The Gson builder under the name the app uses.
typealias GsonOptions = GsonBuilder

/** The builder's set-up before a parser is made from it: lenient reading of stored JSON. */
fun GsonBuilder.configure(): GsonBuilder = setLenient()

/**
 * The app's JSON serializer, backed by Gson. A blank text reads as null.
 */
class GsonParser(builder: GsonBuilder = GsonBuilder()) : JsonSerializer {
    // Gson is built once here, so later changes to the builder do not reach this parser.
    private val gson: Gson = builder.create()

    // A null value gives the text "null".
    override fun serialize(value: Any?): String = gson.toJson(value)

    // Only null or blank text returns null early. Malformed JSON makes fromJson throw
    // JsonSyntaxException.
    override fun <T> deserialize(type: Class<T>, json: String?): T? =
        if (json.isNullOrBlank()) null else gson.fromJson(json, type)
}
