/*
 * Forwards to the owner's config fetch and ignores its scope argument.
 */
package unnamed

class CoroutineTrigger(val owner: RemoteAdConfigReader) {
    suspend operator fun invoke(scope: Any?) = owner.fetchPreventAdClickConfig()
}
