/*
 * Bundles one of several deferred UI actions into a Function0 chosen by type, keeping its two
 * inputs in param1 and param2 until invoke runs it. The actions are: inflating a small native ad
 * template, sharing a file URI, or refreshing the water header in the selected unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater

import com.core.ads.customviews.ads.NativeSmallTemplateView
import com.core.ads.databinding.GntSmallTemplateViewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentWaterBinding

import kotlin.jvm.internal.Ref

public class DeferredAction2(
    @JvmField val type: Int,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?) : Function0<Any?> {

    /**
     * Type 3 (an ad SDK's result hand-off) is in DeferredAction2LibraryParts.kt; other types give null.
     * param1 and param2 must match the casts of the chosen branch, or a ClassCastException is thrown.
     */
    override fun invoke(): Any? {
        // Type 0 returns the inflated binding, while types 1 and 2 return Unit because their
        // handlers return nothing.
        if (type == 0) {
            return handleType0()
        } else if (type == 1) {
            return handleType1(param1 as AppContext, param2 as Uri)
        } else if (type == 2) {
            return handleType2(param1 as BloodSugarWaterFragment, param2 as Ref.FloatRef)
        }
        return null
    }

    private fun handleType0(): Any {
        // param1 supplies the context for the inflater, and param2 is the template view handed to
        // the binding's inflate.
        return GntSmallTemplateViewBinding.inflate(
            LayoutInflater.from(param1 as Context),
            param2 as NativeSmallTemplateView,
        )
    }

    private fun handleType1(context: AppContext, uri: Uri) {
        val uriList: ArrayList<Uri> = arrayListOf(uri)
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.setType("application/*")
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
        // the shared URI.
        shareIntent.addFlags(1)
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
        context.startActivity(shareIntent)
    }

    private fun handleType2(fragment: BloodSugarWaterFragment, unitValue: Ref.FloatRef) {
        val value = fragment.getViewModel().isMlUnit()
        val _binding = fragment.binding as FragmentWaterBinding
        // The goal field shows unitValue and the total field shows realDailyGoal, and both use the
        // same unit. For example, in ounce mode 2000 ml becomes 2000 × 0.033814024 = 67.628048
        // before formatOz formats it.
        if (value) {
            _binding.homeHeaderGoalValue.text = unitValue.element.formatMl()

            val dailyGoal = fragment.getViewModel().getWaterModel().realDailyGoal
            _binding.homeHeaderTotalValue.text = dailyGoal.formatMl()
        } else {
            // Millilitres to fluid ounces
            val dailyGoal = (unitValue.element * 0.033814024f).formatOz()
            _binding.homeHeaderGoalValue.text = dailyGoal
            _binding.homeHeaderTotalValue.text = ((fragment.getViewModel().getWaterModel().realDailyGoal * 0.033814024f).formatOz())
        }
    }
}
