/*
 * Inflates the given layout into the ViewStub during construction and keeps the resulting view.
 */
package unnamed

import android.view.View
import android.view.ViewStub

abstract class ViewStubHolder(
    layoutRes: Int, viewStub: ViewStub
) {

    val view: View = viewStub.let {
        it.layoutResource = layoutRes
        // checkNotNull throws IllegalStateException if inflate returns null.
        val view = checkNotNull(it.inflate())
        return@let view
    }
}
