/*
 * Holds an account's email and password, with an optional id.
 */
package com.cyrivia.coinsnap_coinidentifier.database.model

data class Account(
    val id: Int? = null,
    var email: String,
    var password: String
)
