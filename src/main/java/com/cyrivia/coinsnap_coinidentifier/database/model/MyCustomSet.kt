/*
 * Room entity for a named set, with its creation date, update date and grade kept as strings.
 */
package com.cyrivia.coinsnap_coinidentifier.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0, which Room treats as unset, so an insert assigns a new key.
 */
@Entity
data class MyCustomSet(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var name: String,
    var datecreate: String,
    var dateupdate: String,
    var grade: String,
)
