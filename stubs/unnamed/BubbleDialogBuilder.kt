// Replacement for the bubble show-case builder (the library is not served; the app names it under
// unnamed): shows a coloured bubble with image, title, subtitle and close image beside the target
// view, below it for an arrow on TOP and above it otherwise, over a dimmed screen; a tap anywhere
// closes it. Callers use the short names too: c/d = title/subtitle, a(side), f = backgroundColor,
// h = textColor, i/j = title/subtitle text size, b = image, e = closeImage, g = overlayColor,
// p = listener, c(view) = targetView(view), b() = show(). The listener is kept, not called: its
// type belongs to the show-case copy that is not in the build.
package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

class BubbleDialogBuilder(private val activity: Activity) {
    var c: String? = null
    var d: String? = null
    var f: Int = Color.WHITE
    var h: Int = Color.BLACK
    var i: Int = 20
    var j: Int = 16
    var b: Drawable? = null
    var e: Drawable? = null
    var g: Int = Color.TRANSPARENT
    var p: Any? = null
    private var side = ArrowSide.BOTTOM
    private var target: View? = null

    var title: String?
        get() = c
        set(value) { c = value }
    var subtitle: String?
        get() = d
        set(value) { d = value }
    var backgroundColor: Int
        get() = f
        set(value) { f = value }
    var textColor: Int
        get() = h
        set(value) { h = value }
    var titleTextSize: Int
        get() = i
        set(value) { i = value }
    var subtitleTextSize: Int
        get() = j
        set(value) { j = value }
    var image: Drawable?
        get() = b
        set(value) { b = value }
    var closeImage: Drawable?
        get() = e
        set(value) { e = value }
    var overlayColor: Int
        get() = g
        set(value) { g = value }
    var listener: Any?
        get() = p
        set(value) { p = value }

    fun a(arrowSide: ArrowSide) = apply { side = arrowSide }
    fun arrowPosition(arrowSide: ArrowSide) = a(arrowSide)
    fun setArrowSide(arrowSide: ArrowSide) = a(arrowSide)

    fun c(view: View) = apply { target = view }
    fun targetView(view: View) = c(view)
    fun attachTo(view: View) = c(view)

    fun b() {
        val anchor = target ?: return
        val root = activity.window.decorView as ViewGroup
        val density = activity.resources.displayMetrics.density
        val pad = (12 * density).toInt()
        val overlay = FrameLayout(activity).apply { setBackgroundColor(g) }
        val bubble = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply { setColor(f); cornerRadius = 8 * density }
        }
        b?.let { bubble.addView(ImageView(activity).apply { setImageDrawable(it) }) }
        val texts = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, 0, pad, 0)
        }
        c?.let { texts.addView(TextView(activity).apply { text = it; textSize = i.toFloat(); setTextColor(h) }) }
        d?.let { texts.addView(TextView(activity).apply { text = it; textSize = j.toFloat(); setTextColor(h) }) }
        bubble.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        e?.let { bubble.addView(ImageView(activity).apply { setImageDrawable(it) }) }

        val location = IntArray(2).also(anchor::getLocationInWindow)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (side == ArrowSide.TOP) {
            params.gravity = Gravity.TOP
            params.topMargin = location[1] + anchor.height
        } else {
            params.gravity = Gravity.BOTTOM
            params.bottomMargin = root.height - location[1]
        }
        overlay.addView(bubble, params)
        val popup = PopupWindow(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        overlay.setOnClickListener { popup.dismiss() }
        popup.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0)
    }

    fun show() = b()
}
