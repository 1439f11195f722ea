/*
 * Two callbacks around a full-screen ad: one before it shows, one after it ends.
 */
package com.cyrivia.ads.interstitial

/**
 * Told when a full-screen ad is about to show and when it has closed, failed or was skipped.
 */
interface AdsListener {
    fun onAdDismissed()
    fun onWaitAds()
}
