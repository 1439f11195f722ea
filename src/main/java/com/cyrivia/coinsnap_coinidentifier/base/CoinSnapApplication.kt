/*
 * Application subclass that stores itself in a static field at startup and initializes
 * AdjustManager. Other code can then reach the application through context or getApplication.
 */
package com.cyrivia.coinsnap_coinidentifier.base

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.cyrivia.ads.AdjustManager

class CoinSnapApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        myApplication = this
        AdjustManager.init(this, "YOUR_ADJUST_APP_TOKEN")
    }
    companion object {
        /**
         * Being lateinit, reading it before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var myApplication : CoinSnapApplication

        val context: CoinSnapApplication
            get() = myApplication

        @JvmStatic
        fun getApplication(context: Context): CoinSnapApplication {
            // The cast throws ClassCastException if the running application is not a
            // CoinSnapApplication.
            return context.applicationContext as CoinSnapApplication
        }

        @JvmField
        val NOTIFICATION_BADGING_URI: Uri =
            Settings.Secure.getUriFor("notification_badging")
    }
}
