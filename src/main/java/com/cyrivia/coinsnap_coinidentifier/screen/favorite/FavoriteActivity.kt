/*
 * Shows the coins the database returns from getAllTymCoins in a two-column grid, or an empty-state
 * panel when there are none. loadData queries on the IO dispatcher, keeps one coin per name, and
 * then calls initView on the main thread. initView builds a fresh layout manager and adapter
 * around the shared mList. Loading happens from initData, on every onResume and whenever the
 * adapter reports an edit. A delete clears the coin's wished flag in the database and then removes
 * it from mList in place.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.favorite

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityFavoriteBinding
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteActivity :
    BaseNormalActivity<ActivityFavoriteBinding>(ActivityFavoriteBinding::inflate) {
    lateinit var mAdapter: FavoriteAdapter
    lateinit var mList: MutableList<Coins>

    override fun initData() {
        setFullScreenWithLimitScreen(true)
        // Giving mList an empty list here means it is set before the asynchronous query finishes.
        mList = arrayListOf()
        loadData()
        Log.d("TAG", "initData: ")
    }

    private fun loadData() {
        CoroutineScope(Dispatchers.IO).launch {
            val data = CoinsDatabase.getInstance(this@FavoriteActivity).coinsDao.getAllTymCoins()
            // distinctBy keeps the first coin of each name in query order. For example, rows named
            // Penny with ids 4, 7 and 9 collapse to the one with id 4.
            mList = data.distinctBy { it.name }.toMutableList()
            // Views and the adapter may only be touched on the main thread.
            withContext(Dispatchers.Main) {
                initView()
            }
        }

    }

    override fun initView() {
        val binding = bindingActivity
        if (mList.isEmpty()) {
            binding.lnCoinsNull.visibility = View.VISIBLE
            binding.rclWishlist.visibility = View.GONE
        } else {
            binding.lnCoinsNull.visibility = View.GONE
            binding.rclWishlist.visibility = View.VISIBLE
        }
        // Each call builds a new layout manager and adapter, so a reload replaces the grid's
        // adapter instead of updating the old one.
        val layoutManager = GridLayoutManager(this, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The ad row fills both grid columns as a full-width row; every other item takes
                // one column. mAdapter is read only when the grid lays out, after it is assigned
                // below.
                return if (mAdapter.getItemViewType(position) == FavoriteAdapter.TEMPLATE_ITEM) 2 else 1
            }
        }
        binding.rclWishlist.layoutManager = layoutManager
        mAdapter = FavoriteAdapter(mList, this, object : FavoriteAdapter.onClickDelete {
            override fun onClickDelete(id: Int) {
                CoroutineScope(Dispatchers.IO).launch {
                    // This sets the wished flag for this id to false rather than deleting the coin
                    // row.
                    CoinsDatabase.getInstance(this@FavoriteActivity).coinsDao.updateWished(id, false)
                    withContext(Dispatchers.Main) {

                        // No item position is tracked, so every row with this id is removed and
                        // the whole adapter is refreshed.
                        mList.removeIf { it.id == id }
                        mAdapter.notifyDataSetChanged()
                        // This repeats the check from initView, so removing the last coin switches
                        // to the empty panel.
                        if (mList.isEmpty()) {
                            binding.lnCoinsNull.visibility = View.VISIBLE
                            binding.rclWishlist.visibility = View.GONE
                        } else {
                            binding.lnCoinsNull.visibility = View.GONE
                            binding.rclWishlist.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onEdit() {
                // An edit reloads from the database, which rebuilds the adapter through initView.
                loadData()
            }
        })

        binding.rclWishlist.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume picks up wished changes made on other screens.
        loadData()
    }

    override fun handleEvent() {
        Log.d("TAG", "handleEvent: ")
        val binding = bindingActivity
        binding.imgClose.setOnClickListener {
            finish()
        }
        binding.btnGoPremium.setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            // The premium screen intent is passed to showAds rather than started directly.
            showAds(intent)
        }
    }
}
