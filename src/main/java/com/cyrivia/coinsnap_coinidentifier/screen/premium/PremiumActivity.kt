/*
 * Shows a subscription paywall with week, month and year plans, fills in store prices and launches
 * the chosen purchase through BillingHelper. initData reads the SPLASH flag and starts the billing
 * client. Once the client reports it is connected, setPrice copies each product's price into the
 * plan rows. Tapping a row stores its product key in mSubKeySelected and restyles the rows through
 * eventSelectAndRadioButton, and the subscribe button looks that key up in
 * BillingHelper.allProductPrices. Closing returns to MainActivity only when the screen was opened
 * with SPLASH set.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.premium

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingClientListener
import com.cyrivia.ads.billing.BillingEventListener
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.billing.model.ErrorType
import com.android.billingclient.api.Purchase
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityPremiumBinding
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.util.Constants
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PremiumActivity :
    BaseNormalActivity<ActivityPremiumBinding>(ActivityPremiumBinding::inflate) {

    companion object {
        const val PREMIUM_FREE = "PREMIUM_FREE"
    }

    private var mPrice: String? = null
    private var splash: Boolean = false
    /**
     * Product key sent to billing when the subscribe button is tapped; its month default matches
     * the row highlighted at start in handleEvent.
     */
    private var mSubKeySelected = "coinsnap_sub_month"
    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. The callback runs when the opened browser page returns
     * and calls AdsManager.setUserOutApp(false).
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        AdsManager.setUserOutApp(false)
    }

    override fun initData() {
        // When true, handleCloseAction starts MainActivity before finishing; a missing extra
        // counts as false.
        splash = intent.getBooleanExtra("SPLASH", false)
        hideStatusBar()
        setupBillingClient()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        handleCloseAction()
    }

    private fun handleCloseAction() {
        if (splash) {
            startActivity(
                Intent(this, MainActivity::class.java)
            )
            finish()
        } else {
            finish()
        }
    }

    override fun handleEvent() {
        bindingActivity.apply {
            imgClose.setOnClickListener {
                handleCloseAction()
            }

            tvTerm.setOnClickListener {
                openBrowser(Constants.TERM_LINK)
            }

            tvPrivacy.setOnClickListener {
                openBrowser(Constants.PRIVACY_LINK)
            }

            // LinkMovementMethod makes clickable spans in tv4's text respond to taps.
            tv4.movementMethod = LinkMovementMethod.getInstance()

            // Index 1 is the month row, matching the initial mSubKeySelected value; each row
            // passes its key together with its index in the same week, month, year order that
            // eventSelectAndRadioButton uses.
            eventSelectAndRadioButton(1)
            rltWeek.setOnClickListener {
                mSubKeySelected = "coinsnap_sub_week"
                eventSelectAndRadioButton(0)
            }
            rltMonth.setOnClickListener {
                mSubKeySelected = "coinsnap_sub_month"
                eventSelectAndRadioButton(1)
            }
            rltYear.setOnClickListener {
                mSubKeySelected = "coinsnap_sub_year"
                eventSelectAndRadioButton(2)
            }
            rltSubNow.setOnClickListener {
                launchBillingSub()
            }
        }
    }

    private fun openBrowser(uri: String) {
        try {
            val webpage: Uri = Uri.parse(uri)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            // Launching through resultLauncher rather than startActivity lets the return callback
            // run; a missing browser app or a blocked intent shows a toast instead of crashing.
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.txt_no_applications_found),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: SecurityException) {
            Toast.makeText(
                this,
                getString(R.string.txt_can_t_open_this_app),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun launchBillingSub() {
        // With no loaded product entries, a tap does nothing and shows no message.
        if (BillingHelper.allProductPrices.isEmpty()) return
        for (i in BillingHelper.allProductPrices) {
            Log.d("444444423",i.subsKey+"   "+i.productOfferKey)
        }
        // Uses the first entry whose subsKey equals the selected key. Entries of type "inapp" are
        // bought by key; the others subscribe by base plan, adding the offer key unless it is the
        // text "null". For example, selecting the year row with an entry whose productOfferKey is
        // "null" calls subscribe(this, productBasePlanKey).
        for (subInfo in BillingHelper.allProductPrices) {
            if (subInfo.subsKey == mSubKeySelected) {
                if (subInfo.type.equals("inapp")) {
                    BillingHelper.buyInApp(this, subInfo.subsKey)
                } else {
                    if (subInfo.productOfferKey != "null") {
                        BillingHelper.subscribe(
                            this,
                            subInfo.productBasePlanKey,
                            subInfo.productOfferKey
                        )
                    } else {
                        BillingHelper.subscribe(this, subInfo.productBasePlanKey)
                    }
                }
                break
            }
        }
    }

    /**
     * pos is 0 for week, 1 for month and 2 for year. The matching radio button is checked, its row
     * gets the checked background and its price turns the splash color, while the rest turn black.
     * Only week and month have sale labels, so pos 2 hides both of them.
     */
    private fun eventSelectAndRadioButton(pos: Int) {
        bindingActivity.apply {
            val radioButtons = listOf(rbWeekly, rbMonth, rbYear)
            val saleLabels = listOf(tvSaleWeek, tvSaleMonth)
            val containers = listOf(rltWeek, rltMonth, rltYear)
            val priceLabels = listOf(tvPriceWeek, tvPriceMonth, tvPriceYear)

            radioButtons.forEachIndexed { index, radioButton ->
                radioButton.isChecked = index == pos
            }

            saleLabels.forEachIndexed { index, view ->
                view.visibility = if (index == pos) View.VISIBLE else View.GONE
            }

            containers.forEachIndexed { index, layout ->
                if (index == pos) {
                    layout.setBackgroundResource(R.drawable.bg_premium_update_check)
                } else {
                    layout.setBackgroundResource(R.drawable.bg_premium_update_nocheck)
                }
            }

            priceLabels.forEachIndexed { index, textView ->
                if (index == pos) {
                    textView.setTextColor(ContextCompat.getColor(this@PremiumActivity, R.color.splash))
                } else {
                    textView.setTextColor(ContextCompat.getColor(this@PremiumActivity, R.color.black))
                }
            }
        }
    }

    private fun setupBillingClient() {
        // Registers the three product keys and both listeners before initialize(this), which comes
        // last in the chain. Only onClientAllReadyConnected acts, by calling setPrice; the
        // purchase and error callbacks are empty, so this screen shows nothing after a purchase or
        // a billing error.
        BillingHelper.setSubKeys(
            mutableListOf("coinsnap_sub_week", "coinsnap_sub_year", "coinsnap_sub_month")
        )
            .setBillingClientListener(object : BillingClientListener {
                override fun onClientReady() { }

                override fun onPurchasesUpdated() {
                    Log.d("13333333333","onPurchasesUpdated")
                }

                override fun onClientAllReadyConnected() {
                    setPrice()
                }

                override fun onClientInitError() {
                }
            })
            .setBillingEventListener(object : BillingEventListener {
                override fun onProductsPurchased(purchases: List<Purchase?>) {
                }

                override fun onBillingError(error: ErrorType) {
                }

                override fun onPurchaseConsumed(purchase: Purchase) {
                }

                override fun onPurchaseAcknowledged(purchase: Purchase) {
                }
            })
            .initialize(this)
    }

    /**
     * Each entry is routed by subsKey. For week and month, the entry's price is written struck
     * through into the sale label, and the main price label is set only when productOfferKey is
     * "50off-week" or "50off-month"; the month offer also shows a per-week figure. The year entry
     * always sets its price and per-week figure. Entries with other keys are ignored.
     */
    private fun setPrice() {
        if (BillingHelper.allProductPrices.isEmpty()) return
        for (i in BillingHelper.allProductPrices){
            Log.d("777777333333",i.toString())
        }
        for (subInfo in BillingHelper.allProductPrices) {
            val price = subInfo.price
            val priceMicro = subInfo.priceMicro
            val currencyCode = subInfo.currencyCode
            // Throws on an unknown currency code before any price is shown
            Currency.getInstance(currencyCode).symbol
            val subKey = subInfo.subsKey
            when (subKey) {
                "coinsnap_sub_week" -> {
                    bindingActivity.tvWeekSale.text = price
                    bindingActivity.tvWeekSale.paintFlags =
                        bindingActivity.tvWeekSale.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                    if(subInfo.productOfferKey=="50off-week")
                        bindingActivity.tvPriceWeek.text = price

                }

                "coinsnap_sub_month" -> {
                    bindingActivity.tvMonthSale.text = price
                    bindingActivity.tvMonthSale.paintFlags =
                        bindingActivity.tvMonthSale.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                    if(subInfo.productOfferKey=="50off-month") {
                        bindingActivity.tvPriceMonth.text = price
                        bindingActivity.tvPriceWeekInMonth.text =
                            getWeeklyPriceFromMonthly(priceMicro, currencyCode)
                    }
                }

                "coinsnap_sub_year" -> {
                    bindingActivity.tvPriceYear.text = price
                    bindingActivity.tvPriceWeekInYear.text =
                        getWeeklyPriceFromYearly(priceMicro, currencyCode)
                }
            }
        }
    }

    /**
     * Converts micros to units and divides by four, then formats the result in the default locale
     * with the product's currency and at most two decimals; for example, 12_000_000 micros in USD
     * on a US locale gives $3.00.
     */
    private fun getWeeklyPriceFromMonthly(priceAmountMicros: Long, priceCurrencyCode: String): String {
        val localeIt: Locale = Locale.getDefault()
        val fmt = NumberFormat.getCurrencyInstance(localeIt)
        fmt.currency = Currency.getInstance(priceCurrencyCode)
        fmt.maximumFractionDigits = 2
        return fmt.format(priceAmountMicros.toFloat() / 1_000_000 / 4)
    }

    /**
     * Works like the monthly version but divides by 52; 52_000_000 micros in USD on a US locale
     * gives $1.00.
     */
    private fun getWeeklyPriceFromYearly(
        priceAmountMicros: Long,
        priceCurrencyCode: String
    ): String {
        val localeIt: Locale = Locale.getDefault()
        val fmt = NumberFormat.getCurrencyInstance(localeIt)
        fmt.currency = Currency.getInstance(priceCurrencyCode)
        fmt.maximumFractionDigits = 2
        return fmt.format(priceAmountMicros.toFloat() / 1_000_000 / 52)
    }

    override fun initView() {
        bindingActivity.apply {
            Glide.with(this@PremiumActivity).load(R.drawable.bg_premium)
                .into(imgBg)

            // The underline span covers the whole string, from index 0 to its length, with no span
            // flags.
            SpannableString(getString(R.string.txt_term_conditions)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
                tvTerm.text = this
            }

            SpannableString(getString(R.string.txt_privacy_policy)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
                tvPrivacy.text = this
            }
        }
    }

    /**
     * Draws the layout behind a transparent status bar with dark status icons. API 30 and above
     * use WindowInsetsController and setDecorFitsSystemWindows, and older versions use the
     * deprecated system UI flags. On API 30 and above, swiping shows the bars transiently.
     */
    private fun hideStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
                setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
            window.statusBarColor = Color.TRANSPARENT
        } else {
            @Suppress("DEPRECATION")
            window.apply {
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                statusBarColor = Color.TRANSPARENT
            }
        }
    }
}
