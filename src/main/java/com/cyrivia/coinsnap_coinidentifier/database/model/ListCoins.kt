package com.cyrivia.coinsnap_coinidentifier.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id stays null until Room inserts the row and assigns the generated key; idCoin is a separate
 * column.
 */
@Entity
data class ListCoins(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    var name: String,
    var details: String,
    var country: String,
    var img: String,
    var catalog: String,
    val type: String,
    val year: Int? = null,
    val idCoin: Int,
)
