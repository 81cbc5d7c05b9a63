/*
 * inflate is the only factory. It asks ComplexColorCompat to parse the resource, then adds a
 * colour state list only when the result is stateful.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Shader
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.ResourcesCompat

/**
 * A colour attribute's value: a gradient's shader, a colour state list, or a plain colour
 * (AppUtils.getNamedComplexColor). Resources are inflated by androidx's ComplexColorCompat.
 */
class ComplexColor(val shader: Shader?, val colorStateList: ColorStateList?, var color: Int) {

    companion object {
        /** Null when the resource is neither a gradient nor a colour. */
        @JvmStatic
        fun inflate(theme: Resources.Theme?, resources: Resources, resId: Int): ComplexColor? {
            val compat = ComplexColorCompat.inflate(resources, resId, theme) ?: return null
            // For a stateful colour the list is read again through ResourcesCompat, so that
            // resource is parsed twice; a stateless colour keeps null.
            val states = if (compat.isStateful) ResourcesCompat.getColorStateList(resources, resId, theme) else null
            return ComplexColor(compat.shader, states, compat.color)
        }
    }
}
