/*
 * Pairs a key with a nullable Long, and toString prints the pair as Preference.
 */
package unnamed

data class Preference2(
    val key: String,
    val value: Long?
) {
    override fun toString(): String = "Preference(key=$key, value=$value)"
}
