/*
 * Lets the user search the coins returned by the database's no-collection query, by name and by
 * country, and shows the results in a two-column grid. loadData reads coins on a background
 * dispatcher, refills the shared mList on the main thread and rebuilds the grid adapter. A text
 * watcher and a country popup both narrow mList into a filtered list that is pushed to the adapter
 * with updateList. searchText and mCountrySelect hold the current query and country between
 * reloads and between the two filter paths, so each path can combine both conditions.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.database.model.Country
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityCollectionSearchBinding
import com.cyrivia.coinsnap_coinidentifier.screen.history.HistoryAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.myset.CountryAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import java.util.Locale
import java.util.MissingResourceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionSearchActivity :
    BaseNormalActivity<ActivityCollectionSearchBinding>(ActivityCollectionSearchBinding::inflate) {
    private var filteredList: List<Coins> = mutableListOf()
    /**
     * Last text seen by the search watcher; it is written back into the search field after every
     * reload so the filter is applied again.
     */
    private var searchText: String = ""
    /**
     * Index of the chosen row in the country popup, passed to the next popup's adapter; 0 is the
     * "All" entry that buildCountryList always puts first.
     */
    private var selectedPosition: Int = 0
    /**
     * Name of the country chosen in the popup, or null until a country is picked.
     */
    private var mCountrySelect: String? = null
    var mAdapter : HistoryAdapter? = null
    /**
     * Unfiltered coins from the last load; the adapter is built over this same instance, and
     * filters only read it.
     */
    var mList : MutableList<Coins>? =null

    override fun initData() {
        setFullScreenWithLimitScreen(true)
        mList = mutableListOf()
        loadData()
    }

    /**
     * Also called after a delete or an edit from the grid, so the list always comes back from the
     * database rather than being patched in memory.
     */
    fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val listCoin = CoinsDatabase.getInstance(this@CollectionSearchActivity).coinsDao.getAllCoinsNoCollection()
            withContext(Dispatchers.Main) {
                // Clears and refills the existing list instead of assigning a new one, because the
                // adapter and both filters hold this instance.
                mList!!.clear()
                listCoin?.let { mList!!.addAll(it)
                    mAdapter!!.notifyDataSetChanged()
                }
                // initView runs after every load and builds a new adapter over the same mList, so
                // the empty-state view and the grid follow the latest query. Setting the search
                // text again fires afterTextChanged, which applies the search and country filter
                // to the new adapter.
                initView()
                bindingActivity.edSearch.setText(searchText)
                Log.d("TAG", "hhfhfhffh3 ${mList!!.size}")
            }
        }
    }
    override fun initView() {
        bindingActivity.apply {
            lnSearchNull.visibility = if (mList!!.isEmpty()) View.VISIBLE else View.GONE
            rclListCoins.layoutManager = GridLayoutManager(this@CollectionSearchActivity, 2)
            // The delete callback removes the coin on the IO dispatcher and then reloads, so the
            // grid and the empty-state view come from the database after the change.
            mAdapter = HistoryAdapter(mList!!,this@CollectionSearchActivity,true, object : HistoryAdapter.onClickDelete{
                override fun onClickDelete(idDelete: Int) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        CoinsDatabase.getInstance(this@CollectionSearchActivity).coinsDao.deleteOneCoin(idDelete)
                        withContext(Dispatchers.Main){
                            loadData()
                        }
                    }
                }
                override fun onEdit() {
                    loadData()
                }
            })
            rclListCoins.adapter = mAdapter
        }
    }

    override fun handleEvent() {
        bindingActivity.apply {
            edSearch.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on each edit and also when loadData or the cancel button sets the text, so
                // those paths reuse this filter.
                override fun afterTextChanged(s: Editable?) {
                    searchText = s.toString()
                    tvCancel.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE

                    // A null, empty or "All" country selection filters by name only; any other
                    // selection also needs the coin's country to be it.
                    val filteredList = if (mCountrySelect.isNullOrEmpty() || mCountrySelect == "All") {
                        mList?.filter { it.name.contains(searchText, ignoreCase = true) } ?: emptyList()
                    } else {
                        mList?.filter { it.name.contains(searchText, ignoreCase = true) && it.country.equals(mCountrySelect!!, ignoreCase = true) }
                            ?: emptyList()
                    }

                    // Only the adapter's list changes here; mList keeps every loaded coin, so a
                    // shorter query can widen the results again.
                    mAdapter?.updateList(filteredList)
                }
            })

            tvCancel.setOnClickListener {
                tvCancel.visibility = View.GONE
                // Clearing the text fires afterTextChanged, which shows every coin in the selected
                // country again.
                edSearch.setText("")
                val imm = this@CollectionSearchActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edSearch.windowToken, 0)
            }

            lnSearch.setOnClickListener {
                Log.d("Country", "handleEvent: ok")
                // distinctBy keeps the first coin of each country, so the popup gets one row per
                // distinct country string.
                val uniqueCountryList = mList!!.distinctBy { it.country }
                // A new popup and adapter are built on each tap, so the list reflects the coins
                // loaded at that moment.
                val popupWindow = createPopupWindow()
                val listCountry = buildCountryList(uniqueCountryList)
                setupRecyclerView(popupWindow, listCountry)

                popupWindow.showAsDropDown(lnSearch)
            }
            btnBack.setOnClickListener {
                finish()
            }

            btnGoPremium.setOnClickListener {
                this@CollectionSearchActivity.showAds(Intent(this@CollectionSearchActivity,PremiumActivity::class.java))
            }
        }
    }

    private fun createPopupWindow(): PopupWindow {
        val popupView = LayoutInflater.from(this).inflate(R.layout.popup_menu_layout, null)
        // The last argument makes the popup focusable, so it takes input focus while it is shown.
        return PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    }

    private fun buildCountryList(uniqueCountryList: List<Coins>): List<Country> {
        val listCountry = mutableListOf<Country>()
        // The "All" entry has no flag address or codes and is marked by its drawable, which
        // handleCountryClick checks to pick its branch.
        listCountry.add(Country("", R.drawable.icon_price_scale_global, getString(R.string.txt_all),"",""))

        for (coin in uniqueCountryList) {
            // A country name that matches no locale yields null, and that coin's country is left
            // out of the popup.
            val iso2Code = getCountryShortCode(coin.country)
            // For a coin whose country is "Japan", the lookup gives "jp" and then "JPN". The iso3
            // conversion always returns a string, so every country with a two-letter code gets a
            // row.
            val iso3Code = iso2Code?.let { iso2CountryCodeToIso3CountryCode(it) }
            // The flag image address is built from the lowercase two-letter code.
            val imgLink = "https://www.worldometers.info/img/flags/small/tn_$iso2Code-flag.gif"
            val itemCountry = if (iso2Code != null) {
                iso3Code?.let { Country(imgLink, 0, coin.country, iso2Code, it) }
            } else {
                null
            }
            itemCountry?.let { listCountry.add(it) }
        }

        Log.d("Country", "handleEvent1: ok $listCountry")
        return listCountry
    }

    private fun setupRecyclerView(popupWindow: PopupWindow, listCountry: List<Country>) {
        val recyclerView: RecyclerView = popupWindow.contentView.findViewById(R.id.rclCountry)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val countryAdapter = CountryAdapter(
            listCountry.toMutableList(),
            this,
            object : CountryAdapter.CountrySelector {
                // The filter is applied before the position and name are stored.
                // handleCountryClick does not read mCountrySelect, so this order does not change
                // its result.
                override fun isCountryClick(country: Country, position: Int) {
                    handleCountryClick(country)
                    selectedPosition = position
                    mCountrySelect = country.nameCountry

                }
            },
            selectedPosition
        )

        recyclerView.adapter = countryAdapter
    }

    /**
     * Scans every available locale and returns the first whose English country name matches,
     * ignoring case, as a lowercase two-letter code. An empty name matches locales that have no
     * country and returns an empty code instead of null.
     */
    private fun getCountryShortCode(countryName: String): String? {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            if (locale.getDisplayCountry(Locale.ENGLISH).equals(countryName, ignoreCase = true)) {
                return locale.country.lowercase(Locale.ROOT)
            }
        }
        return null
    }

    private fun handleCountryClick(country: Country) {
        bindingActivity.apply {
            // The "All" entry carries a drawable; real countries use 0 and a flag URL
            if (country.imgAllCountry != 0) {
                // With no search text, the full mList is shown unchanged.
                val filteredList = if (searchText.isEmpty()) {
                    mList
                } else {
                    mList?.filter { it.name.contains(searchText, ignoreCase = true) } ?: emptyList()
                }

                if (filteredList != null) {
                    mAdapter?.updateList(filteredList)
                }
                // Unlike the text watcher, this path also updates the empty-state view.
                lnSearchNull.visibility = if (filteredList.isNullOrEmpty()) View.VISIBLE else View.GONE

                mAdapter?.notifyDataSetChanged()

                country.imgAllCountry?.let {
                    imgCountry.setImageResource(it)
                }
                tvCountryName.text = country.nameCountry

            } else {
                val filteredList = if (searchText.isEmpty()) {
                    // Country matching ignores case, the same as the search watcher's country
                    // test.
                    mList?.filter { it.country.equals(country.nameCountry, ignoreCase = true) } ?: emptyList()
                } else {
                    mList?.filter { it.country.equals(country.nameCountry, ignoreCase = true) && it.name.contains(searchText, ignoreCase = true) } ?: emptyList()
                }

                lnSearchNull.visibility = if (filteredList.isEmpty()) View.VISIBLE else View.GONE

                mAdapter!!.updateList(filteredList)
                mAdapter!!.notifyDataSetChanged()
                // The flag and label are looked up again from the country name, not taken from the
                // Country row. For "Japan", the label is "JPN" and the flag address uses "jp".
                val iso2Code = getCountryShortCode(country.nameCountry)
                val imgLink = "https://www.worldometers.info/img/flags/small/tn_$iso2Code-flag.gif"
                val textCountry = iso2Code?.let { iso2CountryCodeToIso3CountryCode(it) }.toString()

                tvCountryName.text = textCountry
                // Glide loads the flag image from its address into the country icon.
                Glide.with(this@CollectionSearchActivity)
                    .load(imgLink)
                    .into(imgCountry)
            }
        }
    }

    /**
     * Maps a two-letter region to its three-letter code, so "jp" gives "JPN". A region with no
     * three-letter code (Locale.isO3Country throws MissingResourceException) keeps its two-letter
     * code in capitals, so "xk" (Kosovo) gives "XK".
     */
    private fun iso2CountryCodeToIso3CountryCode(iso2CountryCode: String): String {
        val locale = Locale("", iso2CountryCode)
        return try {
            locale.isO3Country
        } catch (e: MissingResourceException) {
            iso2CountryCode.uppercase(Locale.ROOT)
        }
    }
}
