/*
 * Glide.with(this) ties the request to the view's lifecycle, so the load is cleared with it. The
 * same placeholder drawable shows while loading and on error.
 */
package unnamed

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [uri] into the view through Glide, showing [placeholder] until it arrives or when it fails. */
fun ImageView.loadImage(uri: Uri, placeholder: Int) {
    Glide.with(this).load(uri).placeholder(placeholder).error(placeholder).into(this)
}
