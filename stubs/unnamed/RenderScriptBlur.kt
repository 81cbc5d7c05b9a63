// Plain stand-in for BlurView's RenderScript algorithm (the library is not served; the app
// imports it under unnamed): blurs nothing.
package unnamed

import android.content.Context

class RenderScriptBlur(context: Context) : BlurAlgorithm
