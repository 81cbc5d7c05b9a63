/*
 * index is read at click time, so a value stored into it after the listener is set still decides
 * which article opens.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * One of the three recommended articles on the sugar tab: opens the article picked into index,
 * behind the home-action ad. slot is the article's place, 0 to 2.
 */
class SugarInfoClickListener(val fragment: SugarFragment, val index: Ref.IntRef, val slot: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showInterstitialThen(index.element)
    }
}
