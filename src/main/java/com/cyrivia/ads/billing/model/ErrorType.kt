/*
 * Failure kinds passed to onBillingError; BILLING_UNAVAILABLE is the only one.
 */
package com.cyrivia.ads.billing.model

enum class ErrorType {
    BILLING_UNAVAILABLE
}
