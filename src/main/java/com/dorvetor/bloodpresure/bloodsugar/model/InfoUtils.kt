/*
 * Builds each tracker's article list from numbered resources looked up by name, and holds the
 * shared BMI-survey flag. Every read of a list property runs the builder again, so it resolves the
 * resources anew and returns a new list. The lists differ only in their name prefixes and page
 * ranges.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import androidx.core.content.ContextCompat
import com.dorvetor.bloodpresure.bloodsugar.MainApplication

/**
 * The articles each tracker recommends: a title and a picture per page, in page order (the
 * detail screens open page i of their list).
 */
object InfoUtils {
    /** Set once the user has answered the BMI survey. */
    @JvmField
    var isSurveyBmi = false

    fun setSurveyBmi(done: Boolean) {
        isSurveyBmi = done
    }

    val listInfoPressure: ArrayList<InfoModel>
        get() = build("info_name_", "info_icon_blood_", 1..18)

    val listInfoHeartRate: ArrayList<InfoModel>
        get() = build("info_name_heart_rate_", "info_icon_heart_", 1..18)

    val listInfoSugar: ArrayList<InfoModel>
        get() = build("info_sugar_", "info_icon_sugar_", 0..12)

    val listInforBmi: ArrayList<InfoModel>
        get() = build("info_bmi_", "bg_bmi_", 0..7)

    val listInfoOther: ArrayList<InfoModel>
        get() = build("info_other_", "info_icon_other_", 0..6)

    /**
     * For page n it joins the prefix and n ("info_sugar_" and 0 give info_sugar_0) and looks both
     * names up in the app package; a drawable that is not found (id 0) gives a null picture.
     */
    private fun build(name: String, image: String, pages: IntRange): ArrayList<InfoModel> {
        val context = MainApplication.instance
        val res = context.resources
        return pages.mapTo(ArrayList()) {
            InfoModel(
                context.getString(res.getIdentifier(name + it, "string", context.packageName)),
                res.getIdentifier(image + it, "drawable", context.packageName).takeIf { id -> id != 0 }
                    ?.let { id -> ContextCompat.getDrawable(context, id) }
            )
        }
    }
}
