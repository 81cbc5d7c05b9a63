/*
 * Routes one click to a handler chosen by type, and owner, data and extra stand for different
 * objects in each branch. A caller must pass the argument types its branch casts to, or the cast
 * throws ClassCastException. A type with no branch falls through the when and does nothing.
 * Nothing is stored between calls: each branch either reports a result through a callback it is
 * handed or opens a popup anchored to a view it is handed.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityCurrentBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneMeasureBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnHeartActivity
import kotlin.jvm.internal.Ref

/**
 * The branches of ChartMarkerClickListener that no code of the app reaches (nothing makes a
 * ChartMarkerClickListener of these kinds, and no ChartMarkerRunnable of the kinds that would):
 * the date picker library's picked-day click (1, a copy of its list adapter's internals), and app
 * code of another version that names classes and members this version lacks: the rate dialog's
 * result (5), the options popup (6), the water unit dialog (9) and the profile row's menu
 * (20).
 * Moved here whole from ChartMarkerClickListener; this file stays out of the build (README).
 */
object ChartMarkerClickListenerLibraryParts {
    /**
     * The parameters are untyped because their roles change with type: for 5, owner is the result
     * callback and data the picked rating, and for 20, owner is the profile list's adapter and
     * extra the clicked user.
     */
    fun onClick(owner: Any?, data: Any?, extra: Any?, type: Int) {
        when (type) {
            1 -> {
                val viewHolder = owner as DayPickerViewHolder
                // `adapterPosition` is negative while the holder is not bound, and the list may
                // have shrunk since binding. Both bounds are checked before indexing
                // `currentList`.
                val pos = viewHolder.adapterPosition
                if (pos >= 0) {
                    val adapter = data as DayPickerAdapter
                    if (pos < adapter.itemCount) {
                        // The item is read from the adapter's current list at the holder's live
                        // position, not at a position captured when the row was bound.
                        val selectedItem = adapter.differ.value.currentList[pos]
                        val wrapper = extra as MultiTypeCallback
                        // Only `DayItem` entries fire the listener. Clicks on any other item type
                        // do nothing.
                        if (selectedItem is DayItem) {
                            (wrapper.target as DayPickerView).onDayItemSelectedListener?.invoke(selectedItem.dayIndex)
                        }
                    }
                }
            }
            5 -> {
                // The rating arrives in a Ref.IntRef, a mutable box, so this reads whatever value
                // the box holds at click time.
                val selectedRating = (data as Ref.IntRef).element
                // Only the maximum rating of 5 counts as valid. Every lower value passes false.
                val isValidRate = selectedRating == 5
                // The callback hears the result before the dialog is dismissed, so it runs while
                // the dialog is still showing.
                val onValid = owner as Function1<Boolean, Unit>
                onValid.invoke(isValidRate)
                (extra as RateAppDialog).dismiss()
            }
            6 -> {
                val rateCallback = SwitchingCallback(extra as Function1<Any?, Unit>, 0)
                val mainColor = R.color.mainColor
                val activity = (owner as Context)
                // Context.getColor resolves the id to an ARGB value against the activity's theme,
                // so the popup receives a colour, not a resource id.
                val primaryColor = activity.getColor(mainColor)
                // The options popup is anchored to the clicked layout and tinted with the app's
                // main color.
                PopupDialogs.showOptionsPopup(activity, data as ConstraintLayout, rateCallback, primaryColor)
            }
            9 -> {
                val dialog = owner as Dialog
                // cancel notifies any cancel listener set on the dialog before the dialog closes.
                dialog.cancel()
                dialog.dismiss()
                val binding = data as DialogWaterUnitBinding
                // Only the checkbox is read from the binding, after the dialog has been closed.
                // Its checked state alone decides the flag sent with ViewFinder.waterUnit.
                val isMetric = binding.waterCheckBox.isChecked
                val callback = extra as WaterSettingCallback
                if (isMetric) {
                    // Unlike branches 2 and 3, the checkbox state is passed through unchanged:
                    // checked sends true.
                    callback.invoke(ViewFinder.waterUnit, true)
                } else {
                    callback.invoke(ViewFinder.waterUnit, false)
                }
            }
            20 -> {
                val dataObj = data as ProfileViewHolder
                // The popup is anchored to the row's edit icon, so it opens next to the icon that
                // was tapped.
                val profileEdit: AppCompatImageView = dataObj.binding.profileEdit

                val adapter = owner as ProfileAdapter
                val popupMenu = PopupMenu(adapter.activity, profileEdit)
                // Inflating fills the popup's own menu with the items of R.menu.popup_menu.
                // Without this step the menu would have no items.
                popupMenu.menuInflater.inflate(R.menu.popup_menu, popupMenu.menu)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On API 29 and above, the public method is used to show icons next to the
                    // menu items.
                    popupMenu.setForceShowIcon(true)
                } else {
                    // Older platforms only expose icon forcing through the hidden popup helper
                    try {
                        // mPopup is a private field of PopupMenu, looked up by name.
                        // setForceShowIcon is then looked up on the runtime class of that field's
                        // value.
                        val fields =
                            PopupMenu::class.java.getDeclaredField("mPopup")
                        // Reading a private field needs isAccessible set first; otherwise the read
                        // throws IllegalAccessException, which the catch below would absorb.
                        fields.isAccessible = true
                        val mPopup = fields[popupMenu]
                        mPopup.javaClass
                            .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                            .invoke(mPopup, true)
                    } catch (e: Exception) {
                        // If reflection fails, the error is only printed. The menu still appears,
                        // just without icons.
                        e.printStackTrace()
                    }
                }

                // The listener receives the adapter and the clicked profile, so menu actions apply
                // to that user.
                popupMenu.setOnMenuItemClickListener(ProfileMenuClickListener(adapter, extra as UserModel))
                // The listener is attached before show, so the first tap on an item already
                // reaches it.
                popupMenu.show()

            }
        }
    }
}
