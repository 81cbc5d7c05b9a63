/*
 * Each invocation emits one LoadingAdState, built from the four constructor values, into the view
 * model's actionFlow, suspending until emit returns.
 */
package unnamed

internal class AddNewBmiFlowCollector(private val viewModel: AdmobManager,
                                      private val repository: AdPlaceName,
                                      private val request: AdType,
                                      private val options: BannerSize,
                                      private val scope: NativeTemplateSize) {
  suspend operator fun invoke() {
    viewModel.actionFlow.emit(
      LoadingAdState(repository, request, options, scope))
  }
}
