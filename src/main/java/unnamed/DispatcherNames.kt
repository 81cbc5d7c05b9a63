package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView

/**
 * The other names under which the merged dispatchers (SwitchingCallback, ActionLambda,
 * SpannableTextHelper) reach members that exist: SwitchingCallback opens screens and builds their
 * arguments through these.
 */
fun ActivityNavigator.addFragment(host: Context, screen: Activity, bundle: Bundle?, mode: Int) =
    openScreen(host, screen, bundle, mode)

fun AnalyticsLogger.argumentsOf(value: Int, key: String): Bundle = bundleOf(value, key)

fun AnalyticsLogger.setJoinedText(start: String, separator: String, end: String, view: TextView) =
    setDateRangeText(start, separator, end, view)

/**
 * The copied serializers' encoder check (a kotlinx.serialization internal under a minified name):
 * whether the encoder writes the descriptor's first element when it holds its default.
 */
fun kotlinx.serialization.encoding.CompositeEncoder.supports(
    descriptor: kotlinx.serialization.descriptors.SerialDescriptor
): Boolean = shouldEncodeElementDefault(descriptor, 0)

/** The serializer whose descriptor ActionLambda's kind 7 builds. */
typealias DescriptorOwner = kotlinx.serialization.KSerializer<*>
