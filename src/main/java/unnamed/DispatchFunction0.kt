/*
 * Runs one of several small actions chosen by an integer selector, packaged as a no-argument
 * function. The selector, target and argument are fixed when the object is built. invoke casts
 * target and argument to the types the chosen branch expects, so a mismatched pair throws
 * ClassCastException. The branches either refresh the buttons of a dialog, send one file Uri from
 * a history screen, or inflate a native ad template binding into a custom view. Any selector not
 * listed falls through to the last inflate branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity

import kotlin.jvm.internal.Ref

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

class DispatchFunction0(
    val selector: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {
    /**
     * Action branches return Unit, and inflate branches return the created binding, so callers
     * must cast the result by selector.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val dialog = target as AdUnavailableDialog
                // View and resource access is skipped entirely while the dialog is not added. The
                // call then just returns Unit.
                if (dialog.isAdded) {
                    val controller = argument as AdController
                    val currentAttempts = controller.attempts
                    val maxAttempts = controller.maxAttempts.value
                    // Any exception from reading the binding or setting views is caught here and
                    // dropped. invoke still returns Unit.
                    runCatching {
                        // Example: with 2 attempts and a maximum of 3, reconnect stays visible.
                        // With 3 and 3, it becomes INVISIBLE, which keeps its layout space, and
                        // cancel is relabeled.
                        val canReconnect = currentAttempts < maxAttempts
                        dialog.binding.reconnectButton.visibility = if (canReconnect) View.VISIBLE else View.INVISIBLE
                        if (!canReconnect) {
                            // The label is only ever set to the OK string here. Nothing restores
                            // it when reconnecting becomes possible again.
                            dialog.binding.cancelButton.text = dialog.getString(R.string.all_ok)
                        }
                    }
                }
                Unit
            }

            // Branches 2 to 5 are identical apart from the activity type the target is cast to.
            // ACTION_SEND_MULTIPLE reads an ArrayList of Uris from EXTRA_STREAM, so the single Uri
            // is wrapped in a one-element list.
            2 -> {
                val filePath = arrayListOf(argument as Uri)
                val context: Context = target as HistoryBmiActivity
                val intent = Intent()
                intent.action = Intent.ACTION_SEND_MULTIPLE
                // The wildcard MIME type lets any app that accepts application content offer to
                // receive the file.
                intent.type = "application/*"
                // Grants the receiving app temporary read access to the content Uri. Without it, a
                // provider Uri could not be opened by the receiver.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filePath)
                context.startActivity(intent)
                Unit
            }
            // Same share flow, with the target required to be the heart rate history screen.
            3 -> {
                val filePath = arrayListOf(argument as Uri)
                val context: Context = target as HistoryHeartRateActivity
                val intent = Intent()
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "application/*"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filePath)
                context.startActivity(intent)
                Unit
            }
            // Same share flow, with the target required to be the pressure history screen.
            4 -> {
                val filePath = arrayListOf(argument as Uri)
                val context: Context = target as HistoryPressureActivity
                val intent = Intent()
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "application/*"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filePath)
                context.startActivity(intent)
                Unit
            }
            // Same share flow, with the target required to be the sugar history screen.
            5 -> {
                val filePath = arrayListOf(argument as Uri)
                val context: Context = target as HistorySugarActivity
                val intent = Intent()
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "application/*"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filePath)
                context.startActivity(intent)
                Unit
            }
            // Each inflate branch builds a LayoutInflater from the target Context. It uses the
            // two-argument ViewBinding inflate, which inflates the layout into the given ad view
            // as its parent and attaches it there.
            11 -> com.core.ads.databinding.GntFullCtaBottomTemplateViewOnboardingBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeFullCtaBottomOnboardingTemplateView,
            )
            12 -> com.core.ads.databinding.GntFullCtaBottomTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeFullCtaBottomTemplateView,
            )
            // Pairs the right-side call-to-action layout with its matching custom view type. The
            // argument must be exactly that view or the cast fails.
            13 -> com.core.ads.databinding.GntFullCtaRightTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeFullCtaRightTemplateView,
            )
            14 -> com.core.ads.databinding.GntFullCtaTopTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeFullCtaTopTemplateView,
            )
            // Inflates the interstitial version layout into its own view class and returns that
            // binding.
            15 -> com.core.ads.databinding.GntVersionV1Binding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeInterstitialV1View,
            )
            24 -> com.core.ads.databinding.GntMiniCtaRightBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeMiniCtaRightTemplateView,
            )
            25 -> com.core.ads.databinding.GntSmallCtaBottomTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeSmallCtaBottomTemplateView,
            )
            26 -> com.core.ads.databinding.GntSmallCtaRightBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeSmallCtaRightTemplateView,
            )
            27 -> com.core.ads.databinding.GntSmallCtaTopTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeSmallCtaTopTemplateView,
            )
            // Inflates the popup-sized template into the popup template view.
            28 -> com.core.ads.databinding.GntSmallForPopupTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeSmallForPopupTemplateView,
            )
            else -> com.core.ads.databinding.GntSmallLongTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeSmallLongTemplateView,
            )
        }
    }
}
