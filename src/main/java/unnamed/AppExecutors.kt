package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppExecutors() {

    /**
     * Disk tasks run one at a time, while network tasks share three threads.
     */
    val diskExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val networkExecutor: ExecutorService = Executors.newFixedThreadPool(3)

    init {
        // The main-thread executor is created but not kept
        MainThreadExecutor(0)
    }
}
