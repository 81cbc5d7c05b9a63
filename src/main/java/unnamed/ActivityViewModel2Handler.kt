/*
 * Turns the onboarding reward-ad outcome into a Boolean for SwitchableCallback.
 */
package unnamed

/**
 * The onboarding finish behind its reward ad: once the ad is done, rewarded or not (null when no
 * ad showed), SwitchableCallback's finish for the same screen runs (4 for v1, 5 for v2).
 */
class ActivityViewModel2Handler(val activity: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(rewarded: Any?) {
        // Only a literal true counts: null (no ad) and false both pass false, so an ad closed
        // without a reward gives false.
        SwitchableCallback(activity, kind)(rewarded == true)
    }
}
