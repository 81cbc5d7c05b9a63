/*
 * Pool size comes from a system property; if it is unset or not an integer, it is 1024 * 2048.
 */
package unnamed

object JsonPoolConfig {
    @JvmField
    val poolSize: Int = runCatching { System.getProperty("kotlinx.serialization.json.pool.size")?.toIntOrNull() }.getOrNull() ?: (1024 * 2048)
}
