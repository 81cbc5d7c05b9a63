/*
 * Pads a fragment's scroll container so its content starts below the top inset plus a fixed 58 dp
 * gap. kind picks the fragment: 2 casts target to PressureFragment, and any other value casts it
 * to SugarFragment, so a target that does not match the cast throws. Both branches do the same
 * arithmetic and return the insets as received, not consumed.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.OnApplyWindowInsetsListener as WindowInsetsCallback
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder
import androidx.core.widget.NestedScrollView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.CheckableImageButton
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.ReminderWaterActivity
import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import kotlin.math.roundToInt
import okhttp3.Call
import okhttp3.EventListener

class MultiCallback(val target: Any, val kind: Int) : WindowInsetsCallback {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsHolder
    ): WindowInsetsHolder {
        when (kind){
            2 -> {
        val top = insets.getInsets(1).top
        val fragment = target as PressureFragment
        val scroll: NestedScrollView = fragment.binding.containerScroll
        val context = fragment.context
        // The 58 dp are scaled by screen density to pixels. For example, density 2.75 gives 159.5,
        // which rounds to 160. A fragment with no context gets 0.
        val offset = if (context != null) (58.0f * context.resources.displayMetrics.density).roundToInt() else 0
        // With a top inset of 24 px and that 160 px offset, the scroll view gets 184 px of
        // padding.
        AdViewUtils.applyInsetPadding(
            (top + offset),
            scroll
        )
        return insets }

            else -> {
        val top = insets.getInsets(1).top
        val fragment = target as SugarFragment
        val scroll: NestedScrollView = fragment.binding.containerScroll
        val context = fragment.context
        val offset = if (context != null) (58.0f * context.resources.displayMetrics.density).roundToInt() else 0
        AdViewUtils.applyInsetPadding(
            (top + offset),
            scroll
        )
        return insets }


        }

    }



}
