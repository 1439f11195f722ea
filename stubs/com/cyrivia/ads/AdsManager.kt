// Stand-in for the ads library's AdsManager over Google Mobile Ads, UMP consent and the ads remote
// config: no ad ever loads, ad views are hidden, the flags stay off and every callback still runs.
package com.cyrivia.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

object AdsManager {
    /** Remote-config flags; loadAdsRemoteConfig leaves them off. */
    val isShowNativeLanguageAds = false
    private val isShowAdsWhenClickButtonBack = false

    fun getIsShowNativeLanguageAds(): Boolean = isShowNativeLanguageAds

    fun getIsShowAdsWhenClickButtonBack(): Boolean = isShowAdsWhenClickButtonBack

    /** Without ads there is no app-open ad to hold back on return. */
    fun setUserOutApp(isOut: Boolean) {}

    fun loadAdsRemoteConfig() {}

    fun requestConsentForm(activity: Activity, application: Application, onDone: () -> Unit) {
        Handler(Looper.getMainLooper()).post { onDone() }
    }

    fun loadNativeAds(activityContext: Context, viewGroup: ViewGroup, adsId: Int, enableAds: Boolean = true) {
        viewGroup.visibility = View.GONE
    }

    /**
     * onAdsLoaded means "done, with or without an ad"; it is posted because callers set up what it
     * touches after this call.
     */
    fun loadLanguageNativeAds(
        activity: Activity, viewGroup: ViewGroup, adsId: Int, enableAds: Boolean = true,
        onAdsLoaded: (() -> Unit)? = null
    ) {
        viewGroup.visibility = View.GONE
        Handler(Looper.getMainLooper()).post { onAdsLoaded?.invoke() }
    }

    fun loadFullNativeAds(activity: Activity, viewGroup: ViewGroup, adsId: Int, enableAds: Boolean = true) {
        viewGroup.visibility = View.GONE
    }

    fun loadBannerAds(activity: Activity, viewGroup: ViewGroup, adsId: String) {
        viewGroup.visibility = View.GONE
    }
}
