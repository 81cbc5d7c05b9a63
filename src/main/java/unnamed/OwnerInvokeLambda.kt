/*
 * Wraps owner.fetchBannerAdConfig as a suspend lambda that ignores its scope and returns that
 * call's result.
 */
package unnamed

class OwnerInvokeLambda(private val owner: RemoteAdConfigReader) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? {
		return owner.fetchBannerAdConfig()
	}
}
