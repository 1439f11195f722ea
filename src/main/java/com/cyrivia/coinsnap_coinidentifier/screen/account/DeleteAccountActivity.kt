/*
 * Shows a confirmation screen for deleting the account, built on BaseNormalActivity hooks and its
 * bindingActivity binding. Tapping the lnYesIKnow row toggles the radio button and switches
 * tvDelete between a disabled style and an enabled one. Both tvCancel and tvDelete simply close
 * the activity.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.account

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityDeleteAccountBinding

class DeleteAccountActivity :
    BaseNormalActivity<ActivityDeleteAccountBinding>(ActivityDeleteAccountBinding::inflate) {
    override fun initData() {
        Log.d("TAG", "initData: ")
    }


    override fun handleEvent() {
        // Mirrors the radio state and is held only by the click lambdas below, so it starts as
        // false each time handleEvent runs.
        var isChecked = false
        bindingActivity.apply {
            // Each tap changes four things together: going from unchecked to checked enables
            // tvDelete and gives it the faqhelp_btn colour and the bg_delete_cancel background,
            // and a second tap restores the disabled colour and background.
            lnYesIKnow.setOnClickListener {
                if (isChecked) {
                    rbClickYes.isChecked = false
                    tvDelete.isEnabled = false
                    tvDelete.setTextColor(ContextCompat.getColor(this@DeleteAccountActivity, R.color.faqhelp_btn_no))
                    tvDelete.background = ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.bg_delete_delete)
                    isChecked = false
                } else {
                    rbClickYes.isChecked = true
                    tvDelete.isEnabled = true
                    tvDelete.setTextColor(ContextCompat.getColor(this@DeleteAccountActivity, R.color.faqhelp_btn))
                    tvDelete.background = ContextCompat.getDrawable(this@DeleteAccountActivity, R.drawable.bg_delete_cancel)
                    isChecked = true
                }
            }
            tvCancel.setOnClickListener {
                finish()
            }
            // A disabled view receives no clicks, so this handler fires only after the row has
            // been checked.
            tvDelete.setOnClickListener {
                finish()
            }
        }
    }


    override fun initView() {

        setToolbar(
            bindingActivity.toolbar, // Pass the actual toolbar view
            getString(R.string.txt_delete_account)
        )
    }

    /**
     * Sets the toolbar as the action bar first, so supportActionBar is non-null when the title is
     * written. The span colours the whole title black, and the back arrow closes the screen.
     */
    private fun setToolbar(toolbar: Toolbar, name: String) {
        setSupportActionBar(toolbar)
        val s = SpannableString(name)
        s.setSpan(ForegroundColorSpan(Color.BLACK), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        supportActionBar!!.title = s
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
