/*
 * Sends the user to this app's store listing, found by package name.
 */
package com.cyrivia.ads.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyrivia.ads.AdsManager

object Utils {
    /**
     * Opens this app's page in the store app, or in the browser when no store app is installed.
     */
    fun goToCHPlay(context: Context) {
        AdsManager.setUserOutApp(true)
        try {
            context.startActivity(storeIntent(context, "market://details?id="))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(storeIntent(context, "https://play.google.com/store/apps/details?id="))
        }
    }

    private fun storeIntent(context: Context, prefix: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(prefix + context.packageName)).apply {
            // Starting an activity from a non-Activity context requires NEW_TASK; an Activity
            // keeps its own task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
}
