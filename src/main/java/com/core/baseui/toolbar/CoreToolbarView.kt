/*
 * Inflates the toolbar layout into itself at construction, so a screen can place the whole toolbar
 * as one view.
 */
package com.core.baseui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.core.baseui.databinding.CoreToolbarViewBinding

/** The screens' shared toolbar: it holds the core_toolbar_view layout. */
class CoreToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToParent true, the inflated views become children of this frame; the binding
        // object is not kept.
        CoreToolbarViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
