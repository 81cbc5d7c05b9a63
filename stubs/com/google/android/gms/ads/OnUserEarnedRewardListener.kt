// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// no reward is earned, since no rewarded ad shows.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
