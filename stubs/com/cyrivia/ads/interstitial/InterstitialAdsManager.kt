// Stand-in for the ads library's InterstitialAdsManager over Google Mobile Ads interstitials: no ad
// is ever available, so every show ends at once in listener.onAdDismissed().
package com.cyrivia.ads.interstitial

import android.app.Activity

object InterstitialAdsManager {
    fun showAds(activity: Activity, listener: AdsListener) = listener.onAdDismissed()

    fun showSplashAds(activity: Activity, listener: AdsListener) = listener.onAdDismissed()

    fun showAdsNoWait(activity: Activity, listener: AdsListener) = listener.onAdDismissed()
}
