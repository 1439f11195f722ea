/*
 * Shows four collapsible FAQ sections (account, using, subscription, other), each in its own
 * RecyclerView backed by its own FaqHelpAdapter. initView sets the layout managers and builds each
 * section's FagHelpModel list from string resources. It then creates and attaches the adapters;
 * only the account adapter is built with isAccount true. handleEvent routes the contact button to
 * ContactUsActivity through showAds.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.faq_help

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityFaqHelpBinding
import com.cyrivia.coinsnap_coinidentifier.screen.contactus.ContactUsActivity

class FaqHelpActivity : BaseNormalActivity<ActivityFaqHelpBinding>(ActivityFaqHelpBinding::inflate) {

    /**
     * One adapter per section; the expanded state lives in the FagHelpModel objects built in
     * initView, which all start collapsed.
     */
    private lateinit var mAccountAdapter: FaqHelpAdapter
    private lateinit var mUsingAdapter: FaqHelpAdapter
    private lateinit var mSubscriptionAdapter: FaqHelpAdapter
    private lateinit var mOtherAdapter: FaqHelpAdapter

    override fun initData() {
        Log.d("TAG", "initData: ")
    }

    override fun handleEvent() {
        bindingActivity.btnContactUs.setOnClickListener {
            val intent = Intent(this, ContactUsActivity::class.java)
            // The contact screen is opened through showAds rather than a direct startActivity
            // call.
            showAds(intent)
        }
    }

    override fun initView() {
        setToolbar(bindingActivity.toolbar, getString(R.string.txt_faq_help))

        // account
        bindingActivity.rclAccount.layoutManager = LinearLayoutManager(this)

        // using
        bindingActivity.rclUsing.layoutManager = LinearLayoutManager(this)

        // subscription
        bindingActivity.rclSubscription.layoutManager = LinearLayoutManager(this)

        // other
        bindingActivity.rclOther.layoutManager = LinearLayoutManager(this)

        // Holds a single entry, so the adapter's rule that position 1 of the account list does not
        // toggle has no row to act on with this data.
        val accountList = ArrayList<FagHelpModel>()

        // account
        accountList.add(FagHelpModel(getString(R.string.txt_faq_account_content_1), getString(R.string.txt_faq_account_1)))

        val usingList = ArrayList<FagHelpModel>()
        // The first argument feeds the nested list shown when expanded, and the second is the row
        // heading; swapping them swaps what appears where.
        usingList.add(FagHelpModel(getString(R.string.txt_faq_using_content_1), getString(R.string.txt_faq_using_1)))
        usingList.add(FagHelpModel(getString(R.string.txt_faq_using_content_2), getString(R.string.txt_faq_using_2)))

        // Entries appear top to bottom in the order they are added.
        val subscriptionList = ArrayList<FagHelpModel>()
        subscriptionList.add(FagHelpModel(getString(R.string.txt_faq_subscription_content_1), getString(R.string.txt_faq_subscription_1)))
        subscriptionList.add(FagHelpModel(getString(R.string.txt_faq_subscription_content_2), getString(R.string.txt_faq_subscription_2)))
        subscriptionList.add(FagHelpModel(getString(R.string.txt_faq_subscription_content_3), getString(R.string.txt_faq_subscription_3)))
        subscriptionList.add(FagHelpModel(getString(R.string.txt_faq_subscription_content_4), getString(R.string.txt_faq_subscription_4)))

        val otherList = ArrayList<FagHelpModel>()
        otherList.add(FagHelpModel(getString(R.string.txt_faq_others_content_1), getString(R.string.txt_faq_others_1)))
        otherList.add(FagHelpModel(getString(R.string.txt_faq_others_content_2), getString(R.string.txt_faq_others_2)))

        // account
        mAccountAdapter = FaqHelpAdapter(accountList, applicationContext, true)

        // using
        mUsingAdapter = FaqHelpAdapter(usingList, applicationContext, false)

        // subscription
        mSubscriptionAdapter = FaqHelpAdapter(subscriptionList, applicationContext, false)

        // other
        mOtherAdapter = FaqHelpAdapter(otherList, applicationContext, false)

        // account
        bindingActivity.rclAccount.adapter = mAccountAdapter

        // using
        bindingActivity.rclUsing.adapter = mUsingAdapter

        // subscription
        bindingActivity.rclSubscription.adapter = mSubscriptionAdapter

        // other
        bindingActivity.rclOther.adapter = mOtherAdapter
    }

    private fun setToolbar(toolbar: Toolbar, name: String) {
        setSupportActionBar(toolbar)
        val s = SpannableString(name)
        s.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Relies on setSupportActionBar above having installed this toolbar; the span colors the
        // whole resource title black.
        supportActionBar!!.title = s

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        // The back arrow finishes this activity.
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
