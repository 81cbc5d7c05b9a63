/*
 * Ad event recording, for one ad place, whether the ad was shown and whether it earned a reward;
 * equality compares all three fields.
 */
package unnamed

class AdCompletedEvent(val adPlaceName: AdPlaceName, val isShown: Boolean, val isEarnedReward: Boolean) :
    AdEvent(adPlaceName) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCompletedEvent) return false
        val adPlaceName = adPlaceName
        val otherAdPlaceName = other.adPlaceName
        if (adPlaceName != otherAdPlaceName) return false
        if (isShown != other.isShown) return false
        if (isEarnedReward != other.isEarnedReward) return false
        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, so events that are equal under equals also
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = adPlaceName.hashCode()

        result = 31 * result + isShown.hashCode()
        result = 31 * result + isEarnedReward.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdCompleted(adPlaceName=$adPlaceName, isShown=$isShown, isEarnedReward=$isEarnedReward)"
    }
}
