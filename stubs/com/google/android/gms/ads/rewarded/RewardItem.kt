// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// the reward type the app reads.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int
    val type: String
}
