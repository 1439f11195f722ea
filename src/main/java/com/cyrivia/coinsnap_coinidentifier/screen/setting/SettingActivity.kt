/*
 * Settings screen that shows the preferred currency code and the sign-in state, and sends each row
 * to another screen or action. initData creates SharedPref, sets up the sign-in row and registers
 * a listener for the currency bottom sheet's result. initView reads sharedPref with !!, so it
 * relies on initData having run first. onResume applies the sign-in row state again each time the
 * screen comes back to the foreground.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.ads.extensions.showRatingDialog
import com.cyrivia.ads.utils.Utils
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivitySettingBinding
import com.cyrivia.coinsnap_coinidentifier.screen.appinfo.AppInfoActivity
import com.cyrivia.coinsnap_coinidentifier.screen.faq_help.FaqHelpActivity
import com.cyrivia.coinsnap_coinidentifier.screen.feedback.FeedBackActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumPrivilegesActivity
import com.cyrivia.coinsnap_coinidentifier.screen.signin_signup.SignInActivity
import com.cyrivia.coinsnap_coinidentifier.util.Constants
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import java.util.Currency
import java.util.Locale

class SettingActivity :
    BaseNormalActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    /**
     * Created in initData. Every later use dereferences it with !!, so any call made before
     * initData throws.
     */
    private var sharedPref: SharedPref? = null

    override fun initData() {
        setFullScreenWithLimitScreen(this, true)
        sharedPref = SharedPref(this)
        Log.d("TAG", "initDataLOGINB: ${sharedPref!!.isUserLogin}")
        showLnLogin()
        Log.d("TAG", "initData: ")

        // Fires when the currency bottom sheet posts a result under "requestKey". The bundle's
        // selectedCountry is only logged. The label is recomputed from the country name stored in
        // sharedPref, so the sheet must save that name before posting.
        supportFragmentManager.setFragmentResultListener(
            "requestKey",
            this
        ) { _, bundle ->
            // Log or handle the selectedCountry

            Log.d("544444454554554454", "Selected country: ${bundle.getString("selectedCountry")}")
            val selectedCountryCurrencyCode = getCurrencyCodeFromCountryName(sharedPref!!.isUnitMoneyCoinSnap) ?: "EUR"
            bindingActivity.tvCurrency.text = selectedCountryCurrencyCode
        }
    }

    override fun initView() {
        // Shows the stored choice when the screen opens: a stored "Japan" shows "JPY", and a name
        // with no match shows "EUR".
        val selectedCountryCurrencyCode = getCurrencyCodeFromCountryName(sharedPref!!.isUnitMoneyCoinSnap) ?: "EUR"
        bindingActivity.tvCurrency.text = selectedCountryCurrencyCode
    }

    /**
     * Turns a country display name into its ISO 4217 code. The trailing ?: "EUR" applies to the
     * whole let, so an unknown name and a currency lookup that throws both end up as "EUR". As a
     * result this function never returns null.
     */
    private fun getCurrencyCodeFromCountryName(countryName: String): String? {
        val countryCode = getCountryCodeFromName(countryName)
        return countryCode?.let {
            try {
                val locale = Locale("", it)
                val currency = Currency.getInstance(locale)
                currency.currencyCode
            } catch (e: Exception) {
                null
            }
        } ?: "EUR"
    }

    /**
     * Checks every available locale in turn. displayCountry is written in the device's default
     * language, so the stored name must be in that language. The first match wins, and null means
     * no match.
     */
    private fun getCountryCodeFromName(countryName: String): String? {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            if (locale.displayCountry.equals(countryName, ignoreCase = true)) {
                return locale.country
            }
        }
        return null
    }

    /**
     * Five rows open their screen through the base class's showAds with showOpenSplashAds = true.
     * The other rows act directly, and Back finishes the activity.
     */
    override fun handleEvent() {
        bindingActivity.lnMyPremium.setOnClickListener {
            val intent = Intent(this, PremiumPrivilegesActivity::class.java)
            showAds(intent, showOpenSplashAds = true)
        }
        bindingActivity.lnSpecialOffer.setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            showAds(intent, showOpenSplashAds = true)
        }
        bindingActivity.btnBack.setOnClickListener{
            finish()
        }
        bindingActivity.lnTellFriends.setOnClickListener {
            Utils.goToCHPlay(this)
        }
        bindingActivity.lnEncourage.setOnClickListener {
            showRatingDialog(this)
        }
        bindingActivity.lnHelp.setOnClickListener {
            val intent = Intent(this, FaqHelpActivity::class.java)
            showAds(intent, showOpenSplashAds = true)
        }
        bindingActivity.lnPrivacy.setOnClickListener {
            openBrowser(Constants.PRIVACY_LINK)
        }
        bindingActivity.lnTerms.setOnClickListener {
            openBrowser(Constants.TERM_LINK)
        }
        bindingActivity.lnPreferred.setOnClickListener {
            // The sheet is given the application context. Its choice comes back through the
            // "requestKey" listener registered in initData.
            val modalSheet = PreferredCurrencyBottomSheet()
            modalSheet.setAppContext(applicationContext)
            modalSheet.show(supportFragmentManager, "PreferredCurrencyBottomSheet")
        }
        bindingActivity.lnSignIn.setOnClickListener{
            val intent = Intent(this, SignInActivity::class.java)
            showAds(intent, showOpenSplashAds = true)
        }
        bindingActivity.lnAppInfo.setOnClickListener {
            val intent = Intent(this, AppInfoActivity::class.java)
            showAds(intent, showOpenSplashAds = true)
        }
        bindingActivity.lnSuggestion.setOnClickListener {
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
    }

    /**
     * Created as a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. When the browser returns, it resets the AdsManager
     * out-of-app flag.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        AdsManager.setUserOutApp(false)
    }

    /**
     * Launching through resultLauncher instead of startActivity makes the return callback above
     * run. If no app can view the URI, launch throws ActivityNotFoundException and a toast appears
     * instead.
     */
    private fun openBrowser(uri: String) {
        try {
            val policyUri = Uri.parse(uri)
            val intentPolicy = Intent(Intent.ACTION_VIEW, policyUri)
            resultLauncher.launch(intentPolicy)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.txt_no_applications_found), Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            Toast.makeText(this, getString(R.string.txt_can_t_open_this_app), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the sign-in row on return from SignInActivity.
        showLnLogin()
    }

    /**
     * A value of 1 means signed in: the row is dimmed to half opacity and disabled so it cannot
     * reopen SignInActivity. Any other value restores it.
     */
    private fun showLnLogin() {
        if (sharedPref!!.isUserLogin == 1) { // User logged in
            bindingActivity.lnSignIn.apply {
                alpha = 0.5f
                isClickable = false
                isEnabled = false
            }
        } else { // User not logged in
            bindingActivity.lnSignIn.apply {
                alpha = 1.0f
                isClickable = true
                isEnabled = true
            }
        }
    }
}
