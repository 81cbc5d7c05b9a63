/*
 * Rows keyed by a code string; each subclass supplies its own item id.
 */
package unnamed

/** A row of the picked-day list (DayPickerAdapter): the code tells rows apart, itemId names the row. */
abstract class LanguageEntry(val code: String) {
    abstract fun itemId(): String
}
