/*
 * Renders a list of picked days, or an empty placeholder row, in a RecyclerView. Items come from
 * an ItemListDiffer created lazily over this adapter and the DiffCallback cache. Each item's class
 * picks the view type: 0 for the empty holder and 1 for a day. onCreateViewHolder inflates each
 * row through the shared inflater and applies the styling fields, so those fields must be set
 * before rows are created. onBindViewHolder then fills in only the two label texts.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.aminography.primedatepicker.picker.component.TwoLinesTextView

class DayPickerAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * When set before rows are created, each new row gets a click listener that passes the list
     * and this callback to the holder; rows created before it is set get no listener.
     */
    var listener: MultiTypeCallback? = null

    /**
     * Built from the parent on the first onCreateViewHolder unless assigned earlier, then reused
     * for every later row.
     */
    lateinit var inflater: ActionLambda

    var typeface: Typeface? = null

    /**
     * Read only in onCreateViewHolder, so changing these later does not restyle rows that were
     * already created and are being recycled.
     */
    var topLabelSize = 0
    var topLabelColor = 0
    var bottomLabelSize = 0
    var bottomLabelColor = 0

    /**
     * Applied only to the background image of day rows; the empty row has no tinted background.
     */
    var tintColor = 0

    val cache = DiffCallback(0)

    /**
     * The differ is created on first access to items, and it is given this adapter and the shared
     * cache.
     */
    val itemsLazy = lazy { ItemListDiffer(this, cache) }
    private val items: List<LanguageEntry> get() = itemsLazy.value.items

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any item class other than the two handled here gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is PickedDayEmptyDataHolder -> 0
            is DayItem -> 1
            else -> -1
        }
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        // Skips positions outside the current list, which would otherwise throw on
        // items[position].
        if (position < 0 || position >= itemCount) return

        val item = items[position]
        when (viewHolder.viewType) {

            // Empty placeholder rows get nothing bound; their styling comes entirely from
            // creation.
            0 -> {
            }

            else -> {
                // The view type comes from the holder, not from the item, so this check skips any
                // item that is not a day.
                if (item is DayItem) {
                    viewHolder.itemView.findViewById<TwoLinesTextView>(Id.twoLineTextView).apply {

                        val dayItem: DayItem = item
                        topLabelText = dayItem.topLabel
                        bottomLabelText = dayItem.bottomLabel
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (!::inflater.isInitialized) inflater = ActionLambda(parent, 4)

        val typeface = typeface
        val topLabelSize = topLabelSize
        val topLabelColor = topLabelColor
        val bottomLabelSize = bottomLabelSize
        val bottomLabelColor = bottomLabelColor

        val holder: ItemViewHolder = when (viewType) {
            1 -> {
                val tintColor = tintColor
                ItemViewHolder(
                    1,
                    inflater.invoke(Layout.list_item_picked_day) as View
                ).apply {
                    itemView.apply {
                        val textView = findViewById<TwoLinesTextView>(Id.twoLineTextView)
                        val backgroundImageView = findViewById<AppCompatImageView>(Id.backgroundImageView)
                        typeface?.let { textView.typeface = it }
                        backgroundImageView.imageTintList = ColorStateList.valueOf(tintColor)
                        textView.topLabelTextSize = topLabelSize
                        textView.topLabelTextColor = topLabelColor
                        textView.bottomLabelTextSize = bottomLabelSize
                        textView.bottomLabelTextColor = bottomLabelColor
                        textView.gapBetweenLines = 0
                    }
                }
            }

            0 -> {
                ItemViewHolder(
                    0,
                    inflater.invoke(Layout.list_item_picked_day_empty) as View
                ).apply {
                    itemView.findViewById<TwoLinesTextView>(Id.twoLineTextView).apply {
                        typeface?.let { this.typeface = it }
                        topLabelTextSize = topLabelSize
                        topLabelTextColor = topLabelColor
                        bottomLabelTextSize = bottomLabelSize
                        bottomLabelTextColor = bottomLabelColor
                        gapBetweenLines = 0
                    }
                }
            }
            else -> null!!
        }

        // items is read again when the click happens, so the holder gets the list current at that
        // moment rather than at creation.
        listener?.let { callback ->
            holder.itemView.setOnClickListener { holder.bindOnClickListener(items, callback) }
        }

        return holder
    }
}
