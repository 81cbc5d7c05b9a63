/*
 * A language tag with a mutable selection flag; it gives the language's name in that language and
 * its text direction.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import java.util.Locale

/** One row of the language list: a language tag, named in its own language. */
class LanguageItem(val code: String, var isSelected: Boolean = false) {

    /**
     * Rebuilt from code on every read.
     */
    private val locale: Locale get() = Locale.forLanguageTag(code)

    /**
     * Only the first character is title-cased, using that language's own casing rules.
     */
    fun displayName(): String = locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }

    /**
     * RTL only when TextUtils reports right-to-left for the locale; every other answer maps to
     * LTR.
     */
    fun layoutDirection(): LayoutDirection =
        if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) LayoutDirection.RTL else LayoutDirection.LTR

    /** The list shows left-to-right rows as view type 1 and right-to-left rows as 0. */
    enum class LayoutDirection {
        LTR, RTL;

        fun toViewType(): Int = if (this == LTR) 1 else 0
    }
}
