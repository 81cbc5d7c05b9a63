// Plain stand-in for an ad SDK's asset download internals (Vungle, not served; the app's copied
// code names them under unnamed): no ad asset is downloaded; a finished file is copied to its
// place and errors are dropped.
package unnamed

import java.io.File

interface TaskCallback

class TransferContext

class FileStore {
    interface Task {
        companion object {
            /** Runs a queued store task for [file]: the stand-in queues none. */
            @JvmStatic
            fun execute(file: File, task: Task, callback: TaskCallback, store: FileStore) {}
        }
    }
}

class FileCopier {
    object Operations {
        @JvmStatic
        fun copyFiles(source: File, target: File, context: TransferContext, temp: File) {
            source.copyTo(target, overwrite = true)
        }

        @JvmStatic
        fun reportError(error: Any, callback: TaskCallback, context: TransferContext, file: File) {}
    }
}
