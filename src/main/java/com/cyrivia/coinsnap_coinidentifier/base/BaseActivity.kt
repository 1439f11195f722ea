/*
 * Base activity that wraps the base context through LocaleHelper, forces light mode and portrait,
 * and runs navigation through an interstitial ad. showAds stores the pending intent, the finish
 * flag or a back request in fields. It then either asks InterstitialAdsManager to show an ad with
 * this activity as listener, or, for upgraded users, acts at once. onAdDismissed later reads the
 * same fields to finish or start the pending screen. onWaitAds shows the loading dialog, and
 * dismissal closes it.
 */
package com.cyrivia.coinsnap_coinidentifier.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.dialog.LoadingAdsDialog
import com.cyrivia.ads.interstitial.AdsListener
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ads.utils.LocaleHelper

open class BaseActivity : AppCompatActivity(), AdsListener {

    protected var mLoadingAdsDialog: LoadingAdsDialog? = null
    /**
     * Set by a back request and cleared only when the activity finishes after it, so it takes
     * priority over any stored intent.
     */
    private var mIsBackScreen = false
    /**
     * Pending destination, kept until onAdDismissed or the upgraded path starts it, and replaced
     * on each non-back call.
     */
    private var mIntent: Intent? = null
    private var mIsFinish = false

    /**
     * Attach base context with language setting
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //set app theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        mLoadingAdsDialog = LoadingAdsDialog(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Called by the ad manager once the ad closes. A pending back request wins over the stored
     * intent.
     */
    override fun onAdDismissed() {
        mLoadingAdsDialog?.dismiss()
        if (mIsBackScreen) {
            mIsBackScreen = false
            finish()
        } else if (mIntent != null) {
            startActivity(mIntent)
            if (mIsFinish) finish()
        }
    }

    override fun onWaitAds() {
        mLoadingAdsDialog?.show()
    }

    fun showAds(intent: Intent? = null, isBackScreen: Boolean = false, isFinish: Boolean = false, showOpenSplashAds: Boolean = false) {
        if (isBackScreen) {
            mIsBackScreen = true
            if (AdsManager.getIsShowAdsWhenClickButtonBack()) {
                if (!BillingHelper.isUpgraded) {
                    InterstitialAdsManager.showAds(this, this)
                } else {
                    finish()
                }
            } else {
                // With back-button ads turned off, the activity closes with no ad. mIsBackScreen
                // stays true, since the activity is ending anyway.
                finish()
            }
        } else {
            mIsFinish = isFinish
            mIntent = intent
            if (!BillingHelper.isUpgraded) {
                InterstitialAdsManager.showAds(this, this)
            } else {
                // Same decision as onAdDismissed. mIsBackScreen can only be true here if an
                // earlier back request left it set.
                if (mIsBackScreen) {
                    mIsBackScreen = false
                    finish()
                } else if (mIntent != null) {
                    startActivity(mIntent)
                    if (mIsFinish) finish()
                }
            }
        }
    }
}
