/*
 * Reports window bounds and display density from the WindowManager's current window metrics, which
 * needs API 30 or above. createWindowInfo pairs a context's bounds with its resources' density.
 * createActivityInfo gets the bounds through the WindowMetricsHolder singleton and the density
 * from the passed helper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

class WindowBoundsProvider : WindowMetricsProvider, DensityProvider {
    companion object {
        /**
         * The class has no fields, so these two instances behave the same and differ only in which
         * interface role a caller picks.
         */
        val activityInstance = WindowBoundsProvider()
        val contextInstance = WindowBoundsProvider()
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun getActivityBounds(activity: Activity): Rect {
        // currentWindowMetrics exists only from API 30, which is why each method here is marked
        // with RequiresApi R.
        return (activity.getSystemService(
            WindowManager::class.java
        )).currentWindowMetrics.bounds
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun createWindowInfo(
        context: Context,
        densityCompatHelper: Cs
    ): WindowMetricsInfo {
        // Density comes from the context's resources, and the helper argument is not consulted
        // here.
        return WindowMetricsInfo(
            (context.getSystemService(
                WindowManager::class.java
            )).currentWindowMetrics.bounds,
            context.resources.displayMetrics.density
        )
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun createActivityInfo(
        activity: Activity,
        densityCompatHelper: Cs
    ): WindowMetricsInfo {
        // Unlike createWindowInfo, the bounds are wrapped in Xe and the density is taken from
        // densityCompatHelper.a.
        return WindowMetricsInfo(
            Xe(
                WindowMetricsHolder
                    .getInstance()
                    .getActivityBounds(activity)
            ),
            densityCompatHelper.a(activity)
        )
    }
}
