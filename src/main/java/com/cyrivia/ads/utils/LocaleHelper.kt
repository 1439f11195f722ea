/*
 * Applies the language saved by SharePref to a context's resources and to the process default
 * locale.
 */
package com.cyrivia.ads.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    /**
     * Returns a context in the language saved by SharePref, or the given one while none is saved.
     */
    fun onAttach(context: Context): Context {
        val code = SharePref.getIOSCountryData(context) ?: return context
        val locale = Locale(code)
        // This changes the process-wide default, so Locale-based formatting elsewhere follows it
        // too.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Also switches the layout direction for right-to-left languages.
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
