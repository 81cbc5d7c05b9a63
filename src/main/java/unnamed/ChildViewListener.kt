/*
 * Watches a ViewGroup's children in one of two modes picked by the constructor. For a ChipGroup
 * (kind 0) it keeps the group's helper in step with its Chip children, registering each added chip
 * by id and unregistering removed ones. It then forwards every add and remove to the optional
 * delegate listener. For a splash activity (kind 1) it waits for a SplashScreenView to be added,
 * computes window insets for it and then detaches itself from the decor view. Removals are ignored
 * in kind 1.
 */
package unnamed

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity
import java.util.HashMap
import java.util.HashSet

class ChildViewListener : ViewGroup.OnHierarchyChangeListener {
    /**
     * 0 selects the ChipGroup mode and 1 the splash mode; any kind other than 0 takes the splash
     * branches.
     */
    private val kind: Int

    @JvmField
    var delegate: Any? = null

    private val target: KeyEvent.Callback

    constructor(chipGroup: ChipGroup) {
        kind = 0
        this.target = chipGroup
    }

    constructor(fixer: SplashThemeFixer, activity: BaseSplashActivity) {
        kind = 1
        delegate = fixer
        this.target = activity
    }

    private fun ignoreChild(parent: View, child: View) {}

    override fun onChildViewAdded(parent: View?, child: View?) {
        when (kind) {
            0 -> {
                val chipGroup = target as ChipGroup
                if (parent === chipGroup && child is Chip) {
                    val chip = child
                    // A chip without an id gets a generated one so it can serve as a key in
                    // chipMap.
                    if (chip.id == View.NO_ID) {
                        chip.id = View.generateViewId()
                    }
                    val helper = chipGroup.h
                    (helper.chipMap as HashMap<Int, Chip>).put(chip.id, chip)
                    // A chip that is already checked when added is selected in the helper straight
                    // away.
                    if (chip.isChecked) {
                        helper.selectChip(chip)
                    }
                    // Routes the chip's own check changes to the helper.
                    chip.setInternalOnCheckedChangeListener(
                        DispatchWrapper(
                            helper, 10
                        )
                    )
                }

                val listener = delegate as ViewGroup.OnHierarchyChangeListener?
                if (listener != null) {
                    listener.onChildViewAdded(parent, child)
                }
                return
            }

            else -> {
                // Acts only on the first SplashScreenView; the listener then removes itself from
                // the decor view, so later additions are not seen.
                if (child is SplashScreenView) {
                    delegate as SplashThemeFixer
                    val splashView = child
                    val result = InsetsHelper.newBuilder().build()
                    // Receives the local insets from computeSystemWindowInsets, starting from the
                    // widest possible bounds.
                    val tmpRect = Rect(
                        Int.MIN_VALUE,
                        Int.MIN_VALUE,
                        Int.MAX_VALUE,
                        Int.MAX_VALUE
                    )
                    if (result !== splashView.rootView.computeSystemWindowInsets(result, tmpRect) || tmpRect.isEmpty) {
                    }
                    ((target as BaseSplashActivity).window.decorView as ViewGroup)
                        .setOnHierarchyChangeListener(null)
                }
                return
            }
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        when (kind) {
            0 -> {
                val chipGroup = target as ChipGroup

                if (parent === chipGroup && child is Chip) {
                    val chip = child
                    val helper = chipGroup.h
                    // Clears the internal listener and drops the chip from both the id map and the
                    // selected set, so a removed chip is neither registered nor selected.
                    chip.setInternalOnCheckedChangeListener(null)
                    (helper.chipMap as HashMap<Int, Chip>).remove(chip.id)
                    (helper.selectedIds as HashSet<Int>).remove(chip.id)
                }

                val listener = delegate as ViewGroup.OnHierarchyChangeListener?
                if (listener != null) {
                    listener.onChildViewRemoved(parent, child)
                }
            }

            else -> {}
        }
        return
    }
}
