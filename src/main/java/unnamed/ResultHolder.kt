/*
 * Task state that creates and carries its own TaskResult instance.
 */
package unnamed

class ResultHolder : TaskState() {
    @JvmField
    val result: TaskResult = TaskResult()
}
