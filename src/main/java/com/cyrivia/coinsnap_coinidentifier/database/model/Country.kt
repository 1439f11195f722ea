/*
 * Plain value holder for a country: a name, two code strings and optional image fields.
 */
package com.cyrivia.coinsnap_coinidentifier.database.model

data class Country(
    val imgCountry: String? = null,
    val imgAllCountry: Int? = null,
    val nameCountry: String,
    val iso2: String,
    val iso3: String,
)
