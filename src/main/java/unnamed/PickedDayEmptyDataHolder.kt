/*
 * A list entry that carries only an id, which itemId returns unchanged.
 */
package unnamed

data class PickedDayEmptyDataHolder(val id: String = "") : LanguageEntry(id) {
    override fun itemId(): String {
        return id
    }
}
