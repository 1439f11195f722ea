package com.cyrivia.coinsnap_coinidentifier.database.model

/**
 * id defaults to 0, not null; both dates are plain strings.
 */
data class MyCustomSet(
    val id: Int = 0,
    var name: String,
    var datecreate: String,
    var dateupdate: String,
    var grade: String,
)
