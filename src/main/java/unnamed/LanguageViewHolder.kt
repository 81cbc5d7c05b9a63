package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of the language list, holding its left-to-right or right-to-left binding. */
class LanguageViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
