// Stand-in for the Play Billing type com.android.billingclient.api.Purchase; the app uses it only
// as a type, and the billing stand-in never makes one.
package com.android.billingclient.api;

/**
 * Empty, unlike Play Billing's Purchase, which holds the purchase's JSON and signature.
 */
public class Purchase {
}
