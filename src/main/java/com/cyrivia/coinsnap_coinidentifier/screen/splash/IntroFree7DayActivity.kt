/*
 * Intro screen that shows a progress bar for 850 ms, then hides it, reveals the start label and
 * plays the zoom_out animation on that label. When the animation ends, it opens LanguageActivity.
 * This activity is never finished, so it stays on the back stack beneath the language screen.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityFree7DayBinding
import com.cyrivia.coinsnap_coinidentifier.screen.language.LanguageActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref

class IntroFree7DayActivity :
    BaseNormalActivity<ActivityFree7DayBinding>(ActivityFree7DayBinding::inflate) {
    private var sharedPref: SharedPref? = null
    override fun initData() {
        Log.d("TAG", "initData: ")
    }


    override fun initView() {
        bindingActivity.progressBar.visibility = View.VISIBLE
        // Posting to the main looper keeps the delayed view changes on the UI thread. The 850 ms
        // delay counts from when initView runs.
        Handler(Looper.getMainLooper()).postDelayed({
            bindingActivity.progressBar.visibility = View.GONE
            bindingActivity.tvStart7day.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
            bindingActivity.tvStart7day.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }
                // Hiding the progress bar here changes nothing visible, because it was already
                // hidden before the animation started.
                override fun onAnimationEnd(animation: Animation?) {

                    val intent = Intent(this@IntroFree7DayActivity, LanguageActivity::class.java)
                    startActivity(intent)
                    bindingActivity.progressBar.visibility = View.GONE
                }
                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }, 850)
    }

    override fun handleEvent() {
    }
}
