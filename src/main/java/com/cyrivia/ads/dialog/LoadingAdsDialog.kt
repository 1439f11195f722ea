/*
 * Builds the blocking overlay entirely in code: a spinner centred above a white label, in a window
 * stretched over the whole screen.
 */
package com.cyrivia.ads.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyrivia.ads.R

/**
 * The full-screen "Loading ads…" overlay shown while a full-screen ad is about to appear.
 */
class LoadingAdsDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, so this has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses cannot close it; only a dismiss call from code does.
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                setText(R.string.ads_loading_ads)
                setTextColor(Color.WHITE)
            })
        })
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // The literal is too large for Int, so Kotlin types it as Long; toInt keeps its low 32
            // bits, the packed ARGB int that ColorDrawable takes.
            setBackgroundDrawable(ColorDrawable(0x99000000.toInt()))
        }
    }
}
