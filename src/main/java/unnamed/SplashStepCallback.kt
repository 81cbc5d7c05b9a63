/*
 * Fills the splash screen's preview with the user's single newest measurement once user data
 * arrives. The activity calls this object as a function with one value, and the value is always
 * cast to UserDataModel whatever the branch. It then hides the loading views, takes the first
 * blood, sugar and BMI record, and compares their timeTest values. The kind with the newest record
 * picks one of four cards in the activity's binding: pressure, heart rate, sugar or BMI. That card
 * is made visible with its navigation or edit button hidden, and is filled with value, date, tag
 * and a colour-coded category, using profile settings or defaults when no profile exists.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.SplashActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityLoadingBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Callback whose meaning depends on branch. Branch 0 expects a Boolean and stands out of the build
 * in SplashStepCallbackLibraryParts (SplashActivity builds branch 1 only); any other branch
 * expects a UserDataModel. A value of the wrong type, or null, throws ClassCastException from the
 * casts below.
 */
class SplashStepCallback(
    val activity: SplashActivity,
    val branch: Int
): (Any?) -> Unit {

    /**
     * Returns nothing; all of its work is done on views held by activity.binding, so it has to run
     * where touching those views is allowed and after the binding exists. It only ever makes one
     * card visible and never hides a card that an earlier call showed, so a second call that picks
     * a different kind leaves both cards on screen.
     */
    override fun invoke(value: Any?) {
        when(branch) {
            else -> {
                // Every branch lands here, including 6 and 7 if they ever reach this class.
                val userData = value as UserDataModel
                // Loading views are hidden first. The branch chosen below then makes one card
                // visible and hides its edit button.
                activity.hideLoadingViews()
                // Each list contributes only its first element, and an empty list yields null.
                // That kind then drops out of the comparison below, and its branch is never taken.
                val lastBlood = userData.allBloodData.firstOrNull()
                val lastSugar = userData.sugarData.firstOrNull()
                val lastBmi = userData.bmiData.firstOrNull()

                // Show whichever of the latest blood, sugar and BMI records is the newest
                val candidates = listOfNotNull(
                    lastBlood?.let { "lastBlood" to it.timeTest },
                    lastSugar?.let { "lastSugar" to it.timeTest },
                    lastBmi?.let { "lastBmi" to it.timeTest },
                )
                // maxByOrNull picks the pair with the largest timeTest and keeps the first one on
                // a tie, so the list order blood, sugar, BMI decides equal times. Example: blood
                // at 1000, sugar at 2000 and no BMI gives "lastSugar". Blood at 500 and BMI at 500
                // gives "lastBlood". When all three lists are empty, candidates is empty and
                // recent is null.
                val recent = candidates.maxByOrNull { it.second }?.first

                // A null recent matches no branch, so only the loading views end up hidden and no
                // card or message is shown. A key is produced only for a non-null record, so the
                // ?.also in each branch always runs.
                when (recent) {
                    "lastBlood" -> lastBlood?.also { bp ->
                        if (bp.systolic != 0 && bp.diastolic != 0) {
                            // Reached only when both systolic and diastolic are non-zero. A blood
                            // record with either one at zero goes to the else branch and is shown
                            // on the heart-rate card by its pulse instead.
                            activity.showLoadingMessage(StringResourceIds.last_pressure)
                            // The pressure card is homeItem. Its edit button is hidden in the next
                            // line, so the preview cannot be edited from the splash screen.
                            activity.binding.homeItem.root.visibility = View.VISIBLE
                            activity.binding.homeItem.itemHomeEdit.visibility = View.GONE
                            // Both pressure values go through formatInt, while the heart-rate
                            // branch below uses plain toString for the pulse.
                            activity.binding.homeItem.sysValueText.text = bp.systolic.formatInt()
                            activity.binding.homeItem.diaValueText.text =
                                bp.diastolic.formatInt()
                            // timeTest is read as epoch milliseconds by Date and rendered with the
                            // shared formatDate helper. The heart-rate card below uses its own
                            // pattern instead.
                            activity.binding.homeItem.dateText.text =
                                Date(bp.timeTest).formatDate()
                            // The record holds a tag key that TagUtils.getTagName turns into
                            // display text, shown with a leading "#" like the other hashtag-style
                            // fields.
                            activity.binding.homeItem.noteText.text =
                                "#" + TagUtils.getTagName(bp.tag)
                            // The position is compared as a string against nameBody. An
                            // unrecognised value leaves stateText unchanged.
                            when (bp.bodyPosition) {
                                BloodModel.BodyPosition.STANDING.nameBody -> {
                                    activity.binding.homeItem.stateText
                                        .text = "#" + activity.getString(StringResourceIds.standing)
                                }

                                BloodModel.BodyPosition.SITTING.nameBody -> {
                                    activity.binding.homeItem.stateText
                                        .text = "#" + activity.getString(StringResourceIds.sitting)
                                }

                                BloodModel.BodyPosition.SUPINE.nameBody -> {
                                    activity.binding.homeItem.stateText
                                        .text = "#" + activity.getString(StringResourceIds.supine)
                                }
                            }
                            // As with the body position, an arm value matching neither LEFT nor
                            // RIGHT leaves armText unchanged.
                            when (bp.measureArm) {
                                BloodModel.MeasureArm.LEFT.measure -> {
                                    activity.binding.homeItem.armText
                                        .text = "#" + activity.getString(StringResourceIds.left)
                                }

                                BloodModel.MeasureArm.RIGHT.measure -> {
                                    activity.binding.homeItem.armText
                                        .text =
                                        "#" + activity.getString(StringResourceIds.right)
                                }
                            }
                            // Each of the six PressureValue categories sets a matching pair:
                            // colour color1 to color6 for the highlight image and label
                            // graph_name_1 to graph_name_6 for sysText. The index rises from
                            // HYPOTENSION up to HYPERTENSIVE.
                            when (bp.pressure) {
                                BloodModel.PressureValue.HYPOTENSION -> {
                                    activity.binding.homeItem.highlightImage
                                        .setBackgroundResource(ColorRes.color1)
                                    activity.binding.homeItem.sysText
                                        .text = activity.getString(StringResourceIds.graph_name_1)
                                }

                                BloodModel.PressureValue.NORMAL -> {
                                    activity.binding.homeItem.highlightImage
                                        .setBackgroundResource(ColorRes.color2)
                                    activity.binding.homeItem.sysText
                                        .text = activity.getString(StringResourceIds.graph_name_2)
                                }

                                BloodModel.PressureValue.ELEVATED -> {
                                    activity.binding.homeItem.highlightImage
                                        .setBackgroundResource(ColorRes.color3)
                                    activity.binding.homeItem.sysText
                                        .text = activity.getString(StringResourceIds.graph_name_3)
                                }

                                BloodModel.PressureValue.HYPERTENSION_STAGE_1 -> {
                                    activity.binding.homeItem.highlightImage
                                        .setBackgroundResource(ColorRes.color4)
                                    activity.binding.homeItem.sysText
                                        .text = activity.getString(StringResourceIds.graph_name_4)
                                }

                                BloodModel.PressureValue.HYPERTENSION_STAGE_2 -> {
                                    activity.binding.homeItem.highlightImage
                                        .setBackgroundResource(ColorRes.color5)
                                    activity.binding.homeItem.sysText
                                        .text = activity.getString(StringResourceIds.graph_name_5)
                                }

                                BloodModel.PressureValue.HYPERTENSIVE -> {
                                    activity.binding.homeItem.highlightImage
                                        .setBackgroundResource(ColorRes.color6)
                                    activity.binding.homeItem.sysText
                                        .text = activity.getString(StringResourceIds.graph_name_6)
                                }
                            }
                        } else {
                            // Same blood record, shown as a heart-rate reading because at least
                            // one pressure value is zero. The message, card and fields all switch
                            // to heartRateItem.
                            activity.showLoadingMessage(StringResourceIds.last_heart_rate)
                            activity.binding.heartRateItem.root.visibility = View.VISIBLE
                            activity.binding.heartRateItem.homeNext.visibility = View.GONE
                            // The pulse is printed unformatted with a trailing space, which
                            // separates it from the unit text beside it on the card.
                            activity.binding.heartRateItem.homeHeartRateValue.text =
                                bp.pulse.toString() + " "
                            val date = Date(bp.timeTest)
                            // This card formats its date with an explicit pattern and the locale
                            // from LocaleHelper, unlike the formatDate helper used by the other
                            // cards. Month names therefore follow that locale.
                            val locale = LocaleHelper.getLocale(0, "context")
                            activity.binding.heartRateItem.homeDate.text =
                                SimpleDateFormat("MMMM dd,yyyy | HH:mm", locale).format(date)
                            activity.binding.heartRateItem.homeNote.text =
                                "#" + TagUtils.getTagName(bp.tag)
                            // currentProfile may be null. The classification then falls back to
                            // male and age 0, so a missing profile still gives a category rather
                            // than failing.
                            val patient = userData.currentProfile
                            // bp.tag is stored as a name here and is turned back into a tag by
                            // getTagFromName before it is classified. The tag, gender, age and
                            // pulse together choose between the resting and exercise categories.
                            val resting = TagUtils.getHeartRateType(
                                patient?.userGenderMale ?: true,
                                patient?.age ?: 0, TagUtils.getTagFromName(bp.tag), bp.pulse
                            )
                            // The seven categories map to colorRest1 to colorRest3 for the resting
                            // ones and colorExercise1 to colorExercise4 for the exercise ones.
                            // Each colour is paired with the graph_resting or graph_exercise label
                            // of the same index.
                            when (resting) {
                                TagUtils.HeartRateValue.RESTING_SLOW -> {
                                    activity.binding.heartRateItem.homeHighlight
                                        .setBackgroundResource(ColorRes.colorRest1)
                                    activity.binding.heartRateItem.homeSys
                                        .text = activity.getString(StringResourceIds.graph_resting_1)
                                }
                                TagUtils.HeartRateValue.RESTING_NORMAL -> {
                                    activity.binding.heartRateItem.homeHighlight
                                        .setBackgroundResource(ColorRes.colorRest2)
                                    activity.binding.heartRateItem.homeSys
                                        .text = activity.getString(StringResourceIds.graph_resting_2)
                                }
                                TagUtils.HeartRateValue.RESTING_FAST -> {
                                    activity.binding.heartRateItem.homeHighlight
                                        .setBackgroundResource(ColorRes.colorRest3)
                                    activity.binding.heartRateItem.homeSys
                                        .text = activity.getString(StringResourceIds.graph_resting_3)
                                }
                                TagUtils.HeartRateValue.EXERCISE_WARM_UP -> {
                                    activity.binding.heartRateItem.homeHighlight
                                        .setBackgroundResource(ColorRes.colorExercise1)
                                    activity.binding.heartRateItem.homeSys
                                        .text = activity.getString(StringResourceIds.graph_exercise_1)
                                }
                                TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> {
                                    activity.binding.heartRateItem.homeHighlight
                                        .setBackgroundResource(ColorRes.colorExercise2)
                                    activity.binding.heartRateItem.homeSys
                                        .text = activity.getString(StringResourceIds.graph_exercise_2)
                                }
                                TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY -> {
                                    activity.binding.heartRateItem.homeHighlight
                                        .setBackgroundResource(ColorRes.colorExercise3)
                                    activity.binding.heartRateItem.homeSys
                                        .text = activity.getString(StringResourceIds.graph_exercise_3)
                                }
                                TagUtils.HeartRateValue.EXERCISE_EXTREME -> {
                                    activity.binding.heartRateItem.homeHighlight
                                        .setBackgroundResource(ColorRes.colorExercise4)
                                    activity.binding.heartRateItem.homeSys
                                        .text = activity.getString(StringResourceIds.graph_exercise_4)
                                }
                            }
                        }
                    }

                    "lastSugar" -> lastSugar?.also { blood ->
                        val isSugarUnit = userData.currentProfile?.unitSugar ?: true
                        // The sugar path has no zero check like the blood path, so any newest
                        // sugar record is shown on sugarItem.
                        activity.showLoadingMessage(StringResourceIds.last_sugar)
                        activity.binding.sugarItem.root.visibility = View.VISIBLE
                        activity.binding.sugarItem.homeNext.visibility = View.GONE
                        // getBloodSugar converts the stored value into the unit chosen by
                        // isSugarUnit, which is true when there is no profile. The trailing space
                        // separates the number from the unit label set below.
                        activity.binding.sugarItem.homeHeartRateValue.text = blood.getBloodSugar(
                            isSugarUnit
                        ).formatDecimal() + " "
                        // Sugar records use their own tag field and getTagSugarName, not the blood
                        // tag lookup.
                        activity.binding.sugarItem.homeNote.text =
                            "#" + TagUtils.getTagSugarName(blood.tagSugar)
                        activity.binding.sugarItem.homeDate.text =
                            Date(blood.timeTest).formatDate()
                        // The unit label follows the same isSugarUnit flag as the value above, so
                        // the number and its unit always agree. With no profile, the label is
                        // sugar_value.
                        activity.binding.sugarItem.homeHeartRateBpm.text =
                            if (isSugarUnit) activity.getString(StringResourceIds.sugar_value) else activity.getString(
                                StringResourceIds.sugar_value_new
                            )
                        // getSugarValue takes no unit argument, so the category does not depend on
                        // the display unit passed to getBloodSugar above. The four categories map
                        // in order to colorSugar1 to colorSugar4 and graph_sugar_value_1 to
                        // graph_sugar_value_4.
                        when (blood.getSugarValue()) {
                            SugarModel.SugarValue.SUGAR_LOW -> {
                                activity.binding.sugarItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorSugar1)
                                activity.binding.sugarItem.homeSys
                                    .text = activity.getString(StringResourceIds.graph_sugar_value_1)
                            }
                            SugarModel.SugarValue.SUGAR_NORMAL -> {
                                activity.binding.sugarItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorSugar2)
                                activity.binding.sugarItem.homeSys
                                    .text = activity.getString(StringResourceIds.graph_sugar_value_2)
                            }
                            SugarModel.SugarValue.SUGAR_PRE_DIABETES -> {
                                activity.binding.sugarItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorSugar3)
                                activity.binding.sugarItem.homeSys
                                    .text = activity.getString(StringResourceIds.graph_sugar_value_3)
                            }
                            SugarModel.SugarValue.SUGAR_EXTREME -> {
                                activity.binding.sugarItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorSugar4)
                                activity.binding.sugarItem.homeSys
                                    .text = activity.getString(StringResourceIds.graph_sugar_value_4)
                            }
                        }
                    }

                    "lastBmi" -> lastBmi?.also { blood ->
                        activity.showLoadingMessage(StringResourceIds.last_bmi)
                        activity.binding.bmiItem.root.visibility = View.VISIBLE
                        // Weight and height units are read separately, so a profile can mix them,
                        // for example kilograms with feet. Both flags default to true when there
                        // is no profile.
                        val isWeightUnit = userData.currentProfile?.unitWeight ?: true
                        val isHeightUnit = userData.currentProfile?.unitHeight ?: true
                        activity.binding.bmiItem.homeNext.visibility = View.GONE
                        // getWeight converts into the unit chosen by isWeightUnit, and the label
                        // on the next line follows the same flag: true gives "Kg", false gives
                        // "Lbs".
                        activity.binding.bmiItem.homeWeightValue.text =
                            blood.getWeight(isWeightUnit).formatDecimal()
                        activity.binding.bmiItem.homeWeightBpm.text =
                            if (isWeightUnit) "Kg" else "Lbs"
                        activity.binding.bmiItem.homeDate.text =
                            Date(blood.timeTest).formatDate()
                        // A true height flag shows the height through formatDecimal with " cm". A
                        // false flag shows it through formatFeet with " ft". Either way it is
                        // prefixed with "#" in the note field.
                        activity.binding.bmiItem.homeNote.text =
                            if (isHeightUnit) "#" + blood.getHeight(isHeightUnit)
                                .formatDecimal() + " cm" else "#" + blood.getHeight(
                                isHeightUnit
                            ).formatFeet() + " ft"
                        // The BMI category depends on the record and on gender only, with male
                        // assumed when there is no profile, not on the display units. Its eight
                        // values map in order to colorBmi1 to colorBmi8 and bmi_value_1 to
                        // bmi_value_8, from VERY_SEVERELY_UNDERWEIGHT up to OBESE_CLASS_3.
                        when (blood.getBmiValue(
                            userData.currentProfile?.userGenderMale ?: true
                        )) {
                            BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT -> {
                                activity.binding.bmiItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorBmi1)
                                activity.binding.bmiItem.homeSys
                                    .text = activity.getString(StringResourceIds.bmi_value_1)
                            }
                            BmiModel.BmiValue.SEVERELY_UNDERWEIGHT -> {
                                activity.binding.bmiItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorBmi2)
                                activity.binding.bmiItem.homeSys
                                    .text = activity.getString(StringResourceIds.bmi_value_2)
                            }
                            BmiModel.BmiValue.UNDERWEIGHT -> {
                                activity.binding.bmiItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorBmi3)
                                activity.binding.bmiItem.homeSys
                                    .text = activity.getString(StringResourceIds.bmi_value_3)
                            }
                            BmiModel.BmiValue.NORMAL -> {
                                activity.binding.bmiItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorBmi4)
                                activity.binding.bmiItem.homeSys
                                    .text = activity.getString(StringResourceIds.bmi_value_4)
                            }
                            BmiModel.BmiValue.OVERWEIGHT -> {
                                activity.binding.bmiItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorBmi5)
                                activity.binding.bmiItem.homeSys
                                    .text = activity.getString(StringResourceIds.bmi_value_5)
                            }
                            BmiModel.BmiValue.OBESE_CLASS_1 -> {
                                activity.binding.bmiItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorBmi6)
                                activity.binding.bmiItem.homeSys
                                    .text = activity.getString(StringResourceIds.bmi_value_6)
                            }
                            BmiModel.BmiValue.OBESE_CLASS_2 -> {
                                activity.binding.bmiItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorBmi7)
                                activity.binding.bmiItem.homeSys
                                    .text = activity.getString(StringResourceIds.bmi_value_7)
                            }
                            BmiModel.BmiValue.OBESE_CLASS_3 -> {
                                activity.binding.bmiItem.homeHighlight
                                    .setBackgroundResource(ColorRes.colorBmi8)
                                activity.binding.bmiItem.homeSys
                                    .text = activity.getString(StringResourceIds.bmi_value_8)
                            }
                        }
                    }
                }
            }
        }
    }
}
