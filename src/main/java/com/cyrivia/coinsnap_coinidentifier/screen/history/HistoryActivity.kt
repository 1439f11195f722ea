/*
 * Shows the saved coin history as a two-column grid, with a native ad and buttons leading to the
 * camera and premium screens. initView creates mList, starts loadCoins and gives the adapter that
 * same list. loadCoins reads every history row from CoinsDatabase on the IO dispatcher, then
 * refills mList on the main thread, notifies the adapter and switches between the grid and the
 * empty-state layout. Deleting a coin through the adapter callback removes its row on IO and then
 * calls loadCoins again.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.history

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityHistoryBinding
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryActivity :
    BaseNormalActivity<ActivityHistoryBinding>(ActivityHistoryBinding::inflate) {

    /**
     * The adapter holds this list by reference, so loadCoins clears and refills it in place rather
     * than assigning a new list.
     */
    lateinit var mList: MutableList<Coins>
    lateinit var mAdapter: HistoryAdapter

    override fun initData() {
        setFullScreenWithLimitScreen(true)
        loadAds()
        Log.d("TAG", "initData: ")
    }

    private fun loadAds() {
        val templateView = bindingActivity.myTemplate
        AdsManager.loadNativeAds(
            this,
            templateView,
            com.cyrivia.ads.R.string.coinsnap_native_history_id,
            AdsManager.isShowNativeLanguageAds
        )
    }

    override fun initView() {
        mList = ArrayList()
        // mAdapter is not assigned yet here, but loadCoins updates the list from a task posted to
        // the main thread, so that part runs only after initView returns.
        loadCoins()
        Log.d("TAG", "initData22: ${mList.size}")
        bindingActivity.rclHistory.layoutManager = GridLayoutManager(this, 2)
        mAdapter = HistoryAdapter(mList, this, false, object : HistoryAdapter.onClickDelete {
            override fun onClickDelete(id: Int) {
                // The whole history is re-read after the delete instead of removing the item from
                // mList directly.
                CoroutineScope(Dispatchers.IO).launch {
                    CoinsDatabase.getInstance(this@HistoryActivity).coinsDao.deleteOneCoin(id)
                    withContext(Dispatchers.Main) {
                        loadCoins()
                    }
                }
            }

            override fun onEdit() {
                Log.d("TAG", "onEdit: ")
            }
        })
        bindingActivity.rclHistory.adapter = mAdapter
    }

    fun showNoFullLayout() {
        // Zero coins show the empty-state layout and hide the grid; any other count does the
        // reverse.
        if (mList.isEmpty()) {
            bindingActivity.lnCoinsNull.visibility = View.VISIBLE
            bindingActivity.rclHistory.visibility = View.GONE
        } else {
            bindingActivity.lnCoinsNull.visibility = View.GONE
            bindingActivity.rclHistory.visibility = View.VISIBLE
        }
    }

    fun loadCoins() {
        CoroutineScope(Dispatchers.IO).launch {
            val data = CoinsDatabase.getInstance(this@HistoryActivity).coinsDao.getAllCoinsHistory()
            withContext(Dispatchers.Main) {
                mList.clear()
                mList.addAll(data)
                mAdapter.notifyDataSetChanged()
                showNoFullLayout()
            }
        }
    }

    override fun handleEvent() {
        bindingActivity.lnAddAll.setOnClickListener {
            val intent = Intent(this@HistoryActivity, CameraActivity::class.java)
            showAds(intent)
        }
        bindingActivity.imgClose.setOnClickListener {
            finish()
        }
        bindingActivity.btnGoPremium.setOnClickListener {
            val intent = Intent(this@HistoryActivity, PremiumActivity::class.java)
            showAds(intent)
        }
    }
}
