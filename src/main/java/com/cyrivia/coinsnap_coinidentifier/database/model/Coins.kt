/*
 * Defines the Room table that stores one coin record per row, keeping most attributes as text and
 * a few as numbers or a flag.
 */
package com.cyrivia.coinsnap_coinidentifier.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Coins(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var name: String,
    var image: String,
    var details: String,
    var price: String,
    var year: String,
    var country: String,
    var thickness: String,
    var edge: String,
    var diameter: String,
    var denomination: String,
    var weight: String,
    var meltprice: Double,
    var mintage: Double,
    var composition: String,
    var designer: String,
    var krausenumber: Int,
    var obversecoin: String,
    var reversecoin: String,
    var obverseletter: String,
    var reverseletter: String,
    var tym: Boolean,
    var datetime: String,
    var value: String,
    var note: String,
    var photos: String,
    var coinpeople: String,
    var shape: String,
    val datalist: Int,
    val wikilink: String,
    val nameedit: String,
    val idcustomset: Int
)
