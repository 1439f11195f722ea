/*
 * Builds the single Room database that holds the Coins, ListCoins and MyCustomSet tables and hands
 * out one DAO per table. getInstance creates it lazily under a lock, and later calls return the
 * same object whatever context they pass. Opening a version 5 file runs MIGRATION_5_6; an older
 * file with no migration path is dropped and recreated, losing its rows.
 */
package com.cyrivia.coinsnap_coinidentifier.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.database.model.ListCoins
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet

@Database(entities = [Coins::class, ListCoins::class, MyCustomSet::class], version = 6)
@kotlin.jvm.JvmSuppressWildcards
abstract class CoinsDatabase : RoomDatabase() {
    abstract val coinsDao: CoinsDAO
    abstract val listCoinDao: ListCoinsDAO
    abstract val myCustomSetDao: MyCustomSetDAO

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance written by
         * another thread.
         */
        @Volatile
        private var instance: CoinsDatabase? = null

        fun getInstance(context: Context): CoinsDatabase {
            if (instance == null) {
                synchronized(this) {
                    // Checked again inside the lock because two threads can both pass the outer
                    // test; without this check each would build its own database.
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context,
                            CoinsDatabase::class.java,
                            "CoinSnapDatabase"
                        ).addMigrations(MIGRATION_5_6).fallbackToDestructiveMigration().build()
                    }
                }
            }
            return instance!!
        }

        /**
         * Adds the four new Coins columns with defaults, so existing rows get datalist 0 and
         * idcustomset 0, which places them in getAllCoinsNoList and outside every custom set; it
         * then creates MyCustomSet. Room checks the resulting schema against the entities after
         * migrating, so these definitions must match the Coins and MyCustomSet classes.
         */
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Coins ADD COLUMN datalist INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Coins ADD COLUMN wikilink TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Coins ADD COLUMN nameedit TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Coins ADD COLUMN idcustomset INTEGER NOT NULL DEFAULT 0")
                val sql = "CREATE TABLE IF NOT EXISTS MyCustomSet (\n" +
                        "    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    name TEXT NOT NULL DEFAULT '',\n" +
                        "    datecreate TEXT NOT NULL DEFAULT '',\n" +
                        "    dateupdate TEXT NOT NULL DEFAULT '',\n" +
                        "    grade TEXT NOT NULL DEFAULT ''\n" +
                        ")"
                database.execSQL(sql)
            }
        }
    }
}
