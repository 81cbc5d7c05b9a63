package unnamed

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(
    private val kind: Int
) : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(p1: Any, p2: Any): Boolean {
        return when (kind) {
            0 -> {
                // Entries use full equality here but match on code alone in areItemsTheSame.
                p1 as LanguageEntry
                p2 as LanguageEntry
                p1 == p2
            }

            else -> {
                p1 as LanguageItem
                p2 as LanguageItem
                // LanguageItem pairs always pass this check, so only the code comparison in areItemsTheSame can
                // tell them apart.
                true
            }
        }
    }

    override fun areItemsTheSame(p1: Any, p2: Any): Boolean {
        return when (kind) {
            0 -> {
                p1 as LanguageEntry
                p2 as LanguageEntry
                p1.code == p2.code
            }

            else -> {
                p1 as LanguageItem
                p2 as LanguageItem
                p1.code == p2.code
            }
        }
    }
}
