/*
 * Hosts the main screen: a three-page view pager driven only by the bottom navigation bar, plus a
 * banner and a button that opens the camera screen. Settings are read from SharedPref in initData.
 * Each selection of a navigation item bumps a click counter and moves the pager. The pager's
 * page-change callback then re-checks the matching navigation item and decides whether to show an
 * interstitial ad. That decision reads the counter, the last ad dismissal time and the rule number
 * loaded from settings.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.ads.interstitial.AdsListener
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityMainBinding
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.MainActivityViewPager
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.HomeFragment
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref

class MainActivity  : BaseNormalActivity<ActivityMainBinding>(ActivityMainBinding::inflate),HomeFragment.onClickSeeAll{
    /**
     * Assigned in onCreate ahead of super.onCreate, so it is set before any base-class startup
     * work that reads it.
     */
    private lateinit var sharedPref: SharedPref
    private var tabClickCount = 0
    private val tabClickThreshold = 4
    /**
     * Starts at creation time, so under rule 1 the first ad waits a full cooldown after the
     * activity opens. It is updated only when an ad is dismissed.
     */
    private var lastAdTimeMillis: Long = System.currentTimeMillis()
    private var adCooldownMillis: Long =0L
    private var interNavBarRule = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        sharedPref = SharedPref(this)
        super.onCreate(savedInstanceState)
    }
    override fun initData() {
        setFullScreenWithLimitScreen(true)
        interNavBarRule = sharedPref.showInterNavBar
        // Settings store the gap in seconds, e.g. 30 becomes 30000 ms.
        adCooldownMillis = sharedPref.distanceTime * 1000L
        // GONE removes the banner container from layout, so it takes no space when banners are
        // off.
        if(SharedPref(this).isOpenBannerMain) loadBannerAds() else bindingActivity.frAdContainer.visibility = View.GONE
    }

    private fun loadBannerAds() {
        AdsManager.loadBannerAds(this, bindingActivity.frAdContainer, getString(R.string.coinsnap_banner_id))
    }

    override fun initView() {
        val viewPager = bindingActivity.vpViewPager
        viewPager.adapter = MainActivityViewPager(this)
        // Swiping is disabled, so pages change only through the navigation bar or
        // mySeeAllCustomSet.
        viewPager.isUserInputEnabled = false

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the bar's checked item in step with the page, including jumps made by
                // mySeeAllCustomSet.
                bindingActivity.btNavMain.menu.getItem(position).isChecked = true
                handleInterstitialAdShow()
            }
        })
    }

    // Rule 1: show after cooldown, rule 2: show every N tab clicks, rule 3: either condition
    private fun handleInterstitialAdShow() {
        val currentTimeMillis = System.currentTimeMillis()

        when (interNavBarRule) {
            1 -> {
                if (currentTimeMillis - lastAdTimeMillis >= adCooldownMillis) {
                    showInterstitialAd()
                }
            }
            2 -> {
                if (tabClickCount != 0 && tabClickCount % tabClickThreshold == 0) {
                    showInterstitialAd()
                }
            }
            3 -> {
                    if ((tabClickCount % tabClickThreshold == 0 && tabClickCount != 0) ||
                        currentTimeMillis - lastAdTimeMillis >= adCooldownMillis
                    ) {
                        showInterstitialAd()
                    }
            }
          }
    }

    private fun showInterstitialAd() {
        InterstitialAdsManager.showAdsNoWait(this, object : AdsListener {
            override fun onWaitAds() {}

            override fun onAdDismissed() {
                // The cooldown restarts only after a dismissal, so an ad that never appears leaves
                // the cooldown elapsed.
                lastAdTimeMillis = System.currentTimeMillis()
            }
        })
    }

    override fun handleEvent() {
        bindingActivity.btNavMain.setOnItemSelectedListener { item ->
            when(item.itemId){
                com.cyrivia.coinsnap_coinidentifier.R.id.it_home -> {
                    // The counter is bumped before setCurrentItem, so the page callback that
                    // follows sees the new count.
                    tabClickCount++
                    bindingActivity.vpViewPager.setCurrentItem(0,false)
                    true
                }
                com.cyrivia.coinsnap_coinidentifier.R.id.it_catalog -> {
                    tabClickCount++
                    bindingActivity.vpViewPager.setCurrentItem(1,false)
                    true
                }
                com.cyrivia.coinsnap_coinidentifier.R.id.it_collection -> {
                    tabClickCount++
                    bindingActivity.vpViewPager.setCurrentItem(2,false)
                    true
                }
                else -> false
            }
        }

        bindingActivity.imgScan.setOnClickListener {
            startActivity(Intent(this,CameraActivity::class.java))

        }
    }

    /**
     * Jumps to the third page (index 2), the same page the collection tab selects.
     */
    override fun mySeeAllCustomSet() {
        bindingActivity.vpViewPager.setCurrentItem(2,false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity closes every activity in this task, so Back leaves the app instead of
        // returning to earlier screens.
        finishAffinity()
    }

}
