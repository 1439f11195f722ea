/*
 * Callbacks that report billing results to the app: a failure kind from ErrorType, the purchases
 * just made, and a single purchase after acknowledgement or consumption.
 */
package com.cyrivia.ads.billing;

import com.android.billingclient.api.Purchase;
import com.cyrivia.ads.billing.model.ErrorType;

import java.util.List;

/**
 * Java on purpose: callers override onProductsPurchased with List<Purchase> and with
 * List<Purchase?>, which only a platform type accepts.
 */
public interface BillingEventListener {
    void onBillingError(ErrorType error);

    void onProductsPurchased(List<Purchase> purchases);

    void onPurchaseAcknowledged(Purchase purchase);

    void onPurchaseConsumed(Purchase purchase);
}
