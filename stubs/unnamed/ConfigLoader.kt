// Plain stand-in for a library's background configuration load (its library is not served; the
// app's copied code names it under unnamed): loading initialises the lazy value handed in.
package unnamed

import android.content.Context

class ConfigLoader {
    companion object {
        @JvmStatic
        fun load(context: Context, name: String, loader: ConfigLoader, value: Lazy<*>) {
            value.value
        }
    }
}
