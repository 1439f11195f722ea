// Stand-in for the ads library's BillingHelper over Google Play Billing: it answers unpaid. No
// price is ever loaded, a purchase or subscription reports BILLING_UNAVAILABLE, and isUpgraded
// stays false unless a test sets it.
package com.cyrivia.ads.billing

import android.app.Activity
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.ads.billing.model.ProductPriceInfo

object BillingHelper {
    @JvmField
    var isUpgraded = false

    fun isUpgraded(): Boolean = isUpgraded

    val allProductPrices: List<ProductPriceInfo> = emptyList()

    @JvmName("getAllProductPricesFn")
    fun getAllProductPrices(): List<ProductPriceInfo> = allProductPrices

    private var billingEventListener: BillingEventListener? = null

    fun setSubKeys(keys: List<String>): BillingHelper = this

    /** No billing client ever connects, so the listener is never told anything. */
    fun setBillingClientListener(l: BillingClientListener): BillingHelper = this

    fun setBillingEventListener(l: BillingEventListener): BillingHelper = apply { billingEventListener = l }

    fun initialize(activity: Activity) {}

    fun buyInApp(activity: Activity, productId: String) {
        billingEventListener?.onBillingError(ErrorType.BILLING_UNAVAILABLE)
    }

    fun subscribe(activity: Activity, basePlanKey: String, offerKey: String? = null) {
        billingEventListener?.onBillingError(ErrorType.BILLING_UNAVAILABLE)
    }
}
