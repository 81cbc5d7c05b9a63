/*
 * Builds a new Dialog on each call. The binding, the blur and the list are set up before
 * setContentView and show, and nothing is kept once the dialog closes.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogSugarDetailNewBinding
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils

/**
 * The ranges of all eight sugar tags in the chosen unit, with the reading's tag highlighted, over
 * a blur of blurTarget. OK and the close icon dismiss it.
 */
fun showSugarTagPopup(context: Context, tagKey: String, isMmol: Boolean, blurTarget: ViewGroup?) {
    val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    val binding = DialogSugarDetailNewBinding.inflate(LayoutInflater.from(context))
    blurTarget?.let {
        // RenderEffectBlur needs Android 12 (API 31), so older devices fall back to
        // RenderScriptBlur. A null blurTarget skips the blur entirely.
        val algorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(context)
        binding.blurView.setupWith(it, algorithm).setBlurRadius(5f)
    }
    binding.listDetailSugar.layoutManager = LinearLayoutManager(context)
    // The rows are tag ordinals 0 to 7. The third argument is the ordinal of the tag looked up
    // from tagKey, which the adapter marks.
    binding.listDetailSugar.adapter = SugarTypeAdapter(
        context, arrayListOf(0, 1, 2, 3, 4, 5, 6, 7), TagUtils.getTagSugarFromName(tagKey).ordinal, isMmol
    )
    binding.tvOk.setOnClickListener { dialog.dismiss() }
    binding.tagExit.setOnClickListener { dialog.dismiss() }
    // Being cancelable lets the back key close the dialog as well as the two buttons.
    dialog.setCancelable(true)
    dialog.window?.statusBarColor = context.getColor(R.color.white)
    dialog.setContentView(binding.root)
    dialog.show()
}
