/*
 * Applies the splash activity's theme background and, below API 33, watches the decor view for
 * added or removed children through hierarchyListener.
 */
package unnamed

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity

class SplashThemeFixer(activity: BaseSplashActivity) : BaseActivityAware(activity) {
    /**
     * Created once per fixer and given both this fixer and the activity.
     */
    val hierarchyListener = ChildViewListener(this, activity)

    override fun applyThemeBackground() {
        with(activity as BaseSplashActivity) {
            this@SplashThemeFixer.applyTheme(
                theme, TypedValue()
            )
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                (window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
            }
        }
    }
}
