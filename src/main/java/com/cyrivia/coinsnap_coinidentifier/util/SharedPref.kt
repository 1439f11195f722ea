/*
 * Persists the app's settings in one private SharedPreferences file. Most settings are Kotlin
 * properties whose getters read a key from Constants with a built-in default and whose setters
 * write through an editor with apply(). Because apply() updates the in-memory map at once and
 * flushes to disk in the background, a read right after a set sees the new value. The constructor
 * seeds the money unit before any property is read, recent searches are kept as an unordered
 * string set, and two pairs of generic boolean methods let callers use keys of their own.
 */
package com.cyrivia.coinsnap_coinidentifier.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPref(context: Context) {
    /**
     * Opened by name with MODE_PRIVATE, so every instance built from any Context reads and writes
     * the same file.
     */
    private val sharedPreferences =
        context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE)

    /**
     * Writes "Belgium" only when IS_UNIT_MONEY is absent, so a unit chosen earlier survives new
     * instances; this seeding, not the getter's fallback, is what makes a fresh install read
     * "Belgium".
     */
    init {
        if (sharedPreferences.getString(Constants.IS_UNIT_MONEY, null) == null) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.IS_UNIT_MONEY, "Belgium")
            editor.apply()
        }
    }

    /**
     * Replaces the whole stored set; toSet() drops duplicates, so ["a", "b", "a"] is saved as
     * {"a", "b"}, and the saved set keeps no order.
     */
    fun saveRecentSearches(recentSearches: List<String>) {
        val editor = sharedPreferences.edit()
        val existingItems = recentSearches.toSet() // Chuyển danh sách sang Set
        editor.putStringSet(Constants.RECENT_SEARCHES_KEY, existingItems)
        editor.apply()
    }

    fun loadRecentSearches(): MutableList<String> {
        // Falls back to an empty set when nothing was saved; toMutableList() copies the entries,
        // so edits to the result are kept only once passed back to saveRecentSearches, and the
        // order may differ from the saved list.
        val existingItems = sharedPreferences.getStringSet(Constants.RECENT_SEARCHES_KEY, setOf())
        return existingItems?.toMutableList() ?: mutableListOf()
    }

    var isRemoteConfigKey: String
        get() = sharedPreferences.getString(Constants.IS_KEY_CHANGE_DATA, "") ?: ""

        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.IS_KEY_CHANGE_DATA, value)
            editor.apply()
        }

    /**
     * Stored as an Int, reading 0 until a value is written.
     */
    var isUserLogin: Int
        get() = sharedPreferences.getInt(Constants.IS_USER_LOGIN, 0)
        set(value) {
            sharedPreferences.edit().putInt(Constants.IS_USER_LOGIN, value).apply()
        }

    var isRemoteConfigChatBotKey: String
        get() = sharedPreferences.getString(Constants.IS_KEY_CHAT_BOT_DATA, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.IS_KEY_CHAT_BOT_DATA, value)
            editor.apply()
        }

    /**
     * Reads any boolean key the caller names, using defaultValue only when that key has never been
     * written.
     */
    fun getValueBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun setValueBoolean(key: String, value: Boolean) {
        // The edit block from androidx.core applies the change asynchronously, just like the
        // explicit apply() calls in the properties.
        sharedPreferences.edit {
            putBoolean(key, value)
        }
    }

    /**
     * Uses the same storage as getValueBoolean, so a key written through setValueBoolean reads the
     * same through getValuePremium and the other way round.
     */
    fun getValuePremium(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun setValuePremium(key: String, value: Boolean) {
        sharedPreferences.edit {
            putBoolean(key, value)
        }
    }

    /**
     * Reads -1 until an id is stored.
     */
    var isIdCSHomeCoinSnap: Int
        get() = sharedPreferences.getInt(Constants.IS_ID_CUSTOMSET_HOME, -1)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt(Constants.IS_ID_CUSTOMSET_HOME, value)
            editor.apply()
        }

    /**
     * When the key is absent getString returns the "" default, so the "Belgium" after ?: is
     * reached only if getString yields null; the init block covers the absent case.
     */
    var isUnitMoneyCoinSnap: String
        get() = sharedPreferences.getString(Constants.IS_UNIT_MONEY, "") ?: "Belgium"
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.IS_UNIT_MONEY, value)
            editor.apply()
        }

    /**
     * This key is not seeded, so before the first write the getter returns "" rather than "Fiji";
     * the same holds for "All" in isCountryOfficial.
     */
    var isCountryCatalog: String
        get() = sharedPreferences.getString(Constants.IS_COUNTRY_CATALOG, "") ?: "Fiji"
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.IS_COUNTRY_CATALOG, value)
            editor.apply()
        }
    var isCountryOfficial: String
        get() = sharedPreferences.getString(Constants.IS_COUNTRY_OFFICIAL, "") ?: "All"
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.IS_COUNTRY_OFFICIAL, value)
            editor.apply()
        }

    /**
     * The URL, signing and token strings that follow all read as "" until written, so an empty
     * result means the key was never set.
     */
    var urlApiCoins: String
        get() = sharedPreferences.getString(Constants.URL_API_COIN, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.URL_API_COIN, value)
            editor.apply()
        }

    var urlApiCoinsScan: String
        get() = sharedPreferences.getString(Constants.URL_API_COIN_SCAN, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.URL_API_COIN_SCAN, value)
            editor.apply()
        }

    var urlExchangeUnit: String
        get() = sharedPreferences.getString(Constants.URL_API_EXCHANGE, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.URL_API_EXCHANGE, value)
            editor.apply()
        }

    /**
     * Both banner flags default to true, so they read as open until set to false.
     */
    var isOpenBannerMain: Boolean
        get() = sharedPreferences.getBoolean(Constants.IS_OPEN_BANNER_MAIN, true)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(Constants.IS_OPEN_BANNER_MAIN, value)
            editor.apply()
        }

    var isOpenBannerChatBot: Boolean
        get() = sharedPreferences.getBoolean(Constants.IS_OPEN_BANNER_CHAT, true)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(Constants.IS_OPEN_BANNER_CHAT, value)
            editor.apply()
        }

    var dataBeforeChange: String
        get() = sharedPreferences.getString(Constants.DATA_BEFORE_CHANGE, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.DATA_BEFORE_CHANGE, value)
            editor.apply()
        }

    var timeStampUrl: String
        get() = sharedPreferences.getString(Constants.TIME_STAMP_URL, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.TIME_STAMP_URL, value)
            editor.apply()
        }

    var nonceUrl: String
        get() = sharedPreferences.getString(Constants.NONCE_URL, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.NONCE_URL, value)
            editor.apply()
        }

    var signUrl: String
        get() = sharedPreferences.getString(Constants.SIGN_URL, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.SIGN_URL, value)
            editor.apply()
        }

    var deviceID: String
        get() = sharedPreferences.getString(Constants.DEVICE_ID, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.DEVICE_ID, value)
            editor.apply()
        }

    var authorToken: String
        get() = sharedPreferences.getString(Constants.AUTHOR_TOKEN, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.AUTHOR_TOKEN, value)
            editor.apply()
        }
    var baseUrl: String
        get() = sharedPreferences.getString(Constants.BASE_URL, "") ?: ""
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(Constants.BASE_URL, value)
            editor.apply()
        }
    /**
     * Each of these counters returns its own default (2, 1, 15, 0) until first written, and the
     * setters store the given value with no range check.
     */
    var countClickFree: Int
        get() = sharedPreferences.getInt(Constants.COUNT_FREE_CLICK, 2)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt(Constants.COUNT_FREE_CLICK, value)
            editor.apply()
        }
    var showInterNavBar: Int
        get() = sharedPreferences.getInt(Constants.SHOW_INTER_NAV_BAR, 1)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt(Constants.SHOW_INTER_NAV_BAR, value)
            editor.apply()
        }
    var distanceTime: Int
        get() = sharedPreferences.getInt(Constants.DISTANCE_TIME, 15)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt(Constants.DISTANCE_TIME, value)
            editor.apply()
        }

    var showRating: Int
        get() = sharedPreferences.getInt(Constants.SHOW_RATING, 0)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt(Constants.SHOW_RATING, value)
            editor.apply()
        }
}
