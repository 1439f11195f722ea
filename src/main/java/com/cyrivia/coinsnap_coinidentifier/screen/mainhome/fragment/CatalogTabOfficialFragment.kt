/*
 * Shows a two-column grid of per-country coin summaries read from the local coin database, with a
 * searchable country list to narrow it. loadCoins queries on IO, then on the main thread rebuilds
 * mList and the grouped catalog and pushes it into mAdapter, so initView must have set mAdapter
 * before that main-thread part runs. Tapping the search bar swaps the grid for an alphabetical
 * country list from showNameCountry. A row click there stores the country in mCountry and
 * sharedPref and calls upDateViewSearch, which relabels the header and reloads the grid. onResume
 * puts everything back to "All", and the lnAllSeries dropdown offers two options, the second
 * opening PremiumActivity for users who are not upgraded.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalFragment
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.CoinInfoCatalog
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.FragmentCatalogTab2Binding
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.CatalogTab2Adapter
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.screen.setting.CountryAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.setting.CountryItem
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.MissingResourceException

class CatalogTabOfficialFragment : BaseNormalFragment<FragmentCatalogTab2Binding>(FragmentCatalogTab2Binding::inflate) {
    /**
     * Holds the dropdown only while this code has it open; every dismiss path here also sets it to
     * null, so the next click builds a fresh popup.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Stays empty and is only handed to the adapter's constructor; real rows arrive later through
     * updateData.
     */
    private lateinit var mListCoins: List<CoinInfoCatalog>
    /**
     * Decides which dropdown item is highlighted each time the popup is built.
     */
    private var selectedOption: Int = R.string.txt_all_series
    /**
     * Raw coin rows from the latest load, cleared and refilled on the main thread.
     */
    internal lateinit var mList: MutableList<Coins>
    internal var sharedPref: SharedPref? = null
    /**
     * Per-country catalog built from mList at the latest load.
     */
    internal lateinit var originalCountryItems: List<CoinInfoCatalog>
    /**
     * Country filter that resetView reloads with; "All" means no filter.
     */
    internal var mCountry="All"
    /**
     * Kept so the previous watcher can be removed before a new one is attached.
     */
    private var countryWatcher: TextWatcher? = null

    internal lateinit var mAdapter: CatalogTab2Adapter
    internal lateinit var mCountryAdapter: CountryAdapter


    /**
     * sharedPref is built from mContext, so a null context makes the next line throw; the stored
     * country is forced to "All" before the first unfiltered load.
     */
    override fun initData() {
        mList= mutableListOf()
        sharedPref= mContext?.let { SharedPref(it) }
        sharedPref!!.isCountryOfficial = "All"
        mListCoins= mutableListOf()
        loadAds()
        loadCoins()
    }

    /**
     * Skipped entirely when mContext is null.
     */
    private fun loadAds() {
        mContext?.let {
            AdsManager.loadNativeAds(it,bindingFragment.myTemplate,com.cyrivia.ads.R.string.coinsnap_native_official_series_id, AdsManager.getIsShowNativeLanguageAds())
        }
    }

    /**
     * A null or "All" country loads every coin; any other value queries that country only.
     */
    private fun loadCoins(country:String?=null) {
        CoroutineScope(Dispatchers.IO).launch {
            val coins= if (country!=null&&country!= "All") {
                // If mContext is null, coins stays null and the grid ends up empty.
                mContext?.let { CoinsDatabase.getInstance(it).coinsDao.getAllCoinsByCountry(country) }
            } else {
                mContext?.let { CoinsDatabase.getInstance(it).coinsDao.getAllCoinsData1() }
            }


            withContext(Dispatchers.Main){
                // Clearing first means each load replaces the list rather than appending to it.
                mList.clear()
                coins?.let { mList.addAll(it) }

                    originalCountryItems=createCoinInfoCatalogList()
                    Log.d("TAG", "createCoinInfoCatalogList: "+originalCountryItems)
                    // The adapter receives the grouped per-country list, not the raw coins.
                    mAdapter.updateData(originalCountryItems)

            }

        }
    }

    /**
     * One entry per country, in order of first appearance in mList. Coins with a null or empty
     * country are dropped. For example, three "France" coins with denominations "1 Euro", "1
     * Euro", "2 Euro" give count = 3 and denomination = "1 Euro, 2 Euro". Images are not
     * de-duplicated.
     */
    internal fun createCoinInfoCatalogList(): List<CoinInfoCatalog> {
        // people is built the same way as denomination, but from coinpeople; yearRange is always a
        // pair of empty strings.
        return mList
            .filter { !it.country.isNullOrEmpty() } // Loại bỏ các mục có country là null hoặc rỗng
            .groupBy { it.country } // Nhóm theo country
            .map { (country, coinList) ->
                CoinInfoCatalog(
                    denomination = coinList.mapNotNull { it.denomination }.distinct().joinToString(", "), // Gộp denomination
                    count = coinList.size, // Số lượng mục
                    country = country ?: "", // Country name
                    yearRange = Pair("", ""), // Pair để trống
                    images = coinList.mapNotNull { it.image }, // Danh sách ảnh
                    people =coinList.mapNotNull { it.coinpeople }.distinct().joinToString(", ") // Gộp value
                )
            }
    }


    /**
     * mContext!! assumes the fragment is attached; the adapter starts with the empty mListCoins.
     */
    override fun initView() {
        bindingFragment.tvCancel.visibility= View.GONE
        bindingFragment.rvCountries.visibility= View.GONE
        bindingFragment.rvListCoint.visibility= View.VISIBLE
        bindingFragment.rvListCoint.layoutManager= GridLayoutManager(mContext,2)
        mAdapter = CatalogTab2Adapter(mListCoins, mContext!!, false)
        bindingFragment.rvListCoint.adapter=mAdapter
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun handleEvent() {
        // The search row and the text field both enter search mode.
        bindingFragment.lnMainSearch.setOnClickListener {
            showWhenOnClickSearch()
        }

        // Starting non-focusable makes a tap fire the click listener instead of editing the text.
        bindingFragment.edSearch.setFocusable(false)
        bindingFragment.edSearch.setOnClickListener {
            showWhenOnClickSearch()
        }

        // Returns to the grid, clears the query and hides the keyboard.
        bindingFragment.tvCancel.setOnClickListener {
            resetView()
            val imm = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(bindingFragment.edSearch.windowToken, 0)
        }

        // The arrow is set to up on every click, including the one that closes the popup; the
        // dismiss listener then sets it back down.
        bindingFragment.lnAllSeries.setOnClickListener {
            bindingFragment.imgShow.setBackgroundResource(R.drawable.ic_arrow_up)
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
                popupWindow =null
            } else {

                val popupView = layoutInflater.inflate(R.layout.menu_sign, null)

                popupWindow = PopupWindow(
                    popupView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val itemText = popupView.findViewById<TextView>(R.id.item_text)
                val itemText1 = popupView.findViewById<TextView>(R.id.item_text1)
                val itemIcon = popupView.findViewById<ImageView>(R.id.item_icon)
                val itemIcon1 = popupView.findViewById<ImageView>(R.id.item_icon1)
                itemText.setText(R.string.txt_all_series)
                itemText1.setText(R.string.txt_my_collecting)

                // Highlights the item matching selectedOption with the splash colour and dims the
                // other.
                if (selectedOption == R.string.txt_all_series) {
                    itemIcon.visibility = View.VISIBLE
                    itemIcon1.visibility = View.GONE
                    itemText.setTextColor(resources.getColor(R.color.splash))
                    itemText1.setTextColor(resources.getColor(R.color.black_50))
                } else {
                    itemIcon.visibility = View.GONE
                    itemIcon1.visibility = View.VISIBLE
                    itemText.setTextColor(resources.getColor(R.color.black_50))
                    itemText1.setTextColor(resources.getColor(R.color.splash))
                }

                // Updates the header label and closes the popup.
                itemText.setOnClickListener {
                    bindingFragment.tvAllSeri.setText(R.string.txt_all_series)
                    selectedOption = R.string.txt_all_series
                    itemIcon.visibility = View.VISIBLE
                    itemIcon1.visibility = View.GONE
                    popupWindow!!.dismiss()
                    popupWindow = null
                }

                // Non-upgraded users are sent to PremiumActivity while the popup stays open; for
                // upgraded users this click does nothing.
                itemText1.setOnClickListener {
                    Log.d("TAG", "handleEvent\u01b0qfqff:${BillingHelper.isUpgraded} ")
                    if (!BillingHelper.isUpgraded) {
                        startActivity(Intent(mContext, PremiumActivity::class.java))
                    }
                }


                // Runs on every dismissal, so the arrow is restored however the popup closes.
                popupWindow!!.setOnDismissListener {
                    bindingFragment.imgShow.setBackgroundResource(R.drawable.ic_arrow_down)
                }

                popupWindow!!.showAsDropDown(bindingFragment.lnAllSeries)
            }

        }
    }

    /**
     * Enters search mode: hides the grid and the series row, then shows the country list and the
     * cancel button.
     */
    private fun showWhenOnClickSearch() {
        bindingFragment.tvCancel.visibility = View.VISIBLE
        bindingFragment.rvListCoint.setVisibility(View.GONE)
        bindingFragment.rvCountries.setVisibility(View.VISIBLE)
        bindingFragment.lnAllSeries.setVisibility(View.GONE)
        showNameCountry()
        // Focus is granted only here so the keyboard can open.
        bindingFragment.edSearch.setFocusable(true)
        bindingFragment.edSearch.setFocusableInTouchMode(true)
        bindingFragment.edSearch.requestFocus()
        val imm = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(bindingFragment.edSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onPause() {
        super.onPause()
        // Closes the dropdown so it is not left showing after the fragment pauses.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            popupWindow=null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Every resume resets the filter to "All" and refreshes the header and grid, so the last
        // picked country goes too and every load is of "All".
        mCountry = "All"
        // resetView reloads with mCountry, which is now "All".
        resetView()
        sharedPref!!.isCountryOfficial = "All"
        // Sets the global icon and "All" label and loads the grid again.
        upDateViewSearch(sharedPref!!.isCountryOfficial)
    }

    /**
     * Returns to grid mode. Clearing the text also fires countryWatcher, if one is attached, which
     * rebuilds the country list from an empty query.
     */
    private fun resetView() {
        bindingFragment.tvCancel.setVisibility(View.GONE)
        bindingFragment.rvCountries.setVisibility(View.GONE)
        bindingFragment.rvListCoint.setVisibility(View.VISIBLE)
        bindingFragment.lnAllSeries.setVisibility(View.VISIBLE)
        loadCoins(mCountry)
        bindingFragment.edSearch.setText("")
        // Redraws the current rows; the reload started above replaces them later on the main
        // thread.
        mAdapter.notifyDataSetChanged()
    }

    private fun showNameCountry() {


        // Tied to the fragment's lifecycle, so it stops if the view goes away.
        lifecycleScope.launch {
            val coinCountries = withContext(Dispatchers.IO) {
                CoinsDatabase.getInstance(requireContext()).coinsDao.getAllCoinsData1()
                    .mapNotNull { it.country } // loại bỏ null
            }

            // Lấy tên quốc gia, bỏ trống (null hoặc rỗng) và sắp xếp
            val sortedCountries = coinCountries
                .filter { it.trim().isNotEmpty() } // loại bỏ rỗng
                .distinct()
                .sorted()
            // Grouping the sorted list keeps headers in sorted order, e.g.
            // ["Austria","Belgium","Brazil"] gives A:[Austria], B:[Belgium, Brazil]. sorted() is
            // case-sensitive, so names starting in lowercase come after all capitalised ones.
            val countryList = sortedCountries
                .groupBy { it.first().toString().uppercase() }


            // Flattened as each header followed by its countries.
            val displayList = ArrayList<CountryItem>()
            countryList.forEach { (letter, countries) ->
                displayList.add(CountryItem.CountryNameStart(letter))
                displayList.addAll(countries.map { CountryItem.Country(it) })
            }

            // "All" goes in at index 1, right after the first header, e.g. [A, All, Austria, B,
            // …]; with no countries the list is just [All].
            if (displayList.size >=1) {
                displayList.add(1, CountryItem.Country(getString(R.string.txt_all)))
            } else {
                displayList.add(CountryItem.Country(getString(R.string.txt_all)))
            }
            Log.d("TAG", "onClickCountry2: ${displayList.size}")
            bindingFragment.rvCountries.layoutManager = LinearLayoutManager(requireContext())
            // The stored country is passed so the adapter can mark the current choice.
            mCountryAdapter = CountryAdapter(displayList, requireContext(),false,
                sharedPref!!.isCountryOfficial, object : CountryAdapter.OnCountryClickListener {
                    // The choice goes to both mCountry (used by resetView) and sharedPref before
                    // the grid is reloaded.
                    override fun onClickRow(country: String) {
                        mCountry=country
                            sharedPref!!.isCountryOfficial = country
                            upDateViewSearch(country)
                    }
                    override fun onClickCountry(country: String) {
                    }
                })

            bindingFragment.rvCountries.setAdapter(mCountryAdapter)
            // The watcher of the previous opening goes, so only this one filters.
            bindingFragment.edSearch.removeTextChangedListener(countryWatcher)
            countryWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val query = s.toString()


                    // Each keystroke filters the full sortedCountries with a case-insensitive
                    // substring match, e.g. "ger" keeps Algeria, Germany, Niger and Nigeria under
                    // headers A, G and N. The filtered list has no "All" row.
                    val filteredCountryStr = sortedCountries.filter { it.contains(query, ignoreCase = true) }

                    val groupedFiltered = filteredCountryStr
                        .groupBy { it.first().toString().uppercase() }

                    val filteredDisplayList = ArrayList<CountryItem>()
                    groupedFiltered.forEach { (letter, country) ->
                        filteredDisplayList.add(CountryItem.CountryNameStart(letter))
                        filteredDisplayList.addAll(country.map { CountryItem.Country(it) })
                    }

                    // Replaces the adapter's whole list with the filtered one.
                    mCountryAdapter.updateList(filteredDisplayList)
                }

            }
            // Attached only after the old one is removed, so exactly one watcher filters.
            bindingFragment.edSearch.addTextChangedListener(countryWatcher)

        }
    }

    /**
     * "All" shows the global icon. Any other name is resolved to its ISO code, and the label shows
     * the three-letter form, e.g. "Germany" → "de" → "DEU". If the three-letter lookup throws, the
     * label falls back to the raw name and the grid is still filtered.
     */
    internal fun upDateViewSearch(country: String) {
        // Computed outside the try. It is null when no locale's English country name matches, and
        // the label is then given null.
        val countryShortCode = getCountryShortCode(country)
        try {

            if (country== "All") {
                bindingFragment.tvCountryName.setText(R.string.txt_all)
                bindingFragment.imgCountry.setImageResource(R.drawable.icon_price_scale_global)
            }else{
                // isO3Country returns an upper-case code, e.g. "DEU".
                bindingFragment.tvCountryName.setText(countryShortCode?.let {
                    iso2CountryCodeToIso3CountryCode(
                        it
                    )
                })
                // Uses the lower-case two-letter code, e.g. "de" gives tn_de-flag.gif.
                val imageUrl1 = "https://www.worldometers.info/img/flags/small/tn_${countryShortCode}-flag.gif"
                Log.d("TAG", "onClickCountry: $imageUrl1")
                Glide.with(requireContext()).load(imageUrl1).into(bindingFragment.imgCountry)
            }

            // resetView runs first, so the grid is showing before the load for this country.
            resetView()
            loadCoins(country)
        } catch (e: MissingResourceException) {
            Log.d("TAG", "MissingResourceException: Couldn't find 3-letter country code for $country")
            bindingFragment.tvCountryName.text = country
            resetView()
            loadCoins(country)
        }
    }

    /**
     * Scans every available locale and returns the first whose English country name matches,
     * ignoring case. Locales with no country have an empty name and never match a non-empty query.
     * ROOT lower-casing keeps the result independent of the device locale.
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
     * The language is left empty because only the region matters. isO3Country throws
     * MissingResourceException when no three-letter code exists, and upDateViewSearch catches it.
     */
    private fun iso2CountryCodeToIso3CountryCode(iso2CountryCode: String): String {
        return Locale("", iso2CountryCode).isO3Country
    }



}
