/*
 * Pool whose acquire and release both run under one lock, so only one thread at a time uses the
 * SimplePool logic.
 */
package unnamed

class SynchronizedPool(maxPoolSize: Int) : SimplePool(maxPoolSize) {
    val lock = Any()

    override fun acquire(): Any? {
        return synchronized(lock) {
            super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        return synchronized(lock) {
            super.release(instance)
        }
    }
}
