/*
 * Small view helpers for the native ad templates: colouring backgrounds from hex strings, swapping
 * background resources, tinting, and checking that a context's activity is still usable. The
 * string colour paths always parse first and do nothing when parsing fails. They then recolour a
 * mutated copy of the existing background, so drawables shared with other views keep their colour.
 * The View extensions forward to ViewStyler or set the property directly. The typealiases only
 * give the Glide corner transform and the empty video callbacks other names.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.ads.VideoController

/** Rounds an ad icon's corners by the given pixels. */
typealias RoundedCornersTransform = RoundedCorners

/** Background helpers of the native templates; a colour is a "#RRGGBB" string. */
object ViewStyler {
    fun applyBackgroundColor(view: View, color: String) {
        // A string that Color.parseColor rejects, such as "#12", leaves the view unchanged instead
        // of throwing.
        val parsed = runCatching { Color.parseColor(color) }.getOrNull() ?: return
        // Gradient and plain-colour backgrounds keep their shape and only take the new fill. Any
        // other drawable gets a colour filter, and a view with no background gets a plain colour.
        when (val bg = view.background) {
            is GradientDrawable -> bg.mutate().let { (it as GradientDrawable).setColor(parsed) }
            is ColorDrawable -> bg.mutate().let { (it as ColorDrawable).color = parsed }
            null -> view.setBackgroundColor(parsed)
            else -> bg.mutateAndSetColor(parsed)
        }
    }

    /**
     * Three names for the same call; each replaces the background outright, dropping any colour
     * set before.
     */
    fun applyBackgroundRes(view: View, resId: Int) = view.setBackgroundResource(resId)
    fun applyBackgroundResource(view: View, resId: Int) = view.setBackgroundResource(resId)
    fun setBackgroundRes(view: View, resId: Int) = view.setBackgroundResource(resId)

    /**
     * Tints instead of replacing, so the background's shape is kept; an unparsable colour again
     * leaves the view as it was.
     */
    fun setBackgroundTint(view: View, color: String) {
        val parsed = runCatching { Color.parseColor(color) }.getOrNull() ?: return
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(parsed))
    }
}

fun View.applyBackgroundColor(color: String) = ViewStyler.applyBackgroundColor(this, color)
fun View.applyBackgroundColorHex(color: String) = ViewStyler.applyBackgroundColor(this, color)
fun View.applyBackgroundResource(resId: Int) = setBackgroundResource(resId)
fun View.applyBackgroundTint(color: String) = ViewStyler.setBackgroundTint(this, color)
/**
 * Zero elevation also removes the shadow that elevation casts.
 */
fun View.clearElevation() = ViewCompat.setElevation(this, 0f)
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}
fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }

/** Tints a drawable's own copy, so drawables shared with other views keep their colour. */
fun Drawable.mutateAndSetColor(color: Int) {
    val d = mutate()
    // SRC_IN keeps the drawable's alpha outline and fills it with the colour, so an icon becomes a
    // solid silhouette of that colour.
    when (d) {
        is GradientDrawable -> d.setColor(color)
        is ColorDrawable -> d.color = color
        else -> d.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/** The relative luminance of a colour int, 0 (black) to 1 (white). */
val Int.luminance: Float get() = Color.luminance(this)

/** Whether the context's activity is still alive, so images may be loaded for it. */
fun Context.checkContextActivity(): Boolean {
    var c: Context? = this
    // Walks the wrapper chain down to the first Activity. A context that reaches no Activity, such
    // as the application context, counts as alive.
    while (c is ContextWrapper) {
        // Both flags are checked because a finishing activity is not yet destroyed but is already
        // on its way out.
        if (c is Activity) return !c.isFinishing && !c.isDestroyed
        c = c.baseContext
    }
    return true
}

enum class ThemeMode { LIGHT, DARK }

/** The video events of a template's media; the templates react to none of them. */
class NativeVideoLifecycleCallbacks : VideoController.VideoLifecycleCallbacks()
/**
 * Four names for one callback class; any of them can be passed where
 * VideoController.VideoLifecycleCallbacks is expected.
 */
typealias VideoLifecycleHandler = NativeVideoLifecycleCallbacks
typealias VideoLifecycleHandlerRight = NativeVideoLifecycleCallbacks
typealias FullCtaVideoCallbacks = NativeVideoLifecycleCallbacks
typealias InterstitialVideoCallbacks = NativeVideoLifecycleCallbacks
