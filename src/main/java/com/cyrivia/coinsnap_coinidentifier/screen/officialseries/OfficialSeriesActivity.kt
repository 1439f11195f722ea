/*
 * Shows the coins that match one country and one person name from the launching intent, in a
 * three-column grid under a collapsing header. loadCoins queries the database on an IO coroutine,
 * then on the main thread refills mList and calls initView, which builds the adapter over that
 * same list and loads a flag image. The first coin's first image, first sentence of its details
 * and its country then fill the header. Two listeners both set toolbar visibility: the app-bar
 * offset swaps the close button for a titled toolbar, and the nested scroll view compares its
 * scroll position with the header's bottom edge.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.officialseries

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityOfficialSeriesBinding
import java.util.Locale
import java.util.MissingResourceException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfficialSeriesActivity : BaseNormalActivity<ActivityOfficialSeriesBinding>(
    ActivityOfficialSeriesBinding::inflate), AppBarLayout.OnOffsetChangedListener{
    /**
     * A query runs only when both extras are present; otherwise the grid stays empty.
     */
    private var coinPeople: String? = null
    private var nameCountry: String? = null
    private var mIsImageHidden = false
    /**
     * Stays 0 until the first offset callback, which reads it once from the app bar's total scroll
     * range.
     */
    private var mMaxScrollSize = 0
    /**
     * Measured as a percent of the app bar's total scroll range.
     */
    private val PERCENTAGE_TO_SHOW_IMAGE = 20
    /**
     * The same instance is handed to the adapter, so refilling it changes what the grid shows.
     */
    lateinit var mList: MutableList<Coins>
    private lateinit var mAdapter: OfficialSeriesAdapter
    override fun initData() {
        coinPeople = intent.getStringExtra("namePepple")
        nameCountry = intent.getStringExtra("nameCountry")
        mList = arrayListOf()
        loadCoins()

    }
    private fun loadCoins() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = if (nameCountry != null && coinPeople != null) {
                CoinsDatabase.getInstance(this@OfficialSeriesActivity).coinsDao.getAllCoinsByCountryAndPeople(
                    nameCountry!!, coinPeople!!
                )
            } else {
                null
            }
            withContext(Dispatchers.Main) {
                // Clearing before adding keeps a repeated load from duplicating rows.
                mList.clear()
                data?.let {
                    mList.addAll(it)
                }
                // Runs after the list is filled, so the adapter starts with the loaded rows, and
                // it runs even for an empty result, so the flag header still loads.
                initView()
                if (mList.isEmpty()) return@withContext
                // The image field holds comma-separated URLs, and the header takes the first entry
                // while grid cells take the second.
                val firstImageUrl = splitImageUrls(mList[0].image)[0]
                Glide.with(this@OfficialSeriesActivity)
                    .load(firstImageUrl).into(bindingActivity.imgCoins1)
                // Only the text before the first period is kept, so "Silver coin. Minted yearly"
                // shows "Silver coin".
                bindingActivity.tvContent.text =mList[0].details.split(".").firstOrNull()?.trim() ?:""
                bindingActivity.tvHeader.setText(mList[0].country)
                Log.d("TAG", "loadCoins: ${mList.size} ")
            }
        }
    }

    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }

    override fun initView() {
        bindingActivity.appbar.addOnOffsetChangedListener(this)
        bindingActivity.rclOfficial.layoutManager = GridLayoutManager(this, 3)
        // The adapter receives the application context, not this activity.
        mAdapter = OfficialSeriesAdapter(mList, applicationContext, true)
        bindingActivity.rclOfficial.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        try {
            // The flag address uses the lowercase country code, and a null lookup result is
            // inserted as the text "null".
            val urlHeader =
                "https://www.worldometers.info//img/flags/small/tn_${nameCountry?.let {
                    getCountryShortCode(
                        it
                    )
                }}-flag.gif"
            Glide.with(this).load(urlHeader).into(bindingActivity.imgHeader)
        } catch (e: MissingResourceException) {
        }
    }

    /**
     * Scans every available locale and compares its country name, as shown in the device's default
     * language, case-insensitively, so on an English device "france" returns "fr". The first match
     * wins, and null means no locale matched.
     */
    private fun getCountryShortCode(countryName: String): String? {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            val displayCountry = locale.displayCountry
            if (displayCountry.equals(countryName, ignoreCase = true)) {
                return locale.country.lowercase(Locale.ROOT)
            }
        }
        return null
    }

    override fun handleEvent() {
        bindingActivity.imgClose.setOnClickListener {
            finish()
        }
        bindingActivity.nestedScrollView.setOnScrollChangeListener{v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(scrollY >= bindingActivity.rltHeader.bottom){
                bindingActivity.toolbar.visibility = View.VISIBLE
            }else {
                bindingActivity.toolbar.visibility = View.GONE
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (mMaxScrollSize == 0)
            // appBarLayout must be non-null on the first call, when the range is cached.
            mMaxScrollSize = appBarLayout!!.totalScrollRange

        // The offset is 0 when expanded and negative while collapsing. With a range of 500, an
        // offset of -120 gives 24%, above the threshold, and -50 gives 10%, below it.
        val percentage = abs(verticalOffset.toDouble()) * 100 / mMaxScrollSize

        if (percentage >= PERCENTAGE_TO_SHOW_IMAGE) {
            if (!mIsImageHidden) {
                mIsImageHidden = true
            }
            // The title comes from the first coin's person name, or is empty when there are no
            // coins, and it is reset on every callback above the threshold.
            setToolbar(bindingActivity.toolbar, mList.firstOrNull()?.coinpeople ?: "")
            bindingActivity.imgClose.visibility = View.GONE
            bindingActivity.toolbar.visibility = View.VISIBLE
        }

        // This check is the exact complement of the one above, so each callback takes exactly one
        // branch.
        if (percentage < PERCENTAGE_TO_SHOW_IMAGE) {
            if (mIsImageHidden) {
                mIsImageHidden = false
            }
            bindingActivity.toolbar.visibility = View.GONE
            bindingActivity.imgClose.visibility = View.VISIBLE
            bindingActivity.collapsing.title = ""
        }
    }

    /**
     * Installs the toolbar as the action bar, colors the whole name black through a span, and
     * makes the back arrow close the screen.
     */
    private fun setToolbar(toolbar: Toolbar, name: String) {
        setSupportActionBar(toolbar)
        val spannableString = SpannableString(name)

        // Show the title in black
        val colorSpan = ForegroundColorSpan(Color.BLACK)
        spannableString.setSpan(colorSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        supportActionBar!!.title = spannableString
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
