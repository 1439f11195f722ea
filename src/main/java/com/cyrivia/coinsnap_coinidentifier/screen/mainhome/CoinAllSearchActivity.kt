/*
 * Searches the locally stored coins by name and keeps a persisted list of recent queries.
 * loadCoins reads every unique coin off the main thread into mList, and each non-empty query
 * change then filters mList in memory into mAdapter. The filtered result is also copied into
 * CoinAllSearchViewModel, so that onResume can show it again. Recent-search chips and the
 * quick-filter buttons only write text into the SearchView, and that text change runs the same
 * filter path as typing.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityCoinAllSearchBinding
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.HomeCoinSearchAllAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.RecentSearchAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoinAllSearchActivity :
    BaseNormalActivity<ActivityCoinAllSearchBinding>(ActivityCoinAllSearchBinding::inflate) {

    private lateinit var mAdapter: HomeCoinSearchAllAdapter
    /**
     * The full, unfiltered coin set. mAdapter is built over this same list instance, and every
     * filter starts from it.
     */
    lateinit var mList: MutableList<Coins>
    private lateinit var mRecentAdapter: RecentSearchAdapter
    private var sharedPref: SharedPref? = null

    private val viewModel: CoinAllSearchViewModel by lazy {
        ViewModelProvider(this)[CoinAllSearchViewModel::class.java]
    }
    /**
     * Newest entry first. RecentSearchAdapter holds this same instance, so each in-place change
     * here is followed by notifyDataSetChanged.
     */
    private val recentSearches = mutableListOf<String>()
    /**
     * Only non-empty query text updates this value, so clearing the search box leaves the previous
     * query in place.
     */
    private var lastSearchText = ""

    private var filteredList = listOf<Coins>()


    /**
     * Order matters. SharedPref must exist before the recent searches are loaded, and initView
     * creates mRecentAdapter before any coin click can notify it.
     */
    override fun initData() {
        setFullScreenWithLimitScreen(true)
        mList = ArrayList()
        sharedPref = SharedPref(applicationContext)
        recentSearches.addAll(sharedPref!!.loadRecentSearches())
        loadAds()
        Log.d("TAG", "initData: $recentSearches")
        initView()

        // The load runs in the background. Until it finishes, mList is empty and queries filter
        // nothing.
        loadCoins()
    }

    private fun loadAds() {
        AdsManager.loadNativeAds(
            this@CoinAllSearchActivity,
            bindingActivity.myTemplate,
            com.cyrivia.ads.R.string.coinsnap_native_search_all_id,
            AdsManager.isShowNativeLanguageAds
        )
    }
    private fun loadCoins() {
        // The database read runs on IO, and the views are touched only inside the
        // withContext(Main) block.
        lifecycleScope.launch(Dispatchers.IO) {
            val coins = CoinsDatabase.getInstance(this@CoinAllSearchActivity).coinsDao.getAllUniqueCoins()

            withContext(Dispatchers.Main) {
                mList.clear()
                // A null result leaves mList empty, so setupRecyclerView hides the results list.
                coins?.let {
                    mList.addAll(it)
                }
                Log.d("TAG", "loadCoins: ${mList.size} ")
                setupRecyclerView()
            }
        }
    }
    /**
     * Called from both loadCoins and onResume. The adapter is created only once, and later calls
     * just reattach and refresh it. The results list is hidden here when mList is empty but is
     * never shown from this method.
     */
    fun setupRecyclerView() {
        if (recentSearches.isNotEmpty()) {
            bindingActivity.rltRecent.visibility = View.VISIBLE
        }
        if (mList.isEmpty()) {
            bindingActivity.rclAllCoins.visibility = View.GONE
        }

        bindingActivity.rclAllCoins.layoutManager = LinearLayoutManager(this)

        if (!::mAdapter.isInitialized) {
            mAdapter = HomeCoinSearchAllAdapter(
                mList,
                applicationContext,
                true,
                object : HomeCoinSearchAllAdapter.OnCharOpenCoins {
                    // Remember the current search text once a coin is opened from the results
                    override fun isOnSetChar() {
                        // lastSearchText holds the last non-empty query. A query already in the list
                        // is not added again, and new ones go to index 0.
                        if (!recentSearches.contains(lastSearchText)) {
                            recentSearches.add(0, lastSearchText)
                            bindingActivity.rltRecent.visibility = View.VISIBLE
                            // The whole list is saved again after each change, which keeps the
                            // stored order newest first.
                            sharedPref!!.saveRecentSearches(recentSearches)
                            mRecentAdapter.notifyDataSetChanged()
                        }
                    }


                },
            )
        }
        bindingActivity.rclAllCoins.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }



    override fun initView() {
        bindingActivity.rclRecent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        Log.d("TAG", "onQueryTextSubmit: ${recentSearches.size}")
        mRecentAdapter = RecentSearchAdapter(recentSearches, object : RecentSearchAdapter.OnClickText{
            @SuppressLint("NotifyDataSetChanged")
            override fun textIsClick(text: String) {
                // setQuery with submit false still triggers onQueryTextChange. The chip text is
                // filtered at once but is not added as a new recent entry.
                bindingActivity.edSearch.setQuery(text, false)
            }

        })
        bindingActivity.rclRecent.adapter = mRecentAdapter
        if (recentSearches.isNotEmpty()) {
            bindingActivity.rltRecent.visibility = View.VISIBLE
        }else {
            bindingActivity.rltRecent.visibility = View.GONE
        }
        mRecentAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Restore the last filtered results kept by the view model
        filteredList = viewModel.currentFilteredList ?: emptyList()
        Log.d("555556555665hhh", "onResume: $lastSearchText  $filteredList")
        // Runs before the check below so that mAdapter normally exists when updateList is called.
        setupRecyclerView()
        if (filteredList.isNotEmpty()) {
            if (::mAdapter.isInitialized) {
                bindingActivity.rclAllCoins.visibility = View.VISIBLE
                mAdapter.updateList(filteredList)
                Log.d("555556555665ffrrrrrf", "onResume: hahahahaha")
            } else {
                Log.d("555556555665fff", "onResume: Filtered fail")
            }
        } else {
            bindingActivity.rclAllCoins.visibility = View.GONE
            Log.d("555556555665rrrr", "onResume: No search term or list is empty")
        }
    }

    override fun handleEvent() {
        bindingActivity.imgDelete.setOnClickListener {
            // Empties the list in place. mRecentAdapter keeps the same instance, so its refresh
            // shows no entries.
            recentSearches.removeAll(recentSearches)
            sharedPref!!.saveRecentSearches(recentSearches)
            bindingActivity.rltRecent.visibility = View.GONE
            mRecentAdapter.notifyDataSetChanged()
        }

        // Results stay hidden until a non-empty query arrives.
        bindingActivity.rclAllCoins.visibility = View.GONE
        bindingActivity.edSearch.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    // Submitting only records the query; filtering already happened on text
                    // change. Returning false leaves the SearchView's default submit handling in
                    // place.
                    if (it.isNotEmpty() && !recentSearches.contains(it)) {
                        recentSearches.add(0, it)
                        bindingActivity.rltRecent.visibility = View.VISIBLE
                        mRecentAdapter.notifyDataSetChanged()
                        Log.d("TAG", "initData2: ${recentSearches.toString()}")
                        sharedPref!!.saveRecentSearches(recentSearches)
                    }
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    if (it.isNotEmpty()) {
                        lastSearchText = it
                        bindingActivity.rclAllCoins.visibility = View.VISIBLE
                        bindingActivity.lnMostPopular.visibility = View.GONE
                        bindingActivity.rltRecent.visibility = View.GONE
                        if (::mAdapter.isInitialized) {
                            // Case-insensitive substring match on the name over the full list, so
                            // "cent" matches "1 Cent" and "Centavo".
                            val filteredListCoins = mList.filter { coin ->
                                coin.name.contains(it, ignoreCase = true)
                            }
                            // Stored before the adapter update so that onResume can restore
                            // exactly this result.
                            viewModel.updateFilteredList(filteredListCoins)
                            mAdapter.updateList(filteredListCoins)
                        } else {
                            Log.e("TAG", "mAdapter is not initialized yet")
                        }
                    } else {
                        // A cleared query has no results for onResume to show again.
                        viewModel.updateFilteredList(emptyList())
                        // An empty query brings back the popular shortcuts, and brings back the
                        // recent row only if it has entries.
                        bindingActivity.lnMostPopular.visibility = View.VISIBLE
                        bindingActivity.rclAllCoins.visibility = View.GONE
                        if (recentSearches.isNotEmpty()) {
                            bindingActivity.rltRecent.visibility = View.VISIBLE
                        } else {
                            bindingActivity.rltRecent.visibility = View.GONE
                        }
                    }
                }
                // True marks the change as handled by this listener.
                return true
            }

        })

        bindingActivity.lnCent.setOnClickListener {
            val text = getString(R.string.txt_cent)
            // Each shortcut button appends its label to the current query through addTextSearch.
            addTextSearch(text)
        }
        bindingActivity.lnDollar.setOnClickListener {
            val text = getString(R.string.txt_dollar_no_icon)
            addTextSearch(text)
        }
        bindingActivity.lnPence.setOnClickListener {
            val text = getString(R.string.txt_pence)
            addTextSearch(text)
        }
        bindingActivity.lnBrazil.setOnClickListener {
            val text = getString(R.string.txt_brazil_no_icon)
            addTextSearch(text)
        }
        bindingActivity.btnBack.setOnClickListener {
            finish()
        }

        bindingActivity.btnGoPremium.setOnClickListener {
            val intent = Intent(this@CoinAllSearchActivity, PremiumActivity::class.java)
            showAds(intent)
        }
    }

    private fun addTextSearch(newText: String) {
        // Joins the label to the current query with a space, and trim removes the leading space
        // when the query was empty. For example, "" plus "Cent" gives "Cent", while "Brazil" plus
        // "Cent" gives "Brazil Cent". Because filtering uses the whole text as one substring,
        // "Brazil Cent" matches only names that contain that exact phrase.
        val typedText = "${bindingActivity.edSearch.query} $newText"
        bindingActivity.edSearch.setQuery(typedText.trim(), false)
    }
}
