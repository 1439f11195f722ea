/*
 * Small Activity, Context and View helpers: window and dialog set-up, a version gate, a rating
 * prompt, a toast shortcut and a click throttle. The version gate and the rating prompt both leave
 * for the store through Utils.goToCHPlay, and the rating prompt also records the answer through
 * SharePref.
 */
package com.cyrivia.ads.extensions

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.WindowCompat
import com.cyrivia.ads.R
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.ads.utils.Utils

/**
 * Transparent status bar with dark icons. With isLimitScreen the content stays between the system
 * bars; without it the content is laid out edge to edge.
 */
fun Activity.setFullScreenWithLimitScreen(isLimitScreen: Boolean) {
    // With false the app draws under the status and navigation bars and must pad for insets
    // itself.
    WindowCompat.setDecorFitsSystemWindows(window, isLimitScreen)
    window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

/**
 * On the JVM both functions take (Activity, boolean), because the extension receiver becomes the
 * first parameter; the distinct name keeps the two static methods from clashing.
 */
@JvmName("setFullScreenWithLimitScreenOf")
fun setFullScreenWithLimitScreen(activity: Activity, isLimitScreen: Boolean) =
    activity.setFullScreenWithLimitScreen(isLimitScreen)

/**
 * A full-width dialog holding layoutId on a transparent window. It is not shown yet, so callers
 * can wire its views first.
 */
fun Activity.onCreateDialog(@LayoutRes layoutId: Int, isCanceledOnTouchOutside: Boolean): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(layoutId)
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    dialog.window?.apply {
        // The dialog is full width but only as tall as its content; the transparent backdrop
        // removes the default dialog frame, so only the layout's own background shows.
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    return dialog
}

/**
 * Runs onContinue at once when the installed version is at least versionCheckRemoteConfig.
 * Otherwise it offers the update; "Later" or cancelling continues.
 */
fun Activity.showUpdateVersionDialog(versionCheckRemoteConfig: Long, onContinue: () -> Unit) {
    // getLongVersionCode folds versionCodeMajor into the upper bits, giving the Long compared
    // below: installed 12 with required 12 continues at once, and required 13 shows the dialog.
    val installed = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
    if (installed >= versionCheckRemoteConfig) {
        onContinue()
        return
    }
    // Button taps dismiss rather than cancel, so "Later" does not also fire the cancel listener
    // and onContinue runs once; "Update" never calls it.
    AlertDialog.Builder(this)
        .setTitle(R.string.ads_update_title)
        .setMessage(R.string.ads_update_message)
        .setPositiveButton(R.string.ads_update) { _, _ -> Utils.goToCHPlay(this) }
        .setNegativeButton(R.string.ads_later) { _, _ -> onContinue() }
        .setOnCancelListener { onContinue() }
        .show()
}

/**
 * "Rate us": a good answer opens the store page and remembers that the user rated.
 */
fun showRatingDialog(activity: Activity) {
    AlertDialog.Builder(activity)
        .setTitle(R.string.ads_rate_title)
        .setMessage(R.string.ads_rate_message)
        .setPositiveButton(R.string.ads_rate_good) { _, _ ->
            SharePref.setRating(activity)
            Utils.goToCHPlay(activity)
        }
        .setNegativeButton(R.string.ads_rate_not_really, null)
        .show()
}

fun Context.showNotice(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/**
 * A click listener that ignores clicks coming within interval ms of the last one it passed on.
 */
fun View.setOnSingleClickListener(interval: Long = 600L, onSingleClick: (View) -> Unit) {
    // Starts one interval back, so the first click always passes.
    var lastClick = -interval
    // lastClick lives in this closure, so each call gets its own throttle, and elapsedRealtime
    // ignores wall-clock changes. With 600 ms, clicks at 1000, 1400 and 1700 pass, drop and pass:
    // 1400 is only 400 after 1000, and a dropped click does not move lastClick.
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            onSingleClick(it)
        }
    }
}
