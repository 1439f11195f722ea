/*
 * Lists the coins stored for the country passed in the "mCountry" extra, with a total count above
 * the list. initData creates the list and starts a background database query. initView gives that
 * same list object to CoinCountryAdapter. The query result is then copied into the list on the
 * main thread, and the adapter is told to redraw. The list must exist before initView unwraps it,
 * and mAdapter must be set before the query's main-thread block runs.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.coincountry

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityCoinCountryBinding
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoinCountryActivity :
    BaseNormalActivity<ActivityCoinCountryBinding>(ActivityCoinCountryBinding::inflate) {
    lateinit var mAdapter: CoinCountryAdapter
    /**
     * The adapter reads this same list object, so it is filled in place rather than replaced.
     */
    var mList: MutableList<Coins>? = null
    private var mCountry: String? = null

    override fun initData() {
        setFullScreenWithLimitScreen(true)
        mList = ArrayList()
        // A missing extra becomes an empty string, so mCountry is never null after this and the
        // query in loadCoins always runs.
        mCountry = intent.getStringExtra("mCountry") ?: ""
        loadCoins()
    }

    private fun loadCoins() {
        CoroutineScope(Dispatchers.IO).launch {
            val coinsCountry =
                mCountry?.let { CoinsDatabase.getInstance(this@CoinCountryActivity).coinsDao.getAllCoinsCountry(it) }

            // Views and the adapter are touched only on the main thread. Clearing first keeps a
            // repeated load from duplicating rows.
            withContext(Dispatchers.Main) {
                mList!!.clear()
                if (coinsCountry != null) {
                    mList!!.addAll(coinsCountry)
                }

                bindingActivity.tvTotal.text = getString(R.string.txt_total) + " " + mList!!.size + " " + getString(
                    R.string.txt_coins
                )

                mAdapter.notifyDataSetChanged()

            }
        }
    }

    override fun initView() {
        bindingActivity.tvCountry.text = mCountry

        bindingActivity.rclAllCoins.layoutManager = LinearLayoutManager(this)
        mAdapter = CoinCountryAdapter(mList!!, this)
        bindingActivity.rclAllCoins.adapter = mAdapter
    }

    override fun handleEvent() {
        bindingActivity.imgClose.setOnClickListener {
            finish()
        }

        bindingActivity.btnGoPremium.setOnClickListener {
            val intent = Intent(this@CoinCountryActivity, PremiumActivity::class.java)
            showAds(intent)
        }
    }
}
