/*
 * Shows the user's saved coins in a two-column grid, filled from the coin database. Each load
 * reads on a background thread, then on the main thread refills mList, rebuilds the adapter and
 * switches between the grid and the empty-state layout. The list reloads on every resume and after
 * the adapter's delete and edit callbacks, so the grid follows database changes. A native ad is
 * requested into the template view, and the add button opens the camera screen.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager

import com.cyrivia.ads.AdsManager
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalFragment
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.database.model.Country
import com.cyrivia.coinsnap_coinidentifier.databinding.FragmentCollectionAllBinding
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.history.HistoryAdapter

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionAllFragment : BaseNormalFragment<FragmentCollectionAllBinding>(FragmentCollectionAllBinding::inflate) {
    /**
     * Holds the coins matched by a country name, passed to the adapter instead of mList while a
     * country other than "All" is chosen.
     */
    private var filteredList: MutableList<Coins> = mutableListOf()
    private var popupWindow: PopupWindow? = null
    lateinit var mList: MutableList<Coins>
    private lateinit var mAdapter: HistoryAdapter
    private var selectedPosition: Int = 0
    private var selectedOption = R.string.txt_date_add
    override fun initData() {
        // mList is created before loadCoins, because the main-thread block of the load clears it.
        mList = mutableListOf()
        loadAds()
        loadCoins()
    }

    private fun loadAds() {
        // With no context, no ad is requested.
        mContext?.let {
            AdsManager.loadNativeAds(
                it,
                bindingFragment.myTemplate,
                com.cyrivia.ads.R.string.coinsnap_native_collection_all_id,
                AdsManager.isShowNativeLanguageAds
            )
        }
    }

    fun loadCoins() {
        // The database read runs on IO, while mList and the views are changed only inside the Main
        // block below.
        CoroutineScope(Dispatchers.IO).launch {
            val originalCoinList =
                mContext?.let { CoinsDatabase.getInstance(it).coinsDao.getAllCoinsNoCollection() }
            withContext(Dispatchers.Main) {
                mList.clear()
                originalCoinList?.let { mList.addAll(it) }
                Log.d("TAG", "loadCoins: ${mList.size} ")
                setupRecyclerView()
                updateViewVisibility()
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // Every resume resets the sort choice to date added and its position to the first entry
        // before reloading.
        selectedOption = R.string.txt_date_add
        selectedPosition = 0

        loadCoins()
    }

    fun setupRecyclerView() {
        bindingFragment.rclExportAll.layoutManager = GridLayoutManager(mContext, 2)
        // A new adapter and grid layout are created on each load, built from mList as it stands
        // after the refill.
        mAdapter = HistoryAdapter(mList, mContext!!, true, object :
                HistoryAdapter.onClickDelete {
                override fun onClickDelete(id: Int) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // The update for the given id runs on IO, then the list reloads on Main so
                        // the grid and empty state match the database.
                        CoinsDatabase.getInstance(mContext!!).coinsDao.updateCoinsIdCustomSet(id)
                        withContext(Dispatchers.Main) {
                            loadCoins()
                        }
                    }
                }

                override fun onEdit() {
                    loadCoins()
                }

            })
        bindingFragment.rclExportAll.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    fun updateViewVisibility() {
        Log.d("TAG", "updateViewVisibility: ${mList.size}")
        // Exactly one of the two layouts is visible: the grid when mList has coins, the empty
        // notice otherwise.
        if (mList.isNotEmpty()) {
            bindingFragment.lnCoinsNull.visibility = View.GONE
            bindingFragment.lnCoins.visibility = View.VISIBLE
        } else {
            bindingFragment.lnCoinsNull.visibility = View.VISIBLE
            bindingFragment.lnCoins.visibility = View.GONE
        }
    }

    override fun initView() {
        // Shows the state for the current mList, and loadCoins calls this again once data arrives.
        updateViewVisibility()
    }

    override fun handleEvent() {

        bindingFragment.lnAddAll.setOnClickListener {
            val intent = Intent(mContext, CameraActivity::class.java)
            mContext!!.startActivity(intent)
        }
    }


    override fun onPause() {
        super.onPause()
        // The popup is dismissed and released only when it is showing.
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
                popupWindow = null
            }
        }
    }


    private fun handleCountryClick(country: Country) {
        val url: String
        // "All" restores the full list, and any other name keeps coins whose country text contains
        // it, ignoring case, so "India" also matches "British India".
        if (country.nameCountry == "All") {
            mAdapter.updateList(mList)
            mAdapter.notifyDataSetChanged()
        } else {
            filteredList = mList.filter { coin ->
                coin.country.contains(country.nameCountry, ignoreCase = true)
            }.toMutableList()
            mAdapter.updateList(filteredList)
            mAdapter.notifyDataSetChanged()
            val countryShortCode = getCountryShortCode(country.nameCountry)
            url = "https://www.worldometers.info/img/flags/small/tn_$countryShortCode-flag.gif"
        }
    }

    /**
     * Scans every available locale and returns the lowercase region of the first whose English
     * country name equals the input, ignoring case, so "Japan" gives "jp". It returns null when
     * none matches.
     */
    private fun getCountryShortCode(countryName: String): String? {
        // Mảng chứa thông tin về tất cả các quốc gia
        for (locale in Locale.getAvailableLocales()) {
            if (locale.getDisplayCountry(Locale.ENGLISH).equals(
                    countryName,
                    ignoreCase = true
                )
            ) {
                return locale.country.lowercase(Locale.getDefault())
            }
        }
        return null // Trả về null nếu không tìm thấy mã quốc gia cho quốc gia đã cho
    }

    private fun iso2CountryCodeToIso3CountryCode(iso2CountryCode: String): String {
        // Builds a locale with an empty language and the given region, so "jp" yields "JPN".
        // isO3Country throws MissingResourceException when no three-letter code exists.
        val locale = Locale("", iso2CountryCode)
        return locale.isO3Country
    }

}
