/*
 * Shows the review screen for one scanned coin: a boolean extra chooses between the coin layout
 * and a "no coins" layout, and an id extra is used to read that coin's row from the local
 * database, then fill in its text and up to two images. The database read runs on the IO
 * dispatcher, and the views are bound back on the main thread. The contact button spends a
 * free-click counter kept in SharedPref. When the counter is used up, a dialog offers a rewarded
 * ad or the premium screen, and either ad outcome opens CoinInformationActivity with the same id.
 * Close, retake and back all return to CameraActivity.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.coininformation

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.onCreateDialog
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.ads.reward.RewardAdsListener
import com.cyrivia.ads.reward.RewardAdsManager
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityCoinInforReviewBinding
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet.CoinInformationVarietyBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet.CoinInformationYearBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.feedback.FeedBackActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoinInforReviewActivity :
    BaseNormalActivity<ActivityCoinInforReviewBinding>(ActivityCoinInforReviewBinding::inflate),
    RewardAdsListener, OnUserEarnedRewardListener {

    /**
     * Holds -1 when the launching intent has no id, and is forwarded unchanged to the next screen.
     */
    private var coinId: Int? = null
    /**
     * Stays null until the background read finishes, so click handlers that use it must check for
     * null first.
     */
    var coinsInfo: Coins? = null

    override fun initData() {
        setFullScreenWithLimitScreen(true)
        loadAds()
        // getIntExtra returns the given default of -1 when the extra is absent, so -1 means there
        // is no coin to load.
        coinId = intent.getIntExtra("COINS_ID", -1)
        Log.d("TAG", "initDataCoinsID: $coinId ")
        bindingActivity.apply {

            if (coinId != -1) {
                // The Room-style read stays off the main thread; coinsInfo is assigned from the IO
                // thread before the switch to Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    coinsInfo = CoinsDatabase.getInstance(this@CoinInforReviewActivity).coinsDao
                        .getOneCoins(coinId!!)
                    withContext(Dispatchers.Main) {

                        // The query can finish after the user has left the screen, and Glide
                        // rejects a destroyed activity, so binding is skipped in that case.
                        if (!isDestroyed && !isFinishing) {
                            tvYearCoins.text = coinsInfo!!.year
                            tvNameCoin.text = coinsInfo!!.name
                            tvDetail.text = coinsInfo!!.details

                            // The image column stores several URLs joined by commas, and only the
                            // first two are shown.
                            val urls = splitImageUrls(coinsInfo!!.image)
                            Log.d("123153535335135", "initData: " + urls)

                            if (urls.isNotEmpty()) {
                                Glide.with(this@CoinInforReviewActivity).load(urls[0])
                                    .error(R.drawable.png_coin)
                                    .into(imgCoins1)
                            }

                            // For "a,b,c" only a and b are loaded; for a value with no comma the
                            // second view is cleared so it doesn't show an earlier image.
                            if (urls.size > 1) {
                                Glide.with(this@CoinInforReviewActivity).load(urls[1])
                                    .error(R.drawable.png_coin)
                                    .into(imgCoins2)
                            } else {
                                imgCoins2.setImageDrawable(null)
                            }
                        }
                    }
                }
            }

        }
    }

    private fun loadAds() {
        AdsManager.loadNativeAds(
            this,
            bindingActivity.myTemplate,
            com.cyrivia.ads.R.string.coinsnap_native_information_review_id,
            AdsManager.isShowNativeLanguageAds
        )
    }

    /**
     * String.split always returns at least one element, so the isNotEmpty check in initData passes
     * for any input; parts are not trimmed.
     */
    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }


    override fun initView() {
        // Defaults to false, so a missing extra shows the no-coins layout.
        val isCoinsFound = intent.getBooleanExtra("CHECK_COINS", false)
        bindingActivity.apply {
            if (isCoinsFound) {
                layoutCoins.visibility = View.VISIBLE
                layoutNoCoins.visibility = View.GONE
            } else {
                layoutCoins.visibility = View.GONE
                layoutNoCoins.visibility = View.VISIBLE
            }
        }
    }


    override fun handleEvent() {
        bindingActivity.apply {
            btnContactUs.setOnClickListener {
                // Each tap reads and writes the counter through new SharedPref instances, so the
                // count persists. For example, a count of 2 becomes 1 and the tap navigates, while
                // a count of 0 opens the unlock dialog instead.
                if (SharedPref(this@CoinInforReviewActivity).countClickFree > 0) {
                    val pref = SharedPref(this@CoinInforReviewActivity)
                    pref.countClickFree = pref.countClickFree - 1
                    gotoNextScreen()
                } else {
                    showDialogUnlockCoin()
                }
            }


            tvRetake.setOnClickListener {
                val intent = Intent(this@CoinInforReviewActivity, CameraActivity::class.java)
                // CLEAR_TOP finishes any activities above an existing CameraActivity in the task,
                // and finish() also closes this screen. The same pattern is used by both close
                // buttons and by back.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }

            btnGoPremium.setOnClickListener {
                startActivity(Intent(this@CoinInforReviewActivity, PremiumActivity::class.java))
            }

            imgPremium.setOnClickListener {
                startActivity(Intent(this@CoinInforReviewActivity, PremiumActivity::class.java))
            }
            imgClose.setOnClickListener {
                val intent = Intent(this@CoinInforReviewActivity, CameraActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            imgClose2.setOnClickListener {
                val intent = Intent(this@CoinInforReviewActivity, CameraActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }

            tvHelp.setOnClickListener {
                startActivity(Intent(this@CoinInforReviewActivity, FeedBackActivity::class.java))
            }
            imgVariety.setOnClickListener {
                CoinInformationVarietyBottomSheet().show(
                    supportFragmentManager,
                    "CoinInformationVarietyBottomSheet"
                )
            }
            // The picked year only changes the label and is not written to coinsInfo or the
            // database; the sheet is seeded with the stored year only once loading has finished.
            lnYear.setOnClickListener {
                val coinInformationYearBottomSheet =
                    CoinInformationYearBottomSheet(object :
                        CoinInformationYearBottomSheet.OnYearClickListener {
                        override fun onYearClick(year: Int) {
                            tvYearCoins.text = year.toString()
                        }
                    })
                if (coinsInfo != null) {
                    coinInformationYearBottomSheet.setYear(coinsInfo!!.year)
                }
                coinInformationYearBottomSheet.show(
                    supportFragmentManager,
                    "CoinInformationYearBottomSheet"
                )
            }
            // Reuses the year picker for the variety label, so the label shows the picked number;
            // the sheet is not seeded here.
            lnVarietyCoins.setOnClickListener {
                val coinInformationYearBottomSheet =
                    CoinInformationYearBottomSheet(object :
                        CoinInformationYearBottomSheet.OnYearClickListener {
                        override fun onYearClick(year: Int) {
                            tvVarietyCoins.text = year.toString()
                        }
                    })
                coinInformationYearBottomSheet.show(
                    supportFragmentManager,
                    "CoinInformationYearBottomSheet"
                )
            }
        }

    }

    /**
     * The dialog is dismissed as soon as an option is tapped. This activity acts as both the ad
     * listener and the reward listener, so the ad's outcome comes back through the callbacks
     * below.
     */
    fun showDialogUnlockCoin() {
        val dialog = onCreateDialog(R.layout.layout_dialog_unlock_coin, true)
        val rltRewardAds = dialog.findViewById<RelativeLayout>(R.id.rltRewardAds)
        val rltPremium = dialog.findViewById<RelativeLayout>(R.id.rltPremium)
        rltRewardAds.setOnClickListener {
            // Navigation waits for onRewardDismissed or onLoadFailOrShowFail rather than happening
            // here.
            RewardAdsManager.showAds(this, this, this)
            dialog.dismiss()
        }
        rltPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * super.onBackPressed() runs first, then the camera screen is started with the same flags as
     * the close buttons.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@CoinInforReviewActivity, CameraActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The next screen opens on dismissal whether or not a reward was earned, because
     * onUserEarnedReward does nothing.
     */
    override fun onRewardDismissed() {
        gotoNextScreen()
    }

    /**
     * A failed load or show still lets the user through, so the paid path never blocks them.
     */
    override fun onLoadFailOrShowFail() {
        gotoNextScreen()
    }

    /**
     * This activity is not finished here, so it stays on the back stack beneath
     * CoinInformationActivity.
     */
    private fun gotoNextScreen() {
        val intent = Intent(this, CoinInformationActivity::class.java)
        intent.putExtra("COINS_ID", coinId)
        intent.putExtra("REVIEW", true)
        startActivity(intent)
    }

    override fun onUserEarnedReward(p0: RewardItem) {

    }
}
