/*
 * Callbacks for the billing client's connection state and purchase updates.
 */
package com.cyrivia.ads.billing

interface BillingClientListener {
    fun onClientReady()
    fun onClientAllReadyConnected()
    fun onClientInitError()
    fun onPurchasesUpdated()
}
