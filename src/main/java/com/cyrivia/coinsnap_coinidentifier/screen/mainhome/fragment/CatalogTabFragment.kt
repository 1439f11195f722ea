/*
 * Shows a coin catalog for one country at a time. The default country is saved at start, a native
 * ad loads, and that country's coins are read from the local database on an IO coroutine and
 * grouped by denomination into rows for the coin list. Tapping the search field swaps the coin
 * list for a lettered list of countries built from the platform's locales, and typing filters it.
 * Picking a country saves it; upgraded users also get its flag, three-letter code and coins, while
 * others are sent to the premium screen. loadCoins writes through mAdapter, which only initView
 * creates.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalFragment
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.CoinInfoCatalog
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.FragmentCatalogTab1Binding
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.CatalogTab1Adapter
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.screen.setting.CountryAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.setting.CountryItem
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import java.util.Currency
import java.util.Locale
import java.util.MissingResourceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CatalogTabFragment :
    BaseNormalFragment<FragmentCatalogTab1Binding>(FragmentCatalogTab1Binding::inflate) {
    /**
     * Holds the search field's latest text, written by the country watcher and used as its filter.
     */
    var searchText = ""
    /**
     * Raw coins of the last loaded country, cleared and refilled on the main thread by loadCoins
     * and grouped by createCoinInfoCatalogList.
     */
    lateinit var mList: MutableList<Coins>
    lateinit var adapter: CountryAdapter
    /**
     * Handed empty to the adapter at creation; later rows reach the adapter through updateData,
     * not through this list.
     */
    private lateinit var mListCoins: MutableList<CoinInfoCatalog>
    private var sharedPref: SharedPref? = null
    /**
     * The country loaded at start; it is not reassigned, and later choices are kept in sharedPref
     * instead.
     */
    private var currentCountryName = "Fiji"
    /**
     * Kept so that a rebuilt country list can remove the previous watcher before adding its own.
     */
    private var countryWatcher: TextWatcher? = null

    override fun initData() {
        mList = mutableListOf()
        mListCoins = mutableListOf()
        sharedPref = mContext?.let { SharedPref(it) }
        // Each start overwrites any saved catalog country with the default.
        sharedPref!!.isCountryCatalog = currentCountryName
        loadAds()
        // loadCountryData also calls loadCoins, so the default country is queried twice. Each run
        // clears mList first, so both leave the same rows.
        loadCoins(currentCountryName)
        loadCountryData(currentCountryName)

    }

    private fun loadAds() {
        mContext?.let {
            AdsManager.loadNativeAds(
                it,
                bindingFragment.myTemplate,
                com.cyrivia.ads.R.string.coinsnap_native_catalog_id,
                AdsManager.isShowNativeLanguageAds
            )
        }
    }

    /**
     * Order matters: the flag and the three-letter label come first, then the country list is
     * rebuilt, then coins load. If the code lookup throws, the label reads "Unknown Country" and
     * coins for that country are not loaded.
     */
    private fun loadCountryData(country: String) {
        try {
            val shortCode = getCountryShortCode(country)
            // The two-letter code is lowercase, so "Japan" gives "tn_jp-flag.gif". An unmatched
            // name puts "null" in the URL.
            val url = "https://www.worldometers.info//img/flags/small/tn_$shortCode-flag.gif"
            Log.d("TAG", "Flag URL: $url for country: $country")

            Glide.with(requireContext())
                .load(url)
                .into(bindingFragment.imgCountry)
            showRclCountry(country, true)

            loadCoins(country)

        } catch (e: MissingResourceException) {
            Log.d("TAG", "MissingResourceException: Couldn't find 3-letter country code for $country")
            bindingFragment.tvCountryName.text = "Unknown Country"
        }
    }

    /**
     * Coins with equal denomination form one row in first-seen order. For example, three coins
     * with years 1990, none and 2005 give count 3 and yearRange (1990, 2005). A group with no
     * years gives (0, 0). Coin people are deduplicated and joined with ", ".
     */
    private fun createCoinInfoCatalogList(countryName:String): List<CoinInfoCatalog> {
        return mList.groupBy { it.denomination }.map { (_, coinsInGroup) ->
            CoinInfoCatalog(
                denomination = coinsInGroup[0].denomination,
                count = coinsInGroup.size,
                country = countryName,
                yearRange = Pair(
                    coinsInGroup.mapNotNull { it.year }.minOrNull() ?: 0,
                    coinsInGroup.mapNotNull { it.year }.maxOrNull() ?: 0
                ),
                images = coinsInGroup.mapNotNull { it.image },
                people = coinsInGroup.mapNotNull { it.coinpeople }
                    .distinct()
                    .joinToString(", ")
            )
        }
    }

    /**
     * The query runs on IO and the list and adapter change only on Main. With no context, coins is
     * null and the list ends up empty. If calls overlap, the one that finishes last sets the rows.
     */
    private fun loadCoins(countryName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val coins = mContext?.let {
                CoinsDatabase.getInstance(it).coinsDao.getAllCoinsByCountry(countryName)
            }
            withContext(Dispatchers.Main) {
                mList.clear()
                coins?.let { mList.addAll(it) }
                val coinInfoCatalogList = createCoinInfoCatalogList(countryName)
                mAdapter.updateData(coinInfoCatalogList)
                Log.d("TAG", "loadCoins: ${coinInfoCatalogList.size} for country $countryName")
            }
        }
    }

    lateinit var mAdapter: CatalogTab1Adapter
    /**
     * Starts with the coin list visible and the country list and Cancel hidden. mContext!!
     * requires the fragment to be attached.
     */
    override fun initView() {
        bindingFragment.apply {
            tvCancel.visibility = View.GONE
            rvCountries.visibility = View.GONE
            bindingFragment.rvListCoint.visibility = View.VISIBLE
            bindingFragment.rvListCoint.layoutManager = LinearLayoutManager(mContext)
            mAdapter = CatalogTab1Adapter(mListCoins, mContext!!, false)
            bindingFragment.rvListCoint.adapter = mAdapter
        }
            }

    override fun handleEvent() {
        bindingFragment.apply {
            // The field is not focusable at first, so the first tap fires its click listener and
            // opens the country list instead of starting to type.
            bindingFragment.edSearch.isFocusable=false
            edSearch.setOnClickListener {
                showWhenOnClickSearch()
            }
            lnSearchMain.setOnClickListener {
                showWhenOnClickSearch()

            }
           tvCancel.setOnClickListener {
               bindingFragment.tvCancel.visibility = View.GONE
               bindingFragment.rvCountries.visibility = View.GONE
               bindingFragment.rvListCoint.visibility = View.VISIBLE
            bindingFragment.edSearch.isFocusable=false
               // Clearing the text triggers the watcher, and since "" matches every name, the full
               // country list is back for the next opening.
               edSearch.setText("")
            val imm = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(bindingFragment.edSearch.windowToken, 0)
        }
        }
    }

    /**
     * Swaps in the country list, makes the field editable, focuses it and asks for the keyboard.
     */
    private fun showWhenOnClickSearch() {
        bindingFragment.apply {
            tvCancel.visibility = View.VISIBLE
            bindingFragment.rvCountries.visibility = View.VISIBLE
            bindingFragment.rvListCoint.visibility = View.GONE
            bindingFragment.edSearch.isFocusable = true
            bindingFragment.edSearch.isFocusableInTouchMode = true
            bindingFragment.edSearch.requestFocus()

            val imm = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(bindingFragment.edSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onPause() {
        super.onPause()
        // When the view is gone, the token is null.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Scans all locales for the first whose English country name matches, ignoring case, and
     * returns its code in lowercase. "japan" gives "jp"; a name with no match gives null.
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

    /**
     * Rebuilds the whole country list each time a country's data loads: English names with a
     * currency, sorted, with a letter header before each group.
     */
    private fun showNameCountry() {
        val locales = Locale.getAvailableLocales()
        val countryData = mutableListOf<Pair<String, String>>() // Một danh sách cho cả tên quốc gia và đơn vị tiền tệ
        val addedCountries = mutableSetOf<String>()

        // Many locales share one country, so `addedCountries` keeps only the first. Locales with
        // no country have a blank name and are skipped. Names are in English, as the stored
        // coins and getCountryShortCode name countries.
        for (locale in locales) {
            val countryName = locale.getDisplayCountry(Locale.ENGLISH)
            if (countryName.trim().isNotEmpty() && countryName !in addedCountries) {
                try {
                    // Currency.getInstance throws for locales without a currency. That locale is
                    // skipped without marking its country, so another locale of the same country
                    // can still add it.
                    val currencySymbol = Currency.getInstance(locale).symbol
                    countryData.add(countryName to currencySymbol) // Thêm cặp (tên quốc gia, đơn vị tiền tệ)
                    addedCountries.add(countryName)
                } catch (e: Exception) {
                    Log.d("TAG", "onFail: ${e.message} ")
                }
            }
        }

        if (countryData.size > 1) {
            countryData.sortBy { it.first }
        }

        // Names here are non-blank, so [0] exists. groupBy keeps insertion order, so headers
        // follow the sorted names.
        val groupedByFirstLetter = countryData.groupBy { it.first[0].toString().uppercase() }

        val countryItems = mutableListOf<CountryItem>()
        for ((letter, listForLetter) in groupedByFirstLetter) {
            // For example, header "A" is followed by Afghanistan, Albania, and so on.
            countryItems.add(CountryItem.CountryNameStart(letter))
            countryItems.addAll(listForLetter.map { CountryItem.Country(it.first) }) // Lấy tên quốc gia
        }

        Log.d("TAG", "onClickCountry2: ${countryItems.size}")
        bindingFragment.rvCountries.layoutManager = LinearLayoutManager(requireContext())

        // The adapter is given the currently saved catalog country along with the items.
        adapter =  CountryAdapter(countryItems, requireContext(),false,sharedPref!!.isCountryCatalog,object: CountryAdapter.OnCountryClickListener{
            override fun onClickRow(country: String) {
                Log.d("TAG", "onClickCountryadvdvd: ${BillingHelper.isUpgraded()} $country")
                // Upgraded users get the choice saved and the coins and flag for the tapped
                // country. Others only have the choice saved, the list closed and the premium
                // screen opened, so the catalog below is not reloaded.
                if (BillingHelper.isUpgraded()){
                    sharedPref!!.isCountryCatalog = country
                    loadCountryData(country)
                }else{
                    sharedPref!!.isCountryCatalog = country
                    showRclCountry(country,false)
                    val i = Intent(mContext,PremiumActivity::class.java)
                    mContext!!.startActivity(i)
                }            }

            // Left empty: only row taps act in this tab.
            override fun onClickCountry(country: String) {
                }
        })
        bindingFragment.rvCountries.adapter = adapter

        bindingFragment.edSearch.apply {
            // The watcher swap is posted so that it runs later on the main thread, after the
            // current work on the field.
            post {
                // The watcher of the previous country list goes, so only this one filters.
                removeTextChangedListener(countryWatcher)
                countryWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Overwritten by onTextChanged right after, so the filter always uses the
                        // new text.
                        searchText = s.toString()
                        Log.d("TAG", "beforeTextChanged: " + searchText)
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        searchText = s.toString()
                        Log.d("TAG", "beforeTextChanged2: " + searchText)

                        // Filters by substring against the countryData captured when this list was
                        // built. Headers are recomputed, so letters with no matches drop out;
                        // "land" keeps Finland and Iceland under F and I.
                        val finalList = countryData.filter {
                            it.first.contains(searchText, ignoreCase = true) }

                        val groupedForFiltered = finalList.groupBy { it.first[0].toString().uppercase() }

                        val countryFilteredItems = mutableListOf<CountryItem>()
                        for ((letter, listForLetter) in groupedForFiltered) {
                            countryFilteredItems.add(CountryItem.CountryNameStart(letter))
                            countryFilteredItems.addAll(listForLetter.map { CountryItem.Country(it.first) })
                        }
                        adapter.updateList(countryFilteredItems)

                    }
                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                addTextChangedListener(countryWatcher)

            }
        }
    }
    /**
     * With isShowISO, the label shows the three-letter code (for example "jp" becomes "JPN") and
     * the country list is rebuilt. In every case the country list closes and the coin list
     * returns.
     */
    private fun showRclCountry(country: String, isShowISO:Boolean) {
        if(isShowISO) {
            val countryShortCode = getCountryShortCode(country)?.let { iso2CountryCodeToIso3CountryCode(it) }
            showNameCountry()
            bindingFragment.tvCountryName.text = countryShortCode
        }
        bindingFragment.tvCancel.visibility=View.GONE
        bindingFragment.rvCountries.visibility=View.GONE
        // Not focusable again, so the next tap reopens the country list; the keyboard closes.
        bindingFragment.edSearch.isFocusable=false
        (mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(bindingFragment.edSearch.windowToken, 0)
        bindingFragment.rvListCoint.visibility=View.VISIBLE

    }

    /**
     * A locale with an empty language carries only the region. isO3Country throws
     * MissingResourceException when no three-letter code exists, and loadCountryData catches it.
     */
    private fun iso2CountryCodeToIso3CountryCode(iso2CountryCode: String): String {
        val locale = Locale("", iso2CountryCode)
        return locale.isO3Country
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
    }
}
