/*
 * Returns a coroutine block that passes four purchase collectors for the view model, in order, to
 * Coroutines.launchDefault with the calling scope.
 */
package unnamed

fun mainLaunchBlock(viewModel: PurchaseViewModel): suspend CoroutineScope.() -> Unit = {
    Coroutines.launchDefault(this, null, null, FirstPurchaseCollector(viewModel, null), 3)
    Coroutines.launchDefault(this, null, null, SecondPurchaseCollector(viewModel, null), 3)
    Coroutines.launchDefault(this, null, null, ThirdPurchaseCollector(viewModel, null), 3)
    Coroutines.launchDefault(this, null, null, FourthPurchaseCollector(viewModel, null), 3)
}
