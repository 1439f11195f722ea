/*
 * Keeps the library's flags in one preferences file named by Constants.APP_NAME, opened in
 * MODE_PRIVATE; every accessor opens that same file.
 */
package com.cyrivia.ads.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The library's own settings: the language picked on the language screen and the rating flag.
 */
object SharePref {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE)

    /**
     * Marks that the user has picked a language.
     */
    fun isSetLanguage(context: Context) {
        prefs(context).edit().putBoolean(Constants.IS_SET_LANG, true).apply()
    }

    fun setIOSCountryData(value: String, context: Context) {
        // apply updates memory at once and writes to disk later, so getIOSCountryData sees the new
        // code right away.
        prefs(context).edit().putString(Constants.KEY_LANG, value).apply()
    }

    /**
     * Returns null until setIOSCountryData has run once; LocaleHelper takes null to mean it should
     * keep the given context.
     */
    fun getIOSCountryData(context: Context): String? =
        prefs(context).getString(Constants.KEY_LANG, null)

    fun setRating(context: Context) {
        prefs(context).edit().putBoolean(Constants.KEY_IS_RATING, true).apply()
    }
}
