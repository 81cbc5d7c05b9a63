/*
 * Passes the layout component and holder straight to WindowLayoutBase.
 */
package unnamed

import androidx.window.extensions.layout.WindowLayoutComponent

open class WindowLayoutAdapter(
    component: WindowLayoutComponent,
    adapter: OptionalHolder
) : WindowLayoutBase(component, adapter)
