/*
 * Shows a premium privileges screen with a toolbar whose back arrow finishes the activity, plus a
 * button that opens PremiumActivity without the SPLASH extra, so closing the paywall returns here.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.premium

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.appcompat.widget.Toolbar
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityPremiumPrivilegesBinding

class PremiumPrivilegesActivity :
    BaseNormalActivity<ActivityPremiumPrivilegesBinding>(ActivityPremiumPrivilegesBinding::inflate) {
    override fun initData() {
        Log.d("TAG", "initData: ")
    }

    override fun handleEvent() {
        bindingActivity.premiumPri.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
    }

    override fun initView() {
        val toolbar = bindingActivity.toolbar
        val title = getString(R.string.txt_premium_pri)
        setToolbar(toolbar, title)

    }

    /**
     * Sets the toolbar as the action bar first, since supportActionBar is null until then and the
     * title assignment uses !!; the title is wrapped in a span that colors all of it black.
     */
    private fun setToolbar(toolbar: Toolbar,name: String) {
        setSupportActionBar(toolbar)
        val title = SpannableString(name)
        title.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            title.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        supportActionBar!!.title = title
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { finish() }
    }

}
