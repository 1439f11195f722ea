/*
 * Shows a language picker before the intro screen. initData builds a fixed list of Country
 * entries, moves the device's language to third place and gives the list to LanguageAdapter in the
 * RecyclerView. A native ad starts loading, and its callback hides the loading view, calls the
 * adapter's onChange(true) and sets a white status bar. Tapping a row shows the confirm button and
 * requests a second native ad. Confirming saves the chosen locale code through SharePref and opens
 * IntroActivity, or shows a notice if no row is checked.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.language

import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.ads.extensions.showNotice
import com.cyrivia.ads.extensions.setOnSingleClickListener
import com.cyrivia.ads.model.Country
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityLanguageBinding
import com.cyrivia.coinsnap_coinidentifier.screen.intro.IntroActivity
import com.cyrivia.testads.language.LanguageAdapter

class LanguageActivity :
    BaseNormalActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate),
    LanguageAdapter.OnItemLanguageListener {

    /**
     * Positions in this list are the positions the adapter reports in mPosCheck, so the reordering
     * below also changes which index maps to which language.
     */
    private lateinit var mLanguages: ArrayList<Country>
    private lateinit var mItemLanguageAdapter: LanguageAdapter

    private fun loadAds() {
        // The trailing lambda is the only callback passed here; the second request in
        // onItemLanguageClick passes none.
        AdsManager.loadLanguageNativeAds(
            this,
            bindingActivity.myTemplate,
            R.string.coinsnap_native_language_id_1_1,
            AdsManager.isShowNativeLanguageAds
        ){
            // These three steps run inside the ad-load callback, not directly in loadAds.
            bindingActivity.llLoading.visibility = View.GONE
            mItemLanguageAdapter.onChange(true)
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        }
    }

    override fun initData() {

        setFullScreenWithLimitScreen(true)
        loadAds()
        mLanguages = ArrayList()
        mLanguages.add(
            Country(
                R.drawable.ic_flag_english,
                getString(R.string.english),
                "en"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_spain,
                getString(R.string.spain),
                "es"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_france,
                getString(R.string.french),
                "fr"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_india,
                getString(R.string.india),
                "hi"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_vietnam,
                getString(R.string.vietnamese),
                "vi"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_portugal,
                getString(R.string.portugal),
                "pt"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_germany,
                getString(R.string.germany),
                "de"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_italy,
                getString(R.string.italy),
                "it"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_japan,
                getString(R.string.japan),
                "ja"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_uae,
                getString(R.string.uae),
                "ar"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_turkey,
                getString(R.string.turkish),
                "tr"
            )
        )
        mLanguages.add(
            Country(
                R.drawable.ic_flag_indonesia,
                getString(R.string.indonesia),
                "in"
            )
        )
        // Move the device's language (unless English) to the third position
        val country =
            mLanguages.firstOrNull { Resources.getSystem().configuration.locale.toString().contains(it.locale) }
        country?.let {
            Log.d("113333", it.locale)
            // A match on "en" leaves English at index 0 and the list unchanged.
            if (it.locale != "en") {
                mLanguages.remove(it)
                // Removing first and then inserting at 2 keeps the list at its twelve entries with
                // no duplicate.
                mLanguages.add(2, it)
            }
        }

        mItemLanguageAdapter = LanguageAdapter(this, mLanguages, this)
        bindingActivity.rvLanguage.adapter = mItemLanguageAdapter

    }

    override fun initView() {
        Log.d("TAG", "initView: ")
    }

    override fun handleEvent() {
        bindingActivity.btnTickLanguage.setOnSingleClickListener {
            // A value of -1 means no row is checked. Any other value is used directly as an index
            // into mLanguages.
            if (mItemLanguageAdapter.mPosCheck != -1) {
                SharePref.isSetLanguage(this)
                // Stores the short code, such as "vi", rather than the display name shown in the
                // list.
                SharePref.setIOSCountryData(mLanguages[mItemLanguageAdapter.mPosCheck].locale, this)
                val intent = Intent(this, IntroActivity::class.java)
                startActivity(intent)
            } else {
                showNotice(com.cyrivia.coinsnap_coinidentifier.R.string.txt_please_select_language_first)
            }
        }
    }

    /**
     * The position argument is not used here. handleEvent reads the checked index from the
     * adapter's mPosCheck instead.
     */
    override fun onItemLanguageClick(position: Int) {
        bindingActivity.btnTickLanguage.visibility = View.VISIBLE
        // Each tap makes a new request with the second ad unit id into the same template view.
        AdsManager.loadLanguageNativeAds(
            this,
            bindingActivity.myTemplate,
            R.string.coinsnap_native_language_id_2_1,
            AdsManager.isShowNativeLanguageAds
        )
    }

}
