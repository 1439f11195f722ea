/*
 * Callbacks for a reward ad closing, or failing to load or show.
 */
package com.cyrivia.ads.reward

interface RewardAdsListener {
    fun onRewardDismissed()
    fun onLoadFailOrShowFail()
}
