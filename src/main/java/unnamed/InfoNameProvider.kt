/*
 * Maps a notification type to a title string id, a text and a drawable id, using two parallel
 * 12-entry arrays read at the same clamped index.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.MainApplication

/**
 * Title, text and picture of the info notifications (AppUtils.buildAlarmNotificationInfoName), by
 * notification type: types 0 to 5 are the blood-pressure articles and 6 to 11 the heart-rate
 * articles that AppUtils.buildDetailPendingIntent opens for the same type (pressure pages 4, 5, 7,
 * 6, 1, 8; heart pages 4, 7, 8, 10, 1, 2). Other types show type 0, as the detail intent does.
 */
object InfoNameProvider {
    /**
     * Entries 0 to 5 pair with the pressure text in getDes and entries 6 to 11 with the heart-rate
     * text, so images must keep the same order.
     */
    private val names = intArrayOf(
        R.string.info_name_5, R.string.info_name_6, R.string.info_name_8,
        R.string.info_name_7, R.string.info_name_2, R.string.info_name_9,
        R.string.info_name_heart_rate_5, R.string.info_name_heart_rate_8, R.string.info_name_heart_rate_9,
        R.string.info_name_heart_rate_11, R.string.info_name_heart_rate_2, R.string.info_name_heart_rate_3
    )

    private val images = intArrayOf(
        R.drawable.info_icon_blood_5, R.drawable.info_icon_blood_6, R.drawable.info_icon_blood_8,
        R.drawable.info_icon_blood_7, R.drawable.info_icon_blood_2, R.drawable.info_icon_blood_9,
        R.drawable.info_icon_heart_5, R.drawable.info_icon_heart_8, R.drawable.info_icon_heart_9,
        R.drawable.info_icon_heart_11, R.drawable.info_icon_heart_2, R.drawable.info_icon_heart_3
    )

    /**
     * Any type outside 0..11, negatives included, falls back to index 0, so type 12 or -1 gets the
     * first pressure title and image.
     */
    private fun index(type: Int) = if (type in names.indices) type else 0

    @JvmStatic
    fun getName(type: Int): String = MainApplication.instance.getString(names[index(type)])

    /**
     * Decided by the clamped index: type 8 gives the heart-rate text, while type 20 clamps to 0
     * and gives the pressure one.
     */
    @JvmStatic
    fun getDes(type: Int): String =
        MainApplication.instance.getString(if (index(type) < 6) R.string.des_pressure else R.string.des_heart_rate)

    @JvmStatic
    fun getImg(type: Int): Int = images[index(type)]
}
