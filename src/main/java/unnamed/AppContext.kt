/*
 * A ContextWrapper that also carries its Fragment. The secondary constructor takes the base
 * context from a LayoutInflater, so both constructors build the same kind of wrapper around a base
 * context.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/**
 * The context a fragment hands out: its host's context (or an inflater's) wrapped together with
 * the fragment, as Hilt's fragment context wrapper. Screens and chart helpers receive their
 * fragment's context as this type.
 */
open class AppContext(base: Context?, val fragment: Fragment) : ContextWrapper(base) {
    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment)
}
