/*
 * Makes an image view touchable by default: it takes the theme's borderless ripple as background
 * and becomes clickable and focusable.
 */
package com.core.baseui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/** A toolbar icon that shows the theme's borderless ripple when pressed. */
class RippleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // A background given in XML or by style is kept; the ripple is applied only when there is
        // none and the theme resolves the attribute.
        if (background == null) {
            val value = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)) {
                setBackgroundResource(value.resourceId)
            }
        }
        // Set after the background, so the view reacts to taps even when no click listener was
        // attached.
        isClickable = true
        isFocusable = true
    }
}
