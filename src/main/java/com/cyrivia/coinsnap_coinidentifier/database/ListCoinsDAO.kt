/*
 * Reads and inserts ListCoins rows for CoinsDatabase.listCoinDao, listing them highest id first.
 */
package com.cyrivia.coinsnap_coinidentifier.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cyrivia.coinsnap_coinidentifier.database.model.ListCoins

@Dao
interface ListCoinsDAO {
    @Query("SELECT * FROM ListCoins ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllListCoins(): List<ListCoins>

    /**
     * No conflict strategy is given, so Room uses ABORT and a duplicate key throws.
     */
    @Insert
    fun insertListCoins(listcoins: ListCoins)
}
