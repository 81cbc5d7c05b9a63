// Replacement for the bubble show-case builder (the library is not served; the app names it under
// unnamed): shows a coloured bubble with image, title, subtitle and close image beside the target
// view, below it for an arrow on TOP and above it otherwise, over a dimmed screen; a tap anywhere
// closes it. The listener is kept, not called: its type belongs to the show-case copy that is not
// in the build.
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
    var title: String? = null
    var subtitle: String? = null
    var backgroundColor: Int = Color.WHITE
    var textColor: Int = Color.BLACK
    var titleTextSize: Int = 20
    var subtitleTextSize: Int = 16
    var image: Drawable? = null
    var closeImage: Drawable? = null
    var overlayColor: Int = Color.TRANSPARENT
    var listener: Any? = null
    private var side = ArrowSide.BOTTOM
    private var target: View? = null

    fun arrowPosition(arrowSide: ArrowSide) = apply { side = arrowSide }
    fun setArrowSide(arrowSide: ArrowSide) = arrowPosition(arrowSide)

    fun targetView(view: View) = apply { target = view }
    fun attachTo(view: View) = targetView(view)

    fun show() {
        val anchor = target ?: return
        val root = activity.window.decorView as ViewGroup
        val density = activity.resources.displayMetrics.density
        val pad = (12 * density).toInt()
        val overlay = FrameLayout(activity).apply { setBackgroundColor(overlayColor) }
        val bubble = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply { setColor(backgroundColor); cornerRadius = 8 * density }
        }
        image?.let { bubble.addView(ImageView(activity).apply { setImageDrawable(it) }) }
        val texts = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, 0, pad, 0)
        }
        title?.let { texts.addView(TextView(activity).apply { text = it; textSize = titleTextSize.toFloat(); setTextColor(this@BubbleDialogBuilder.textColor) }) }
        subtitle?.let { texts.addView(TextView(activity).apply { text = it; textSize = subtitleTextSize.toFloat(); setTextColor(this@BubbleDialogBuilder.textColor) }) }
        bubble.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        closeImage?.let { bubble.addView(ImageView(activity).apply { setImageDrawable(it) }) }

        val location = IntArray(2).also(anchor::getLocationInWindow)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only TOP puts the bubble below the target; LEFT and RIGHT fall to the else branch and go
        // above it like BOTTOM, full width and with no arrow drawn, where the show-case library
        // sets the bubble beside the target with an arrow pointing at it.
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
}
