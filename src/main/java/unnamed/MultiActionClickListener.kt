/*
 * Routes clicks from dialogs, lists and screens to one action picked by mode, with first and
 * second carrying the objects that action needs, cast unchecked on every click. Dialog modes run a
 * callback, then cancel and dismiss the dialog. List modes forward an adapter item or position to
 * the adapter's own handler. Other modes build and send a feedback email, open a time-filter
 * dialog, save user details, toggle a horizontal offset on reminder rows, or move the selection in
 * a language list. A wrong pairing of mode and objects throws ClassCastException at click time.
 */
package unnamed

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import com.core.rate.databinding.FbActivityFeedbackBinding
import com.core.rate.feedback.FeedbackActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentUserBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel

// Click handler shared by several screens; [mode] selects which action runs.
class MultiActionClickListener(
    val mode: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // Modes 1 to 4 differ only in the callback type; the callback runs before the dialog
            // is cancelled and dismissed, and mode 4 passes false to its callback.
            1 -> {
                (first as DispatchFunction0).invoke()
                val dialog = second as Dialog
                dialog.cancel()
                dialog.dismiss()
            }
            2 -> {
                (first as OptionCallback).invoke()
                val dialog = second as Dialog
                dialog.cancel()
                dialog.dismiss()
            }
            3 -> {
                (first as Function0<*>).invoke()
                val dialog = second as Dialog
                dialog.cancel()
                dialog.dismiss()
            }
            4 -> {
                (first as DispatchLambda).invoke(false)
                val dialog = second as Dialog
                dialog.cancel()
                dialog.dismiss()
            }
            5 -> {
                val binding = second as FbActivityFeedbackBinding
                // The free text is placed in the body as typed, after the tag line.
                val content = binding.edtFeedback.text.toString()
                // A category counts as chosen if its label is selected in either tag row.
                val featureQuality =
                    binding.tvFeatureQualityFl.isSelected || binding.tvFeatureQuality.isSelected
                val crash = binding.tvCrashFl.isSelected || binding.tvCrash.isSelected
                val bug = binding.tvBugFl.isSelected || binding.tvBug.isSelected
                val others = binding.tvOtherFl.isSelected || binding.tvOthers.isSelected
                val activity = first as FeedbackActivity
                // Any exception while building or starting the intent is printed and swallowed, so
                // setResult and finish below still run.
                runCatching {
                    val email = activity.getString(FeedbackStringRes.fb_email_feedback)
                    val labelRes = activity.applicationInfo.labelRes
                    // A labelRes of 0 means the label is not a string resource, so a fixed name is
                    // used instead.
                    val appName = if (labelRes != 0) activity.getString(labelRes) else "Unknown App Name"
                    val versionName = DeviceInfoUtils.getVersionName(activity)
                    // Example: with the prefix string 'Feedback to', app name 'Pressure' and
                    // version 1.2, the subject reads 'Feedback to Pressure v1.2'.
                    val subject = String.format(
                        "%s %s v%s",
                        activity.getString(FeedbackStringRes.fb_text_feedback_to),
                        appName,
                        DeviceInfoUtils.getVersionName(activity)
                    )
                    // Tags appear in a fixed order, each with a trailing space; choosing crash and
                    // others gives '#Crash #Others '.
                    val tags = StringBuilder()
                    if (featureQuality) {
                        tags.append("#Feature quality ")
                    }
                    if (crash) {
                        tags.append("#Crash ")
                    }
                    if (bug) {
                        tags.append("#Bug ")
                    }
                    if (others) {
                        tags.append("#Others ")
                    }
                    val memoryInfo = DeviceInfoUtils.getMemoryInfo(activity)
                    val body = StringBuilder(tags.toString()).append("\n\n").append(content)
                        .append("\n\n\n\n").append(appName)
                        .append(" v").append(versionName)
                        .append("\n\nDevice Model: ").append(DeviceInfoUtils.getDeviceModel())
                        .append("\nAndroid Version: ").append(Build.VERSION.RELEASE)
                        .append("\nResolution: ").append(DeviceInfoUtils.getResolution())
                        .append("\nTotal Storage: ").append(memoryInfo["Total Storage"])
                        .append("\nFree Storage: ").append(memoryInfo["Free Storage"])
                        .append("\nTotal RAM: ").append(memoryInfo["Total RAM"])
                        .append("\nFree RAM: ").append(memoryInfo["Free RAM"])
                        .append("\nLow Memory: ").append(memoryInfo["Low Memory"])
                        .append("\n").toString()
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    emailIntent.putExtra(Intent.EXTRA_TEXT, body)
                    // The SENDTO query with a mailto URI lists only apps that handle mail, while
                    // the SEND intent of type message/rfc822 carries the address, subject and
                    // body.
                    val mailApps = activity.packageManager.queryIntentActivities(
                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // One targeted intent per mail app; the first one opens the chooser
                    val targetIntents = ArrayList<Intent>()
                    // With no mail app found, the untargeted SEND intent is used alone, so the
                    // chooser then offers any app that accepts message/rfc822.
                    if (mailApps.isNotEmpty()) {
                        for (resolveInfo in mailApps) {
                            val activityInfo = resolveInfo.activityInfo
                            val target = Intent(emailIntent)
                            target.setPackage(activityInfo.packageName)
                            target.component = ComponentName(activityInfo.packageName, activityInfo.name)
                            targetIntents.add(target)
                        }
                    } else {
                        targetIntents.add(emailIntent)
                    }
                    // The list is never empty here; its first intent becomes the chooser's main
                    // target and the rest become initial intents. Example: three mail apps give
                    // one main intent and two extra entries.
                    val chooser = Intent.createChooser(
                        targetIntents.removeAt(0),
                        activity.getString(FeedbackStringRes.fb_share_with)
                    )
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toTypedArray())
                    activity.startActivity(chooser)
                }.exceptionOrNull()?.printStackTrace()
                // -1 is RESULT_OK, and it is set even when building or sending the mail failed.
                activity.setResult(-1)
                activity.finish()
            }
            7 -> {
                // The adapter's payload is used as a position callback; adapterPosition can be -1
                // (NO_POSITION) when the holder is no longer bound, and that value is passed on
                // unchanged.
                val adapter = first as MultiTypeListAdapter
                @Suppress("UNCHECKED_CAST")
                ((adapter.payload) as Function1<Int, Unit>)(
                    (second as MultiTypeViewHolder).adapterPosition
                )
            }
            // Modes 8 and 9 forward the bound item to the adapter's onItemClick.
            8 -> {
                (first as MedicineScheduleAdapter).onItemClick.invoke(second as WeekTimeModel)
            }
            9 -> {
                (first as MedTrackerAdapter).onItemClick.invoke(second as MedicineModel)
            }
            10 -> {
                val fragment = first as PressureFragment
                fragment.homeViewModel.timeFilter.value ?: ArrayList<Any>()
                val dialog = FilterTimeDialogFragment()
                val items = second as List<*>
                // The new dialog reports back through a DispatchLambda in mode 11 that holds the
                // fragment and the item list.
                dialog.callback = DispatchLambda(11, fragment, items)
                // The dialog is shown only while the fragment is attached and not being removed,
                // and its host activity is neither finishing nor destroyed.
                if (fragment.isAdded && !fragment.isRemoving) {
                    val hostActivity = fragment.activity
                    if (hostActivity != null && !hostActivity.isFinishing) {
                        val hostActivity2 = fragment.activity
                        if (hostActivity2 != null && !hostActivity2.isDestroyed) {
                            dialog.show(fragment.parentFragmentManager, "FilterTimeDialogFragment")
                        }
                    }
                }
            }
            11 -> {
                val dialog = first as UserDialogFragment
                val ageModel = dialog.userModel
                val binding = second as FragmentUserBinding
                val ageEdit = binding.ageEdit
                // toInt throws NumberFormatException when the age field is empty or not a whole
                // number, and since it runs before setAge, none of the fields below are changed in
                // that case.
                ageModel.setAge(ageEdit.text.toString().toInt())
                val nameModel = dialog.userModel
                val nameEdit = binding.viewNameEdit
                nameModel.userNameUser = nameEdit.text.toString()
                val genderModel = dialog.userModel
                genderModel.userGenderMale = dialog.isMale
                val avatarModel = dialog.userModel
                // The avatar is cleared on every save.
                avatarModel.avatarUser = null
                // A key is built only for a user without one. Example: male, name 'Ann Lee', age
                // 30 gives 'm_Ann Lee_30', stored as 'm_AnnLee_30'; an empty name gives 'm_30'.
                if ((dialog.userModel.userKey) == "") {
                    val genderPart: String = if (dialog.isMale) "m" else "f"
                    val txtUserName = nameEdit
                    val namePart: String =
                        if ((txtUserName.text?.length ?: 0) > 0) "_" + txtUserName.text else ""
                    val txtAge = ageEdit
                    val agePart: String =
                        if ((txtAge.text?.length ?: 0) > 0) "_" + txtAge.text else ""
                    val strKey = String.format("%s%s%s", genderPart, namePart, agePart)
                    dialog.userModel.userKey = strKey.replace(" ", "")
                }
                // The flag is set before dismiss, so it is already true when the dialog closes.
                dialog.saveRequested = true
                dialog.dismiss()
            }
            14 -> {
                val v = first as View
                val isRtl = v.context.resources.configuration.layoutDirection ==
                        View.LAYOUT_DIRECTION_RTL
                val holder = second as ReminderViewHolder
                // A tap toggles the row between no scroll and a 118 dp horizontal offset, which is
                // negative in RTL so the row moves the other way; any nonzero scroll, even a
                // partial one, resets to 0.
                if (isRtl) {
                    if (holder.itemView.getScrollX() == 0) {
                        holder.itemView.scrollTo(v.context.dpToPx(-118f), 0)
                    } else {
                        holder.itemView.scrollTo(0, 0)
                    }
                } else {
                    if (holder.itemView.getScrollX() == 0) {
                        holder.itemView.scrollTo(v.context.dpToPx(118f), 0)
                    } else {
                        holder.itemView.scrollTo(0, 0)
                    }
                }
            }
            15 -> {
                val v = first as View
                val isRtl = v.context.resources.configuration.layoutDirection ==
                        View.LAYOUT_DIRECTION_RTL
                val holder = second as RemindWaterViewHolder
                // Same toggle as mode 14, applied to RemindWaterViewHolder rows.
                if (isRtl) {
                    if (holder.itemView.getScrollX() == 0) {
                        holder.itemView.scrollTo(v.context.dpToPx(-118f), 0)
                    } else {
                        holder.itemView.scrollTo(0, 0)
                    }
                } else {
                    if (holder.itemView.getScrollX() == 0) {
                        holder.itemView.scrollTo(v.context.dpToPx(118f), 0)
                    } else {
                        holder.itemView.scrollTo(0, 0)
                    }
                }
            }
            else -> {
                // Any mode not matched above is treated as a language row click, so first must be
                // a LanguageListAdapter and second a LanguageItem.
                val adapter = first as LanguageListAdapter
                // While the adapter is animating, a tap stops it and refreshes the row whose code
                // equals selectedCode so that row rebinds with animating false; an index of -1
                // means no row matched and nothing is refreshed.
                if (adapter.animating) {
                    val items = adapter.currentList
                    var index = 0
                    var found = -1
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().code == adapter.selectedCode) {
                            found = index
                            break
                        }
                        index++
                    }
                    adapter.animating = false
                    if (found >= 0) adapter.notifyItemChanged(found)
                }
                val item = second as LanguageItem
                // Tapping the row that is already selected does nothing further.
                if (!item.isSelected) {
                    adapter.selectionListener?.invoke(item)
                    // Refresh the previously selected row
                    val items = adapter.currentList
                    var index = 0
                    var found = -1
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().isSelected) {
                            found = index
                            break
                        }
                        index++
                    }
                    if (found >= 0) adapter.notifyItemChanged(found)
                    // All flags are cleared before the tapped item is marked, so at most one item
                    // stays selected.
                    val clearIterator = adapter.currentList.iterator()
                    while (clearIterator.hasNext()) {
                        clearIterator.next().isSelected = false
                    }
                    item.isSelected = true
                    val items2 = adapter.currentList
                    var index2 = 0
                    var found2 = -1
                    val iterator2 = items2.iterator()
                    while (iterator2.hasNext()) {
                        // The tapped row is found by code rather than by reference, so the first
                        // row with that code is the one refreshed.
                        if (iterator2.next().code == item.code) {
                            found2 = index2
                            break
                        }
                        index2++
                    }
                    if (found2 >= 0) adapter.notifyItemChanged(found2)
                }
            }
        }
    }
}
