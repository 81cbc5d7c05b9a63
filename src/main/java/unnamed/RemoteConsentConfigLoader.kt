/*
 * Reads the request_consent_config remote config key and turns it into a ConsentConfigState, with
 * every missing part falling back to false or an empty list. The target type is the consent model
 * class, which matches none of the primitive cases. The value is therefore read as a JSON string
 * and parsed with the service's JSON adapter.
 */
package unnamed

import android.util.Log
import com.core.config.data.model.RequestConsentConfigModel
import kotlin.reflect.KClass

class RemoteConsentConfigLoader(
    private val viewModel: RemoteAdConfigReader
) {
    fun load(): ConsentConfigState {
        val key = "request_consent_config"
        val service = viewModel.remoteConfigService
        val config = service.remoteConfig()
        val jsonParser = service.jsonParser
        val type: KClass<*> = RequestConsentConfigModel::class
        // Primitive types are read directly; anything else is parsed from the JSON string
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val json = config.getString(key)
                Log.d("RemoteConfigHelper", "read: $json")
                // A blank string counts as absent, and any parse exception is caught. Both cases
                // end as null and give the all-empty state below.
                if (json.takeIf { it.isNotBlank() } != null) {
                    jsonParser.adapter(RequestConsentConfigModel::class.java).fromJson(json)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
        val model = value as? RequestConsentConfigModel
            ?: return ConsentConfigState(
                countryCodes = emptyList(),
                isRequested = false,
                isShowed = false
            )

        // Null fields in a parsed model default one by one: a model with only isShowed true yields
        // no country codes, isRequested false and isShowed true.
        val isRequested = model.isRequested ?: false
        val isShowed = model.isShowed ?: false
        val countryCodes = model.countryCodes ?: emptyList()
        
        return ConsentConfigState(
            countryCodes = countryCodes,
            isRequested = isRequested,
            isShowed = isShowed
        )
    }
}
