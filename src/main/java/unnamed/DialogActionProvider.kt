/*
 * Returns one of three things depending on actionType: the app config value, the "adPlaceName"
 * argument or an empty string, or the result of dismissing the dialog.
 */
package unnamed

class DialogActionProvider(private val dialog: NativeFakeInterstitialDialog, private val actionType: Int) : () -> Any {

    override fun invoke(): Any {
        return when (actionType) {
            0 -> dialog.remoteConfigRepository.getAppConfig().value
            1 -> dialog.arguments?.getString("adPlaceName") ?: ""
            else -> {
                dialog.applyFullScreenLayout?.invoke()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
