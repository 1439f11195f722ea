/*
 * Runs the launch screen: after the ad consent step it fetches remote config, copies its values
 * into SharedPref, starts coin data loading on first launch, then goes through an update-version
 * check before showing a splash interstitial. Navigation waits for onAdDismissed, which sends a
 * first launch to the language screen and later launches to the premium screen. The SPLASH_OPENED
 * flag is only set once navigation starts, so every earlier check in the flow still sees the
 * first-launch state.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.splash

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.showUpdateVersionDialog
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.api.CryptoClient
import com.cyrivia.coinsnap_coinidentifier.api.RetrofitClientCoins
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivitySplashBinding
import com.cyrivia.coinsnap_coinidentifier.screen.language.LanguageActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref

class SplashActivity : BaseNormalActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    private lateinit var sharedPref: SharedPref

    override fun initData() {
        hideStatusBar()
        Glide.with(this).load(R.drawable.bg_splash).into(bindingActivity.imgBg)
        sharedPref = SharedPref(this)
        // Resets the rating counter on every launch.
        sharedPref.showRating = 0
        // All remote config work runs inside the consent callback, so nothing below starts until
        // the consent step reports back.
        AdsManager.requestConsentForm(this, application) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A 10-second minimum fetch interval lets almost every launch fetch fresh values
            // instead of reusing cached ones.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The listener fires on success and on failure. After a failed fetch the getters
            // return previously activated values or the bundled defaults, so the flow continues
            // either way.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) {
                AdsManager.loadAdsRemoteConfig()
                loadDataRemoteConfig()
                if (!sharedPref.getValueBoolean(SPLASH_OPENED)) loadData()
                // The ad, and with it navigation, is reached only through this dialog's callback.
                showUpdateVersionDialog(versionCheckRemoteConfig = 27) {
                    showAds()
                }
            }
        }
    }

    private fun gotoNextScreen() {
        // On first launch the flag is set before leaving, so the next launch takes the delayed
        // premium branch.
        if (!sharedPref.getValueBoolean(SPLASH_OPENED)) {
            sharedPref.setValueBoolean(SPLASH_OPENED, true)
            Intent(this, LanguageActivity::class.java).apply {
                startActivity(this)
            }
            finish()
        } else {
            // Later launches wait 1500 ms, then open the premium screen with the SPLASH extra set
            // to true.
            Handler(Looper.getMainLooper()).postDelayed({
                Intent(this, PremiumActivity::class.java).apply {
                    putExtra("SPLASH", true)
                    startActivity(this)
                }
                finish()
            }, 1500)
        }
    }

    private fun showAds() {
        // The splash interstitial is requested 500 ms later. Moving on then depends on
        // onAdDismissed being called.
        Handler(Looper.getMainLooper()).postDelayed({
            InterstitialAdsManager.showSplashAds(this, this)
        }, 500)
    }

    /**
     * This is the only caller of gotoNextScreen.
     */
    override fun onAdDismissed() {
        gotoNextScreen()
    }

    /**
     * Reads each value once after activation and writes it through a fresh SharedPref instance.
     * Long values are narrowed to Int.
     */
    private fun loadDataRemoteConfig() {
        val keyPart1 = mFirebaseRemoteConfig.getString("key_change_data_1")
        val keyPart2 = mFirebaseRemoteConfig.getString("key_change_data_2")
        val urlApiListCoin = mFirebaseRemoteConfig.getString("URL_API_LIST_COIN")
        val urlApiCoin = mFirebaseRemoteConfig.getString("URL_API_COIN")
        val urlApiExchange = mFirebaseRemoteConfig.getString("URL_API_EXCHANGE")
        val dataBeforeChange = mFirebaseRemoteConfig.getString("DATA_BEFORE_ENC")
        val openBannerMain = mFirebaseRemoteConfig.getBoolean("IS_OPEN_BANNER_MAIN")
        val openBannerChatBot = mFirebaseRemoteConfig.getBoolean("IS_OPEN_BANNER_CHAT_BOT")
        val countFreeClick: Int = mFirebaseRemoteConfig.getLong("COUNT_FREE_CLICK").toInt()

        // Fall back to the bundled value when remote config has no base URL
        val baseUrl: String = mFirebaseRemoteConfig.getString("BASE_URL").takeIf { it.isNotEmpty() }
            ?: Secrets.getApiKey()
        val chatBotKey = mFirebaseRemoteConfig.getString("key_chat_bot_ai")
        val showInterNavBar = mFirebaseRemoteConfig.getLong("SHOW_INTER_NAV_BAR").toInt()
        val distanceTimeSameAds = mFirebaseRemoteConfig.getLong("distance_time_show_same_ads").toInt()
        // Both halves are decoded separately and concatenated, so the stored key is part one
        // followed by part two.
        val firstKey = decodeKeyPart(keyPart1)
        val secondKey = decodeKeyPart(keyPart2)
        Log.d("TAG", "loadDataRemoteConfig: $urlApiCoin")
        SharedPref(this).isRemoteConfigKey = firstKey + secondKey
        SharedPref(this).urlApiCoins = urlApiListCoin
        SharedPref(this).urlApiCoinsScan = urlApiCoin
        SharedPref(this).urlExchangeUnit = urlApiExchange
        SharedPref(this).dataBeforeChange = dataBeforeChange
        SharedPref(this).isOpenBannerMain = openBannerMain
        SharedPref(this).isOpenBannerChatBot = openBannerChatBot
        SharedPref(this).baseUrl = baseUrl
        SharedPref(this).showInterNavBar = showInterNavBar
        SharedPref(this).distanceTime = distanceTimeSameAds
        SharedPref(this).isRemoteConfigChatBotKey = chatBotKey
        // The free-click count is only seeded on first launch, so later config values do not
        // overwrite the stored count.
        if (!sharedPref.getValueBoolean(SPLASH_OPENED))
            SharedPref(this).countClickFree = countFreeClick
    }

    // Each token is "<decimal>-<binary>"; first and last tokens are swapped before decoding
    private fun decodeKeyPart(str: String): String {
        // Tokens are separated by single spaces. With a single token the swap is skipped.
        val input = str.split(" ").toMutableList()
        if (input.size > 1) {
            val first = input[0]
            val last = input[input.size - 1]
            input[0] = last
            input[input.size - 1] = first
        }

        // Example: the token 65-1000001 parses its binary half to 65, which matches the decimal
        // half, and yields char code 65. A mismatch fails require with IllegalArgumentException.
        // Every token must also contain a dash with both halves.
        val splits = input.map {
            val (originalByteStr, binaryDataStr) = it.split("-")
            val byte = binaryDataStr.toInt(2)
            require(byte == originalByteStr.toInt()) { "Fail!" }
            byte
        }

        return splits.map(Int::toChar).joinToString("")
    }

    override fun onWaitAds() {

    }

    override fun handleEvent() {

    }

    private fun loadData() {
        // Runs only on first launch. On success the coin list request starts with the application
        // context. On failure only a log line is written.
        CryptoClient.generateSec256k1KeysLikeNode(
            applicationContext,
            onSuccess = {
                val apiClient = RetrofitClientCoins()
                apiClient.getListCoin(applicationContext)
            },
            onFail = {
                Log.d("123153535335135", "loadData: onFail")
            }
        )
    }

    override fun initView() {

    }

    private fun hideStatusBar() {
        // API 30 and above use the insets controller. Older versions use the deprecated system UI
        // flags for the same light, transparent, edge-to-edge status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = window.insetsController
            controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            window.statusBarColor = Color.TRANSPARENT
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    companion object {
        /**
         * Preference key marking that the splash has already navigated once.
         */
        const val SPLASH_OPENED = "SPLASH_OPENED"
    }
}
