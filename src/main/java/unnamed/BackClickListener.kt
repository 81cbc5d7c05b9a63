/*
 * Forwards a click on the view to the activity's back handling, so the button acts like the system
 * back key.
 */
package unnamed

import android.app.Activity
import android.view.View

/**
 * The back button of an article screen; the screen's own back handling shows its ad and closes.
 */
class BackClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
