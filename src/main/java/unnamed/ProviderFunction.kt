/*
 * Returns a value chosen by a fixed index. Some indices write or reset preferences as a side
 * effect, two build the same centered, bold fill Paint, one yields true, and unlisted indices give
 * null.
 */
package unnamed

import android.graphics.Paint

class ProviderFunction(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> Unit
            6 -> {
                // Indices 6 and 7 both store 1 under key_later_rate_new. The safe-call chain skips
                // the write if the application or its preferences are null.
                AppUtils.mainApplication?.preferences?.edit()?.putInt(
                    "key_later_rate_new",
                    1
                )?.apply()
                Unit
            }

            7 -> {
                AppUtils.mainApplication?.preferences?.edit()?.putInt(
                    "key_later_rate_new",
                    1
                )?.apply()
                Unit
            }

            8 -> {
                // Indices 8 and 9 both reset preferences, and do nothing when no application is
                // set.
                AppUtils.mainApplication?.resetPrefs()
                Unit
            }

            9 -> {
                AppUtils.mainApplication?.resetPrefs()
                Unit
            }

            // Every call builds a new Paint, so callers never share one instance.
            10 -> Paint().apply {
                style = Paint.Style.FILL
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
                isFakeBoldText = true
            }

            11 -> Unit
            12 -> Unit
            13 -> Unit
            16 -> true
            17 -> Unit
            19 -> Unit
            21 -> Unit
            22 -> Paint().apply {
                style = Paint.Style.FILL
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
                isFakeBoldText = true
            }

            else -> null
        }
    }
}
