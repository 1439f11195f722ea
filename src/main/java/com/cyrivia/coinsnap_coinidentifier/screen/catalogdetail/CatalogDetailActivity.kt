/*
 * Shows the coins of one country and denomination from the local coin database, with three tabs
 * that filter them and a collapsing header. initData reads the country name and denomination from
 * the intent, builds the tabs, registers the tab listener, then calls loadCoins. loadCoins queries
 * the database on the IO dispatcher and, back on the main thread, fills mList, calls initView to
 * attach the adapter and header, and shows the first coin's images and text. mList is the
 * unfiltered source that each tab filter reads, and tab selections push filtered lists into the
 * adapter. onOffsetChanged swaps the header between an expanded and a fully collapsed style as the
 * app bar scrolls.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.catalogdetail

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityCatalogDetailBinding
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CatalogDetailActivity :
    BaseNormalActivity<ActivityCatalogDetailBinding>(ActivityCatalogDetailBinding::inflate),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Total scroll range of the app bar in pixels; it can still be 0 when initView reads it before
     * layout, so onOffsetChanged fills it in on a later call while it is 0.
     */
    private var mMaxScrollSize = 0
    /**
     * True while the expanded header style is applied; it starts false so the first offset
     * callback short of full collapse applies the expanded style once.
     */
    private var mIsAvatarShown = false
    /**
     * Only a full collapse, at 100 percent, switches to the compact header.
     */
    private val PERCENTAGE_TO_ANIMATE_AVATAR = 100
    private lateinit var mAdapter: CatalogDetatailAdapter
    private var nameCountry: String? = null
    private var denomination: String? = null
    /**
     * Unfiltered result of the database query; cleared and refilled in loadCoins and read by the
     * tab filters.
     */
    lateinit var mList: MutableList<Coins>

    override fun initData() {
        // Get Intent data
        denomination = intent.getStringExtra("idDenomination")
        nameCountry = intent.getStringExtra("nameCountry")
        mList = mutableListOf()
        // Tabs are added before handleTabSelection registers its listener, so adding them triggers
        // no filtering.
        loadTabLayout()
        handleTabSelection()
        loadCoins()
    }

    private fun loadTabLayout() {
        bindingActivity.run {
            val tabTitles = intArrayOf(
                R.string.txt_circulation,
                R.string.txt_commemorative,
                R.string.txt_collector
            )

            for (titleId in tabTitles) {
                var title = getString(titleId)
                if (title.isNotEmpty()) {
                    // For example "circulation" becomes "Circulation"; an empty string is left as
                    // it is.
                    title = title[0].uppercase() + title.substring(1)
                }
                val tab = tabDetails.newTab().setText(title)
                tabDetails.addTab(tab)
                // Runs on each pass so the tabs added so far get the text style, with the first
                // tab colored as selected.
                updateTabBackground(bindingActivity.tabDetails, 0)
            }
        }
    }

    private fun handleTabSelection() {
        bindingActivity.run {
            tabDetails.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab 0 keeps coins whose denomination contains the intent's denomination,
                    // ignoring case. Tabs 1 and 2 match against the tab's own title, which has no
                    // count suffix at this point because onTabUnselected strips it.
                    val filteredList = when (tab.position) {
                        0 -> mList.filter { it.denomination.contains(denomination!!, ignoreCase = true) }
                        1, 2 -> mList.filter { it.denomination.contains(tab.text.toString(), ignoreCase = true) }
                        else -> mList
                    }

                    // For example "Circulation" with 5 matches becomes "Circulation (5)".
                    val originalTitle = tab.text.toString().split(" ").firstOrNull() ?: tab.text.toString()
                    tab.text = "$originalTitle (${filteredList.size})"

                    if (filteredList.isEmpty()) {
                        lnCoinsNull.visibility = View.VISIBLE
                    } else {
                        lnCoinsNull.visibility = View.GONE
                    }
                    Log.d("TAG", "onTabSelectedDeno: $filteredList")
                    Log.d("TAG", "onTabSelectedDeno1: ${mList}")
                    // The adapter exists only once loadCoins has finished.
                    if (::mAdapter.isInitialized) mAdapter.updateData(filteredList.toMutableList())
                    updateTabBackground(bindingActivity.tabDetails, tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Cuts at " (", so "Circulation (5)" goes back to "Circulation" before the
                    // tab's next selection filters on its text.
                    val originalTitle = tab.text.toString().split(" (").firstOrNull() ?: tab.text.toString()
                    tab.text = originalTitle
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Không làm gì khi chọn lại cùng một tab
                }
            })
        }
    }

    // Cập nhật màu chữ tab khi chọn
    private fun updateTabBackground(tabLayout: TabLayout, selectedPosition: Int) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            // Reaches into TabLayout's view tree: child 0 holds the tab views, and child 1 of each
            // tab view is taken as its label. The safe cast skips any tab whose child there is not
            // a TextView.
            val tabView = tabLayout.getChildAt(0) as ViewGroup
            val tabChild = tabView.getChildAt(i) as ViewGroup
            val textView = tabChild.getChildAt(1) as? TextView
            textView?.isAllCaps = false
            textView?.textSize = 12f
            if (i == selectedPosition) {
                textView?.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.color_primary))  // Màu văn bản khi tab được chọn
            } else {
                textView?.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.black))  // Màu văn bản của tab không được chọn
            }
        }
    }

    private fun loadCoins() {
        lifecycleScope.launch(Dispatchers.IO) {

            // The query runs only when both intent extras are present; otherwise data is null and
            // mList ends up empty.
            nameCountry?.let { name ->
                denomination?.let { deno ->
                    CoinsDatabase.getInstance(this@CatalogDetailActivity).coinsDao
                        .getAllCoinsByCountryDetail(
                            name,
                            deno
                        )
                }
            }.also { data ->
                withContext(Dispatchers.Main) {
                    // The withContext switch puts these view updates on the main thread. The list
                    // is cleared first so it holds only this query's rows.
                    mList.clear()
                    data?.let { mList.addAll(it) }
                    // initView builds the adapter over mList, so it runs after the rows are added.
                    initView()
                    bindingActivity.run {
                        if (mList.isNotEmpty()) {
                            // The image field holds comma-separated URLs; the first goes to
                            // imgCoins1 and the second, when present, to imgCoins2.
                            val urlImage = splitImageUrls(mList[0].image)
                            if (urlImage.isNotEmpty()) {
                                // Glide takes the strings as they are; one that is not a valid URL
                                // only fails its own load.
                                val url1 = urlImage[0]
                                if (urlImage.size > 1) {
                                    val url2 = urlImage[1]
                                    Glide.with(this@CatalogDetailActivity)
                                        .load(url2)
                                        .into(imgCoins2)
                                }
                                Glide.with(this@CatalogDetailActivity)
                                    .load(url1)
                                    .into(imgCoins1)
                            }
                            // Lay phan dau tien cua chuoi theo quy tac tach la dau .
                            val detailFirst = mList[0].details.split(".").firstOrNull()
                            // For example "Minted in 1999. Nickel." shows "Minted in 1999"; text
                            // without a period is shown whole.
                            tvContent.text = detailFirst?.trim() ?: ""
                            tvYearCoins.text = mList[0].year
                            tvHeader.text = mList[0].denomination
                        }
                        Log.d("TAG", "loadCoins: ${mList.size} ")
                    }
                }
            }
            nameCountry?.let { name ->
                denomination?.let { deno ->
                    CoinsDatabase.getInstance(this@CatalogDetailActivity).coinsDao
                        .countCoinsByCountryDetail(
                            name,
                            deno
                        )
                }
            }.also { data ->
                withContext(Dispatchers.Main) {

                }
            }
        }


    }

    override fun initView() {
        bindingActivity.run {
            appBar.addOnOffsetChangedListener(this@CatalogDetailActivity)
            mMaxScrollSize = appBar.totalScrollRange
            rclCatalog.layoutManager = LinearLayoutManager(this@CatalogDetailActivity)
            // The adapter receives mList itself; later tab selections replace its content through
            // updateData with filtered copies.
            mAdapter = CatalogDetatailAdapter(mList, applicationContext, true)
            rclCatalog.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
            nameCountry?.run {
                // getCountryCodeFromName returns "" for an unmatched name, and a Locale with an
                // empty country has an empty ISO3 code, so that case falls to the error log.
                val countryCode = this@CatalogDetailActivity.getCountryCodeFromName(this)
                val locale = Locale("", countryCode)
                if (locale.isO3Country.isNotEmpty()) {
                    // The two-letter code in lower case, e.g. "AT" becomes "at", is used in the
                    // flag image URL.
                    val countryCode = locale.country.lowercase(Locale.ROOT)
                    // The flag URL is built from the lower-case code. The same image goes to the
                    // header and to the country row, and tvCountry shows the code upper-cased, for
                    // example "AT".
                    val countryFlagUrl =
                        "https://www.worldometers.info//img/flags/small/tn_$countryCode-flag.gif"
                    Glide.with(this@CatalogDetailActivity).load(countryFlagUrl).into(imgHeader)
                    Glide.with(this@CatalogDetailActivity).load(countryFlagUrl).into(imgCountry)
                    tvCountry.text = countryCode.uppercase()
                } else {
                    Log.e(
                        "CatalogDetailActivity",
                        "Không thể lấy mã quốc gia từ tên: $nameCountry"
                    )
                }
            }
            // The run block above is skipped when the extra is missing, so that case is logged
            // here.
            if (nameCountry == null) {
                Log.e(
                    "CatalogDetailActivity",
                    "Không thể lấy mã quốc gia từ tên: $nameCountry"
                )
            }
        }

    }

    /**
     * Returns the two-letter code of the first locale whose display country matches the name,
     * ignoring case, or "" when none match.
     */
    private fun getCountryCodeFromName(countryName: String): String {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            // displayCountry is in the device's default language, so a name matches only when
            // written in that language, for example "Germany" on an English device gives "DE".
            val name = locale.displayCountry
            if (name.equals(countryName, ignoreCase = true)) {
                // Language-only locales have an empty country and are passed over.
                if (locale.country.isNotEmpty()) {
                    return locale.country
                }
            }
        }
        return ""
    }

    fun splitImageUrls(urls: String): List<String> {
        // No trimming is done: "a, b" gives "a" and " b". An empty string gives a list with one
        // empty element, so the caller's isNotEmpty check still passes.
        return urls.split(",")
    }

    override fun handleEvent() {
        bindingActivity.run {
            // Only one of the two close buttons is visible at a time; onOffsetChanged switches
            // between them.
            imgClose.setOnClickListener {
                finish()
            }
            imgClose2.setOnClickListener {
                finish()
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        if (mMaxScrollSize == 0) mMaxScrollSize = appBarLayout!!.totalScrollRange

        // i runs from 0 when expanded down to minus the scroll range when collapsed; with a range
        // of 600, i = -300 gives 50 and i = -600 gives 100.
        val currentScrollPercentage = (abs(i.toDouble()) * 100 / mMaxScrollSize).toInt()

        val params = appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior as? CustomAppBarBehavior

        // The mIsAvatarShown flag makes each style switch run once per crossing rather than on
        // every offset callback.
        if (currentScrollPercentage == PERCENTAGE_TO_ANIMATE_AVATAR && mIsAvatarShown) {
            mIsAvatarShown = false
            // The custom behavior's setScrollEnabled is called with false while collapsed; if the
            // app bar has another behavior, the cast gives null and the call is skipped.
            behavior?.setScrollEnabled(false)
            bindingActivity.run {
                tvHeader.textSize = 16f
                imgClose2.setPadding(40,0,0,0)
                imgClose.visibility = View.GONE
                imgClose2.visibility = View.VISIBLE
            }

        }

        // Any offset short of full collapse restores the large header and the first close button.
        if (currentScrollPercentage < PERCENTAGE_TO_ANIMATE_AVATAR && !mIsAvatarShown) {
            mIsAvatarShown = true
            behavior?.setScrollEnabled(true)
            bindingActivity.run {
                tvHeader.textSize = 22f
                tvHeader.setPadding(0,0,0,0)
                imgClose.visibility = View.VISIBLE
                imgClose2.visibility = View.GONE
            }
        }
    }

}
