/*
 * Declares the Room queries over the Coins table; Room generates the implementation, and
 * CoinsDatabase exposes it as coinsDao. Most reads split rows by the datalist column, 0 or 1, and
 * by idcustomset, which these queries compare to custom set ids, with 0 meaning no set. Row lists
 * come highest id first, except getCoinsByCustomSet, whose order SQLite leaves unspecified. Most
 * updates and deletes target one row by id and return the number of rows affected, so 0 means the
 * id did not exist.
 */
package com.cyrivia.coinsnap_coinidentifier.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins

@Dao
interface CoinsDAO {
    /**
     * Returns rows of both datalist values; getAllCoinsNoList and getAllCoinsWiki each return one
     * side of that split.
     */
    @Query("SELECT * FROM Coins ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoins(): List<Coins>

    @Query("SELECT * FROM Coins WHERE datalist == 0 ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoinsNoList(): List<Coins>

    @Query("SELECT * FROM Coins WHERE datalist == 1 ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoinsWiki(): List<Coins>

    /**
     * On a conflicting key the new row is dropped silently and the stored row is kept, unlike
     * insertCoinsList, which overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCoins(coin: Coins)

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM Coins Where id==:idCoin")
    fun deleteOneCoin(idCoin: Int): Int

    /**
     * Moves the coin back to 0, the value that getAllUniqueCoins treats as "no set".
     */
    @Query("UPDATE Coins SET idcustomset=0 WHERE id==:idCoin")
    fun updateCoinsIdCustomSet(idCoin: Int): Int

    /**
     * Only datalist 1 rows that belong to a set; when nothing matches, Room returns an empty list
     * rather than null.
     */
    @Query("SELECT * FROM Coins WHERE datalist == 1 AND idcustomset!=0 ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllUniqueCoins(): List<Coins>?

    @Query("SELECT DISTINCT country FROM Coins WHERE datalist == 1")
    @kotlin.jvm.JvmSuppressWildcards
    fun getDistinctCountries(): List<String>?

    @Query("SELECT * FROM Coins WHERE country==:mCountry AND datalist==1 ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoinsByCountry(mCountry: String?): List<Coins>?

    @Query("SELECT * FROM Coins WHERE idcustomset == :customSetId")
    fun getCoinsByCustomSet(customSetId: Int): List<Coins>

    /**
     * A null country or people value matches no row, because SQL equality with NULL is never true,
     * so the result is empty.
     */
    @Query("SELECT * FROM Coins WHERE country==:mCountry AND datalist==1 AND coinpeople==:mPeople ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoinsByCountryAndPeople(mCountry: String?, mPeople: String?): List<Coins>?

    @Query("SELECT * FROM Coins WHERE country==:mCountry AND datalist==1 AND denomination==:mDenomination ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoinsByCountryDetail(mCountry: String?, mDenomination: String?): List<Coins>?

    @Query("SELECT * FROM Coins WHERE id !=0 AND idcustomset ==:myId ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoinsCollection(myId: Int): List<Coins>

    /**
     * Excludes unassigned coins (0), those with idcustomset -2, and any row whose id is 0.
     */
    @Query("SELECT * FROM Coins WHERE id !=0 AND idcustomset NOT IN (0,-2) ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoinsNoCollection(): List<Coins>

    /**
     * REPLACE deletes a conflicting stored row and inserts the new one, so stored coins with the
     * same key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCoinsList(list: List<Coins>)

    /**
     * Room stores the Boolean tym as 0 or 1, so this returns the rows whose tym is true.
     */
    @Query("SELECT * FROM Coins WHERE id !=0 AND tym ==1 ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllTymCoins(): List<Coins>

    /**
     * country != '' also drops rows whose country is NULL, since that comparison yields NULL
     * rather than true.
     */
    @Query("SELECT * FROM Coins WHERE country != '' AND datalist==1 ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoinsData1(): List<Coins>

    /**
     * One pattern is bound to all three columns and no wildcards are added, so the caller supplies
     * them: "%19%" matches a year of 1990 or a name containing 19, while "19" matches only a value
     * equal to 19 (case-insensitive for ASCII letters).
     */
    @Query("SELECT * FROM Coins WHERE (country LIKE :mCountry OR name LIKE :mCountry OR year LIKE :mCountry) AND datalist==1 ORDER BY id DESC")
    @kotlin.jvm.JvmSuppressWildcards
    fun getAllCoinsCountry(mCountry: String?): List<Coins>

    @Query(
        "UPDATE Coins SET year=:mYear, price=:mValue, idcustomset=:mIdCustomSet, datetime=:mDate, " +
                "nameedit=:mName, note=:mNote, photos=:mPhotos WHERE id == :idCoin"
    )
    /**
     * Overwrites all seven columns at once, so a caller changing one field must pass the current
     * values of the others; a null for a NOT NULL column such as nameedit makes SQLite reject the
     * update.
     */
    fun updateCoins(
        idCoin: Int,
        mYear: String?,
        mValue: String?,
        mIdCustomSet: Int,
        mDate: String?,
        mName: String?,
        mNote: String?,
        mPhotos: String?
    ): Int

    /**
     * Returns nothing, so the caller cannot tell whether the id existed.
     */
    @Query("UPDATE Coins SET image=:mImage WHERE id ==:idCoin")
    fun updateImageCoins(idCoin: Int, mImage: String?)

    @Query("UPDATE Coins SET image=:mImage, tym=:mTym  WHERE id ==:idCoin")
    fun updateImageCoinsAndTym(idCoin: Int, mImage: String?, mTym: Boolean)

    /**
     * Counts across both datalist values.
     */
    @Query("SELECT COUNT(*) FROM Coins WHERE nameedit==:nameCoins")
    @kotlin.jvm.JvmSuppressWildcards
    fun countCoinsByName(nameCoins: String?): Int

    @Query("SELECT COUNT(*) FROM Coins WHERE image==:imageId")
    @kotlin.jvm.JvmSuppressWildcards
    fun countCoinsByImage(imageId: String?): Int

    @Query("SELECT COUNT(*) FROM Coins WHERE idcustomset==:customSetId")
    @kotlin.jvm.JvmSuppressWildcards
    fun countCoinsByCustomSetId(customSetId: Int): Int

    /**
     * Uses the same filter as getAllCoinsByCountryDetail, so for the same arguments it equals the
     * size of that list.
     */
    @Query("SELECT COUNT(*) FROM Coins WHERE country == :mCountry AND denomination == :mDenomination AND datalist==1")
    @kotlin.jvm.JvmSuppressWildcards
    fun countCoinsByCountryDetail(mCountry: String?, mDenomination: String?): Int

    /**
     * Clears only Coins; MyCustomSet rows stay.
     */
    @Query("DELETE FROM coins")
    fun deleteAllCoins()

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM Coins WHERE id = :idCoin")
    @kotlin.jvm.JvmSuppressWildcards
    fun getOneCoins(idCoin: Int): Coins?

    @Query("UPDATE Coins SET tym=:mTym WHERE id ==:idCoin")
    fun updateWished(idCoin: Int, mTym: Boolean): Int

    @Query("SELECT tym FROM Coins WHERE id ==:idCoin")
    fun getTymWish(idCoin: Int): Boolean

    /**
     * A single-row result over LIKE: when several rows match, Room returns the first one the query
     * yields, and null when none does.
     */
    @Query("SELECT * FROM Coins WHERE nameedit LIKE :mName AND datalist ==1")
    @kotlin.jvm.JvmSuppressWildcards
    fun getCoinsIsName(mName: String?): Coins?

    @Query("SELECT * FROM Coins where datalist <> 1 ORDER BY id DESC")
    fun getAllCoinsHistory(): List<Coins>

    /**
     * Unlike updateCoins, this touches only price and value and leaves the rest of the row
     * unchanged.
     */
    @Query("UPDATE Coins SET  price=:mPrice, value=:mValue WHERE id == :idCoin")
    fun updateCoinPrice(mPrice: String?, mValue: String?, idCoin: Int)

    /**
     * Null on an empty table, otherwise the highest id.
     */
    @Query("SELECT id FROM Coins ORDER BY id DESC limit 1")
    fun getLatestCoinId(): Int?

    @Query("SELECT * FROM Coins ORDER BY id DESC limit 1")
    fun getLatestCoin(): Coins?
}
