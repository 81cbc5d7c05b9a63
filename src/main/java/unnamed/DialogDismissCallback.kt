/*
 * Reacts to a value passed back to a billing fragment: kinds 0 to 3 dismiss the fragment on any
 * non-null string, and every other kind shows a not-ready toast.
 */
package unnamed

class DialogDismissCallback(val fragment: BillingFragment, val kind: Int) : Function1<Any?, kotlin.Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
                0 -> {
                    if (value as String? != null) fragment.dismiss()
                }
                1 -> {
                    if (value as String? != null) fragment.dismiss()
                }
                2 -> {
                    if (value as String? != null) fragment.dismiss()
                }
                3 -> {
                    if (value as String? != null) fragment.dismiss()
                }
                else -> {
                    // The toast appears only for false; null or true does nothing, and nothing is
                    // shown once the fragment has lost its context.
                    if (value as Boolean? == false) fragment.context?.let { AppUtils.toast(it, fragment.getString(StringResourceIds.msg_billing_not_ready)) }
                }
            }
    }
}
