/*
 * Declares the Room queries over MyCustomSet rows, exposed as CoinsDatabase.myCustomSetDao. Sets
 * are read in id, creation-date or update-date order, and name or date changes go through updates
 * that return the count of rows changed.
 */
package com.cyrivia.coinsnap_coinidentifier.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet

@Dao
interface MyCustomSetDAO {
    @Query("SELECT * FROM MyCustomSet ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCustomSet(): List<MyCustomSet>?

    @Query("SELECT * FROM MyCustomSet ORDER BY dateupdate")
    fun getAllByDateUpdate(): List<MyCustomSet>?

    @Query("SELECT id FROM MyCustomSet ORDER BY id DESC LIMIT 1")
    fun getLatestCustomSetId(): Int?

    @Query("SELECT * FROM MyCustomSet ORDER BY id DESC LIMIT 1")
    fun getLatestCustomSet(): MyCustomSet?

    @Query("SELECT * FROM MyCustomSet ORDER BY id ASC LIMIT 1")
    fun getFirstCustomSet(): MyCustomSet?

    @Query("UPDATE MyCustomSet SET name=:newName, dateupdate=:date WHERE id = :idCustomSet")
    fun updateCustomSet(idCustomSet: Int, newName: String?, date: String): Int

    /**
     * Touches only dateupdate; updateCustomSet sets it together with the name.
     */
    @Query("UPDATE MyCustomSet SET dateupdate=:date WHERE id == :idCustomSet")
    fun updateDateCustomSet(idCustomSet: Int, date: String): Int

    /**
     * Returns nothing; because MyCustomSet ids are AUTOINCREMENT, getLatestCustomSetId afterwards
     * reads the largest id, which is the new row's unless another insert came in between.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomSet(customset: MyCustomSet)

    /**
     * datecreate is TEXT, so rows are ordered by string comparison, which follows time only if the
     * stored format sorts that way.
     */
    @Query("SELECT * FROM MyCustomSet ORDER BY datecreate")
    fun getAllByDateCreate(): List<MyCustomSet?>?

    @Query("SELECT * FROM MyCustomSet WHERE id = :myId")
    fun getOneCustomSet(myId: Int): MyCustomSet

    /**
     * Coins rows keep this id in idcustomset; CoinsDAO.updateCoinsIdCustomSet resets one coin to
     * 0.
     */
    @Query("DELETE FROM MyCustomSet WHERE id = :idCustomSet")
    fun deleteOneCustomset(idCustomSet: Int): Int

    @Query("DELETE FROM MyCustomSet")
    fun deleteAllMyCustomSet()

    @Query("SELECT COUNT(*) FROM MyCustomSet")
    fun countMyCustomSet(): Int

    /**
     * A null name matches no row and gives 0.
     */
    @Query("SELECT COUNT(*) FROM MyCustomSet WHERE name == :name")
    fun countNameMyCustomSet(name: String?): Int
}
