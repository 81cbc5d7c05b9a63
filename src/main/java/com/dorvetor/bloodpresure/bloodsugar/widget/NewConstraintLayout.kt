/*
 * Reports the back key before the IME handles it. dispatchKeyEventPreIme checks whether the soft
 * keyboard is shown and passes that to the callback, then lets normal dispatch go on.
 */
package com.dorvetor.bloodpresure.bloodsugar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A ConstraintLayout that reports the back key: the callback gets true when back only closes the
 * soft keyboard, and false when no keyboard is shown.
 */
class NewConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Null until a callback is set; only one is kept at a time.
     */
    private var onBackKeyboard: ((Boolean) -> Unit)? = null

    fun setOnBackKeyboardCallback(callback: (Boolean) -> Unit) {
        onBackKeyboard = callback
    }

    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        // Acts only on release, so a single back press reports once.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Missing insets, such as when the view is detached, count as no keyboard.
            val keyboardShown = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            onBackKeyboard?.invoke(keyboardShown)
        }
        // The event always passes on, so the callback observes the key and never consumes it.
        return super.dispatchKeyEventPreIme(event)
    }
}
