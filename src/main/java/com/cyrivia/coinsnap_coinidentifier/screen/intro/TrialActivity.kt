/*
 * Shows a free-trial offer for the yearly subscription and sets up the billing helper with that
 * one key. Once the billing client reports it is connected, it fills in the yearly price. Tapping
 * the trial button starts the purchase. mSubKeySelected ties the purchase to an entry from
 * BillingHelper.getAllProductPrices. Closing the screen or pressing Back opens MainActivity.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.intro

import android.content.Intent
import android.util.Log
import com.cyrivia.ads.billing.BillingClientListener
import com.cyrivia.ads.billing.BillingEventListener
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityTrialBinding
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import java.util.Currency

class TrialActivity : BaseNormalActivity<ActivityTrialBinding>(ActivityTrialBinding::inflate) {

    /**
     * launchBillingSub only acts on a price entry whose subsKey equals this value; with no such
     * entry the tap does nothing.
     */
    private var mSubKeySelected: String = "coinsnap_sub_year"

    override fun initData() {
        setupBillingClient()
    }


    override fun initView() {
        Log.d("TAG", "initView: ")
    }


    private fun setupBillingClient() {
        BillingHelper.setSubKeys(mutableListOf("coinsnap_sub_year"))
            .setBillingClientListener(object : BillingClientListener {
                override fun onClientReady() {
                }

                override fun onClientAllReadyConnected() {
                    // Prices are read only in this callback, so the label keeps its layout text
                    // until the client has connected.
                    setPrice()
                }

                override fun onClientInitError() {
                }

                override fun onPurchasesUpdated() {
                    Log.d("13333333333", "onPurchasesUpdated")
                }
            })
            .setBillingEventListener(object : BillingEventListener {
                override fun onBillingError(error: ErrorType) {
                }

                override fun onProductsPurchased(purchases: List<com.android.billingclient.api.Purchase>) {
                }

                override fun onPurchaseAcknowledged(purchase: com.android.billingclient.api.Purchase) {
                }

                override fun onPurchaseConsumed(purchase: com.android.billingclient.api.Purchase) {
                }
            }).initialize(this)
    }

    private fun setPrice() {
        // With no prices loaded yet, this returns and leaves the price label as it is.
        if (BillingHelper.getAllProductPrices().isEmpty()) return
        for (item in BillingHelper.getAllProductPrices()) {
            Log.d("777777333333", item.subsKey + "   " + item.duration)
        }
        for (item in BillingHelper.getAllProductPrices()) {
            val subPrice = item.price
            val subPriceAmount = item.priceMicro
            // Currency.getInstance throws IllegalArgumentException for a code that is not a
            // supported ISO 4217 currency.
            val currencyFormat = Currency.getInstance(item.currencyCode)
            val currencyCode = currencyFormat.symbol
            if (item.subsKey == "coinsnap_sub_year") {
                // Shows the price string exactly as the billing data gives it, not the currency
                // symbol computed above.
                bindingActivity.tvYear7Price.text = subPrice
            }
        }
    }

    override fun handleEvent() {
        val currentActivity = bindingActivity
        val context = this
        currentActivity.imgClose.setOnClickListener {
            val intent = Intent(context, MainActivity::class.java)
            // This activity is not finished here, so it stays on the back stack beneath
            // MainActivity.
            context.startActivity(intent)
        }
        currentActivity.btnFree7Day.setOnClickListener {
            context.launchBillingSub()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }
    private fun launchBillingSub() {
        if (BillingHelper.getAllProductPrices().isEmpty()) return
        for (item in BillingHelper.getAllProductPrices()) {
            Log.d("444444423", item.subsKey + "   " + item.productOfferKey)
        }
        for (item in BillingHelper.getAllProductPrices()) {
            // Only the first entry whose key matches is used; each branch breaks out of the loop
            // after starting the purchase.
            if (item.subsKey == mSubKeySelected) {
                if (item.type == "inapp") {
                    BillingHelper.buyInApp(this, item.subsKey)
                    break
                } else {
                    // The offer key is compared with the text "null". A match subscribes to the
                    // base plan alone, and any other value subscribes to that offer on the base
                    // plan.
                    if (item.productOfferKey == "null") {
                        BillingHelper.subscribe(
                            this,
                            item.productBasePlanKey
                        )
                        break
                    } else {
                        BillingHelper.subscribe(
                            this,
                            item.productBasePlanKey,
                            item.productOfferKey
                        )
                        break
                    }
                }
            }
        }

    }
}
