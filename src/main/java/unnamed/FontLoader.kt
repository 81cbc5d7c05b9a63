/*
 * Resolves a font id through ResourcesCompat. load and getFont make the same call.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (R.font), or null when it cannot be read. */
object FontLoader {
    @JvmStatic
    fun load(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)

    /**
     * This is the same lookup as load, under a second name for its callers.
     */
    @JvmStatic
    fun getFont(context: Context, fontId: Int): Typeface? = load(context, fontId)
}
