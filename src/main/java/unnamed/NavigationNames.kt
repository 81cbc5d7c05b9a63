package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView

/** The other names under which SwitchingCallback opens screens and builds their arguments. */
fun ActivityNavigator.addFragment(host: Context, screen: Activity, bundle: Bundle?, mode: Int) =
    openScreen(host, screen, bundle, mode)

fun AnalyticsLogger.argumentsOf(value: Int, key: String): Bundle = bundleOf(value, key)

fun AnalyticsLogger.setJoinedText(start: String, separator: String, end: String, view: TextView) =
    setDateRangeText(start, separator, end, view)
