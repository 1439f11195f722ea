/*
 * Shows a summary of the saved coin collection (coin count, distinct countries and a summed price
 * labelled with a currency picked from a stored preference) above a two-tab pager. Every load,
 * from initData and from each onResume, reads the coins off the main thread. It then switches to
 * the main thread to refill mList, recompute totalPrice and uniqueCountries through
 * calculateTotals, and redraw through initView, so those three fields must be updated in that
 * order. handleEvent wires the navigation buttons and builds the tabs, and updateTabBackground
 * restyles whichever tab is selected.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalFragment
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.FragmentCollectionBinding
import com.cyrivia.coinsnap_coinidentifier.screen.favorite.FavoriteActivity
import com.cyrivia.coinsnap_coinidentifier.screen.history.HistoryActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.CollectionSearchActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.CollectionPagerAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.screen.setting.SettingActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionFragment : BaseNormalFragment<FragmentCollectionBinding>(FragmentCollectionBinding::inflate) {
    private var sharedPref: SharedPref? = null
    /**
     * Filled only by loadCoins; initData assigns it before its first load so the lateinit property
     * is ready.
     */
    lateinit var mList: MutableList<Coins>
    private var mClickAll: Boolean = false
    /**
     * Derived from mList by calculateTotals and reset to zero on each call, so it never
     * accumulates across loads.
     */
    var totalPrice: Double = 0.0
    /**
     * Replaced with a fresh set on each calculateTotals call; it holds country strings exactly as
     * stored, so comparison is case-sensitive.
     */
    var uniqueCountries: MutableSet<String> = mutableSetOf()

    override fun initData() {
        mList = mutableListOf()
        loadCoins()
    }

    override fun onResume() {
        super.onResume()
        loadCoins()
    }

    private fun loadCoins() {
        // Tied to the view, so a load still running when the view goes is cancelled and never
        // touches the views or resources of a detached fragment.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Null when mContext is null; mList then ends up empty and the totals read zero.
            val list = mContext?.let { CoinsDatabase.getInstance(it).coinsDao.getAllCoinsNoCollection() }
            withContext(Dispatchers.Main) {
                mList.clear()
                list?.let { mList.addAll(it) }
                calculateTotals()
                Log.d("TAG", "Total Coins: ${mList.size}, Total Price: $totalPrice, Countries: ${uniqueCountries.size}")
                initView()
            }
        }
    }

    /**
     * For a price of "1 - 2.50", the last piece "2.50" gives 2.5; a price without the separator is
     * used whole.
     */
    fun calculateTotals() {
        totalPrice = 0.0
        uniqueCountries = mutableSetOf()

        for (coins in mList) {
            // Lấy giá thường (usually)
            val rawPrice = coins.price.split(" - ").last() // ví dụ: 1 - 2.50
            // Everything but digits and dots is removed, so "$3.75" becomes 3.75, while a leftover
            // like "1.2.3" fails to parse and adds 0.
            val cleanedPrice = rawPrice.replace("[^\\d.]".toRegex(), "").toDoubleOrNull() ?: 0.0
            totalPrice += cleanedPrice

            // Thêm quốc gia vào set để đếm không trùng
            uniqueCountries.add(coins.country)
        }
    }

    override fun initView() {
        sharedPref = mContext?.let { SharedPref(it) }
        bindingFragment.tvCountCoins.text = "${mList.size}"
        // With zero or one coin, the singular label is used and the total row is hidden; the total
        // shows only from two coins up.
        if (mList.size > 1) {
            bindingFragment.tvCoin.text = getString(R.string.txt_coins)
            bindingFragment.lnTotal.visibility = View.VISIBLE
        } else {
            bindingFragment.tvCoin.text = getString(R.string.txt_coin)
            bindingFragment.lnTotal.visibility = View.GONE
        }

        if (uniqueCountries.size > 1) {
            bindingFragment.tvCountry.text = getString(R.string.txt_countries)
        } else {
            bindingFragment.tvCountry.text = getString(R.string.txt_country)
        }

        // The stored preference is read as a country display name, which is then mapped to an ISO
        // currency code.
        val unitMoney = sharedPref!!.isUnitMoneyCoinSnap

        // For example, "Japan" maps to region JP and then to JPY; a name no locale matches falls
        // back to EUR.
        val currencyCode = getCurrencyCodeFromCountryName(unitMoney) ?: "EUR"
        Log.d("TAG", "getExchangeRate33333: $currencyCode")
        // Rounds to two decimals, so 3.756 shows as "3.76"; the default locale chooses the decimal
        // separator.
        val formattedTotalPrice = String.format("%.2f", totalPrice)
        bindingFragment.tvPriceCoins.text = "$formattedTotalPrice"
        bindingFragment.tvValue.text = "$currencyCode"
        bindingFragment.tvCountryCoins.text = "${uniqueCountries.size}"

    }

    private fun getCurrencyCodeFromCountryName(countryName: String): String? {
        val countryCode = getCountryCodeFromName(countryName) ?: return "EUR"
        return try {
            // Currency.getInstance throws for a region without a currency, and the catch turns
            // that into EUR.
            Currency.getInstance(Locale("", countryCode)).currencyCode
        } catch (e: Exception) {
            "EUR"
        }
    }
    /**
     * Names are compared against displayCountry in the device's default language, so the stored
     * name must be in that language; the first matching locale wins.
     */
    private fun getCountryCodeFromName(countryName: String): String? {
        val locales = Locale.getAvailableLocales()
        return locales.find { it.displayCountry.equals(countryName, ignoreCase = true) }?.country
    }

    override fun handleEvent() {
        bindingFragment.lnSetting.setOnClickListener {
            startActivity(
                Intent(
                    mContext, SettingActivity::class.java
                )
            )
        }
        // Clicks cast context to MainActivity, so the fragment must be hosted by it to open these
        // screens.
        bindingFragment.lnHistory.setOnClickListener {
            (context as MainActivity).showAds(Intent(mContext,
                HistoryActivity::class.java))
        }
        bindingFragment.lnFavorites.setOnClickListener {
            (context as MainActivity).showAds(Intent(mContext,
                FavoriteActivity::class.java))
        }
        bindingFragment.icSearch.setOnClickListener {
            (context as MainActivity).showAds(Intent(mContext,
                CollectionSearchActivity::class.java))
        }
        bindingFragment.btnGoPremium.setOnClickListener {
            (context as MainActivity).showAds(Intent(mContext,
                PremiumActivity::class.java))
        }

        // The pages are nested fragments, so they use childFragmentManager. Position 0 is the
        // "all" page and position 1 is the custom-set page, and the tab styling relies on that
        // order.
        val adapter = CollectionPagerAdapter(childFragmentManager)
        adapter.addFragment(CollectionAllFragment(), getString(R.string.txt_all))
        adapter.addFragment(
            CollectionCustomSetFragment.newInstance(
                false,
                true,
                -2,
                object : CollectionCustomSetFragment.onItemClickListener{
                    // Choosing a custom set from this tab triggers nothing here.
                    override fun itemSelected(idMyCustomSet: Int, nameCustomSet: String){
                    }
                }
            ), getString(R.string.txt_custom_set)
        )
        bindingFragment.vpCollection.adapter = adapter
        // Tabs are created from the adapter's titles, so the adapter must be set before this call.
        bindingFragment.tabCatalog.setupWithViewPager(bindingFragment.vpCollection)
        bindingFragment.tabCatalog.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabBackground(bindingFragment.tabCatalog, it.position)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The listener fires only on later changes, so the tab selected at start is styled by
        // hand.
        updateTabBackground(bindingFragment.tabCatalog, bindingFragment.tabCatalog.selectedTabPosition)
    }

    private fun createCustomTabView(tabLayout: TabLayout, showIcon: Boolean, textColorResId: Int, tabPositon: Int): View {
        val view = LayoutInflater.from(tabLayout.context).inflate(R.layout.custom_tab, null)
        val titleTextView = view.findViewById<TextView>(R.id.tab_title)
        val tvLineTextView = view.findViewById<TextView>(R.id.tvLine)
        val iconImageView = view.findViewById<ImageView>(R.id.tab_icon)

        // Any position other than 0 is titled as the custom-set tab.
        if (tabPositon == 0) {
            titleTextView.text = getString(R.string.txt_all)
        } else {
            titleTextView.text = getString(R.string.txt_custom_set)
        }
        titleTextView.setTextColor(ContextCompat.getColor(tabLayout.context, textColorResId))

        // The icon and underline are toggled only on the first tab; other tabs keep the layout's
        // defaults.
        if (tabPositon == 0) {
            iconImageView.visibility = if (showIcon) View.VISIBLE else View.GONE
            tvLineTextView.visibility = if (showIcon) View.VISIBLE else View.GONE
        }

        return view
    }

    /**
     * Walks TabLayout's first child, the strip of tab views, and styles each one: the selected tab
     * gets bg_catalog_select and the splash colour, the rest get a transparent background and
     * black_50.
     */
    private fun updateTabBackground(tabLayout: TabLayout, selectedPosition: Int) {
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue

            val tabLayoutView = tabLayout.getChildAt(0) as ViewGroup
            val tabContainer = tabLayoutView.getChildAt(i) as ViewGroup
            // The cast uses as?, so a tab without a TextView at that index keeps its background
            // change but skips the colour.
            val titleTextView = tabContainer.getChildAt(1) as? TextView // tab_title vì index = 1

            if (i == selectedPosition) {
                tabContainer.setBackgroundResource(R.drawable.bg_catalog_select)
                titleTextView?.setTextColor(
                    ContextCompat.getColor(
                        tabLayout.context,
                        R.color.splash
                    )
                )
            } else {
                tabContainer.setBackgroundResource(android.R.color.transparent)
                titleTextView?.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.black_50))
            }
        }
    }

}
