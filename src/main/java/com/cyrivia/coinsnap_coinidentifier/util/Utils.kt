package com.cyrivia.coinsnap_coinidentifier.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrivia.coinsnap_coinidentifier.R

object Utils {

    /**
     * Shared by every caller in the process, so an accepted click on one button also blocks any
     * other button for the delay.
     */
    private var mLastClickTime: Long = 0

    /**
     * Check if the button has been recently clicked, utilizing a time threshold mechanism to prevent multiple clicks in a short time span.
     *
     * @param delayTime The minimum interval time between two valid clicks (in milliseconds).
     * @return Returns a Boolean value indicating whether the button was recently clicked (true) or not (false).
     */
    fun isClickRecently(delayTime: Long = 800): Boolean {
        // Check if time since the last click is within the threshold
        if (SystemClock.elapsedRealtime() - mLastClickTime < delayTime) {
            // Rejected clicks don't move the timestamp. With 800 ms, clicks at 0, 500 and 900 ms
            // return false, true, false.
            return true  // Recently clicked
        }
        mLastClickTime = SystemClock.elapsedRealtime() // Update the last clicked time
        return false  // Just clicked
    }

    fun onCreateDialogBinding(
        context: Context,
        layout: View,
        isCanceledOnTouchOutside: Boolean = false
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(layout)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val window: Window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The transparent window background leaves only the layout's own background visible at
        // full width.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun onCreateBottomSheetDialogBinding(
        context: Context?,
        mLayoutDialog: View,
        isCanceledOnTouchOutside: Boolean = true,
    ): Dialog {
        // Throws if context is null. Unlike onCreateDialogBinding, touching outside dismisses by
        // default.
        val dialog: Dialog =
            BottomSheetDialog(context!!, R.style.BottomSheetDialog)
        dialog.setContentView(mLayoutDialog)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val window: Window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }


}
