/*
 * Shows a list of languages whose contents are held by an AsyncListDiffer. Submitting a list to
 * differ compares it with the old one, and the differ notifies this adapter through
 * AdapterListUpdateCallback. Each row uses the LTR or RTL layout that matches the item's layout
 * direction. selectedCode and animating decide which single row plays its Lottie animation, and
 * each bind attaches a click listener that carries that row's item. Every entry in the differ's
 * list must be a LanguageItem, since every read casts to it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer as ItemListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreItemLanguageLtrBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreItemLanguageRtlBinding

class LanguageListAdapter(
    diffUtilCallback: AsyncDifferConfig<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedCode: String? = null
    var animating: Boolean = false

    val differ =
        ItemListDiffer<Any>(AdapterListUpdateCallback(this@LanguageListAdapter), diffUtilCallback)

    @Suppress("UNCHECKED_CAST")
    val currentList: List<LanguageItem> get() = differ.currentList as List<LanguageItem>

    var selectionListener: LanguageActionListener? = null

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return (differ.currentList.get(position) as LanguageItem).layoutDirection().toViewType()
    }

    /**
     * The id is derived from the language code, not the position, so it stays with the item when
     * the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        val item = differ.currentList.get(position) as LanguageItem
        return item.code.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewBinding = when (viewType) {
            // View type 1 gives the LTR layout; every other value falls through to RTL.
            1 -> CoreItemLanguageLtrBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )

            else -> CoreItemLanguageRtlBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as LanguageViewHolder
        val binding = vh.binding

        val item: LanguageItem = differ.currentList.get(position) as LanguageItem

        // The flag is cleared once the selected code is bound with item.isSelected already true. It
        // stays off until animating is set again.
        val isSelected = item.code == selectedCode
        if (isSelected) {
            // For example, with selectedCode "fr" and animating true, binding "fr" while its item
            // is not yet selected plays the animation. A later bind of "fr" with isSelected true
            // sets animating to false and cancels it. Rows with other codes never change the flag.
            animating = animating && !item.isSelected
        }

        val isAnimating = isSelected && animating

        when (binding) {
            is CoreItemLanguageLtrBinding -> {
                binding.languageText.let { tv ->
                    tv.text = item.displayName()
                    tv.isSelected = item.isSelected
                }

                binding.languageText.isSelected = item.isSelected
                binding.checkedImage.isSelected = item.isSelected

                val lottieView = binding.lottieView
                // Visibility is set before play or cancel, so a cancelled animation is also
                // hidden.
                lottieView.setLottieState(isAnimating)
                if (isAnimating) {
                    lottieView.playAnimation()
                } else {
                    lottieView.cancelAnimation()
                }

            }

            is CoreItemLanguageRtlBinding -> {
                binding.languageText.let { tv ->
                    tv.text = item.displayName()
                    tv.isSelected = item.isSelected
                }

                binding.languageText.isSelected = item.isSelected
                binding.checkedImage.isSelected = item.isSelected

                val lottieView = binding.lottieView
                lottieView.setLottieState(isAnimating)
                if (isAnimating) {
                    lottieView.playAnimation()
                } else {
                    lottieView.cancelAnimation()
                }
            }
        }

        // A new listener is made on each bind so it carries this row's current item together with
        // the adapter.
        binding.root.setOnClickListener(
            MultiActionClickListener(
                17,
                this@LanguageListAdapter,
                item
            )
        )

    }
}

/** Only the row that animates shows the highlight animation. */
private fun LottieAnimationView.setLottieState(animating: Boolean) {
    // INVISIBLE, not GONE, keeps the view's space, so the row's layout does not shift when the
    // animation is shown or hidden.
    visibility = if (animating) View.VISIBLE else View.INVISIBLE
}
