/*
 * Turns an HTTP response body into an object of the Kotlin type given at construction by decoding
 * its text as JSON, ignoring unknown keys and parsing leniently.
 */
package unnamed

import kotlin.reflect.KType
import okhttp3.ResponseBody

class JsonResponseConverter(private val kType: KType) : ResponseConverter<ResponseBody?, Any?> {
    companion object {
        private val json = DispatcherParams {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
            coerceInputValues = true
        }
    }

    override fun convert(value: ResponseBody?): Any? {
        // use closes the body once it has been read, and a null body yields null.
        value.use { responseBody ->
            val string = responseBody?.string() ?: return null
            return json.decodeFromString(
                serializer(JsonFormat.Default.serializersModule, kType),
                string
            )
        }
    }
}
