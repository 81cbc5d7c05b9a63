package unnamed

import androidx.window.sidecar.SidecarDeviceState
import androidx.window.sidecar.SidecarDisplayFeature
import androidx.window.sidecar.SidecarWindowLayoutInfo
import java.lang.reflect.InvocationTargetException

object SidecarAdapter {
    
        /**
         * Any posture outside 0..4 becomes 0. For example, 7 gives 0 and 3 stays 3.
         */
        @JvmStatic
        fun getClampedPosture(sidecarDeviceState: SidecarDeviceState): Int {
            val posture: Int = getPosture(sidecarDeviceState)
            return if (posture !in 0..4) {
                0
            } else {
                posture
            }
        }

        // Reflection helpers to support old and new APIs of the Sidecar implementation.
        @JvmStatic
        fun setPosture(sidecarDeviceState: SidecarDeviceState, posture: Int) {
            // The field is written directly first. Older sidecar builds throw NoSuchFieldError,
            // and the public setter is then tried by reflection. If neither exists, the call
            // changes nothing.
            try {
                sidecarDeviceState.posture = posture
            } catch (e: NoSuchFieldError) {
                try {
                    SidecarDeviceState::class.java.getMethod(
                        "setPosture",
                        Integer.TYPE
                    ).invoke(sidecarDeviceState, posture)
                } catch (e2: NoSuchMethodException) {
                    // Ignore if the setter is unavailable
                } catch (e2: IllegalAccessException) {
                    // Ignore if the setter is unavailable
                } catch (e2: InvocationTargetException) {
                    // Ignore if the setter is unavailable
                }
            }
        }

        @JvmStatic
        fun getPosture(sidecarDeviceState: SidecarDeviceState): Int {
            // The field is read first, with a reflective getter as the fallback. The result is 0
            // when neither works.
            return try {
                sidecarDeviceState.posture
            } catch (ignored: NoSuchFieldError) {
                try {
                    SidecarDeviceState::class.java.getMethod("getPosture").invoke(sidecarDeviceState) as Int
                } catch (e: NoSuchMethodException) {
                    // Use the default value if the method is missing
                    0
                } catch (e: IllegalAccessException) {
                    // Use the default value if the method is missing
                    0
                } catch (e: InvocationTargetException) {
                    // Use the default value if the method is missing
                    0
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getDisplayFeatures(info: SidecarWindowLayoutInfo): List<SidecarDisplayFeature> {
            return try {
                // A null field gives an empty list, never null.
                info.displayFeatures ?: listOf()
            } catch (ignored: NoSuchFieldError) {
                try {
                    // The reflective result is cast without a check, so it must be a list of
                    // display features. Reflection failures give an empty list.
                    SidecarWindowLayoutInfo::class.java.getMethod("getDisplayFeatures")
                        .invoke(info) as List<SidecarDisplayFeature>
                } catch (e: NoSuchMethodException) {
                    // Use the default value if the method is missing
                    listOf()
                } catch (e: IllegalAccessException) {
                    // Use the default value if the method is missing
                    listOf()
                } catch (e: InvocationTargetException) {
                    // Use the default value if the method is missing
                    listOf()
                }
            }
        }
}
