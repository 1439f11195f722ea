/*
 * Adapter rows: either a country with an optional currency, or a letter header.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.setting

sealed class CountryItem {
    data class Country(val name: String, val currency: String? = null) : CountryItem()
    data class CountryNameStart(val letter: String) : CountryItem()
}
