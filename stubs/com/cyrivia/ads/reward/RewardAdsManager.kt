// Stand-in for the ads library's RewardAdsManager over Google Mobile Ads rewarded ads: no ad is
// ever available, so every show ends in listener.onLoadFailOrShowFail().
package com.cyrivia.ads.reward

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener

object RewardAdsManager {
    /**
     * Never calls onUserEarnedRewardListener, so no reward is earned.
     */
    fun showAds(
        activity: Activity, listener: RewardAdsListener,
        onUserEarnedRewardListener: OnUserEarnedRewardListener
    ) = listener.onLoadFailOrShowFail()
}
