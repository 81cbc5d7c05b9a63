/*
 * Lets every article screen share one Runnable. The typealiases all name DetailArticleFiller, so
 * the behaviour depends only on mode and on which screen is passed, never on the alias used.
 */
package unnamed

import android.app.Activity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo1
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo11
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo6
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo7
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo8

typealias PostBindRunnable = DetailArticleFiller
typealias PostSecondaryRunnable = DetailArticleFiller
typealias PostTertiaryRunnable = DetailArticleFiller
typealias DetailInfo11Action = DetailArticleFiller
typealias DetailInfo1Task = DetailArticleFiller
typealias DetailInfo6Task = DetailArticleFiller
typealias DetailInfo7Task = DetailArticleFiller
typealias DetailInfo11Task = DetailArticleFiller

/**
 * Mode 0 fills an article screen (DetailInfo1, 6, 7, 8 or 11) with its title, image and text; any
 * other mode closes it, opening the main screen first when it is the task's root.
 */
class DetailArticleFiller(val activity: BaseAdsActivity<*>, val mode: Int) : Runnable {
    override fun run() {
        if (mode != 0) {
            // isTaskRoot means nothing lies below this screen in its task, so the main screen is
            // opened first and finishing does not leave the app.
            if (activity.isTaskRoot) ActivityNavigator.openScreen(activity, MainActivity(), null, 6)
            // The result is set before finish, so a caller that started the screen for a result
            // receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            return
        }
        // For DetailInfo6, for example, the title, image and text are info_name_6, detail_info_6
        // and info_detail6. Any screen type not listed returns here and nothing is filled.
        val (name, image, text) = when (activity) {
            is DetailInfo1 -> Triple(R.string.info_name_1, R.drawable.detail_info_1, R.string.info_detail1)
            is DetailInfo6 -> Triple(R.string.info_name_6, R.drawable.detail_info_6, R.string.info_detail6)
            is DetailInfo7 -> Triple(R.string.info_name_7, R.drawable.detail_info_7, R.string.info_detail7)
            is DetailInfo8 -> Triple(R.string.info_name_8, R.drawable.detail_info_8, R.string.info_detail8)
            is DetailInfo11 -> Triple(R.string.info_name_11, R.drawable.detail_info_11, R.string.info_detail11)
            else -> return
        }
        // A binding of any other type also leaves the screen untouched.
        val binding = activity.binding as? ActivityDetailInfoBinding ?: return
        binding.header1Text.text = activity.getString(name)
        binding.infoImage.setImageResource(image)
        binding.detail1Text.text = activity.getString(text)
    }
}

/**
 * DetailInfo8's runnable, with DetailInfo9Action's modes: 0 closes the screen, any other mode
 * fills it.
 */
class RecommendPostAction(activity: DetailInfo8, mode: Int) :
    Runnable by DetailArticleFiller(activity, if (mode == 0) 1 else 0)
