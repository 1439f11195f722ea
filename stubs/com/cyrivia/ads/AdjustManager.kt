// Stand-in for the ads library's AdjustManager over the Adjust attribution SDK: it does nothing.
package com.cyrivia.ads

import android.app.Application

object AdjustManager {
    fun init(application: Application, appToken: String) {}
}
