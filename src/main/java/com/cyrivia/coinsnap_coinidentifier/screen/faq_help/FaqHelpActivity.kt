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

/**
 * FAQ screen made of four sections: account, using, subscription and other. Each section has its
 * own RecyclerView and adapter.
 */
class FaqHelpActivity : BaseNormalActivity<ActivityFaqHelpBinding>(ActivityFaqHelpBinding::inflate) {

    private lateinit var mAdapter: FaqHelpAdapter
    private lateinit var mAdapter1: FaqHelpAdapter
    private lateinit var mAdapter2: FaqHelpAdapter
    private lateinit var mAdapter3: FaqHelpAdapter

    override fun initData() {
        Log.d("TAG", "initData: ")
    }

    override fun handleEvent() {
        bindingActivity.btnContactUs.setOnClickListener {
            val intent = Intent(this, ContactUsActivity::class.java)
            // Contact us is opened through showAds rather than by starting the activity directly.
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

        // Items keep the order they are added here. In the account section, position 1 is treated
        // specially by the adapter, so order there matters.
        val mList = ArrayList<FagHelpModel>()

        // account
        mList.add(FagHelpModel(getString(R.string.txt_faq_account_content_1), getString(R.string.txt_faq_account_1)))

        val list1 = ArrayList<FagHelpModel>()
        // The constructor takes the expanded text first and the heading second, so swapping the
        // arguments shows the content as the heading.
        list1.add(FagHelpModel(getString(R.string.txt_faq_using_content_1), getString(R.string.txt_faq_using_1)))
        list1.add(FagHelpModel(getString(R.string.txt_faq_using_content_2), getString(R.string.txt_faq_using_2)))

        val list2 = ArrayList<FagHelpModel>()
        list2.add(FagHelpModel(getString(R.string.txt_faq_subscription_content_1), getString(R.string.txt_faq_subscription_1)))
        list2.add(FagHelpModel(getString(R.string.txt_faq_subscription_content_2), getString(R.string.txt_faq_subscription_2)))
        list2.add(FagHelpModel(getString(R.string.txt_faq_subscription_content_3), getString(R.string.txt_faq_subscription_3)))
        list2.add(FagHelpModel(getString(R.string.txt_faq_subscription_content_4), getString(R.string.txt_faq_subscription_4)))

        val list3 = ArrayList<FagHelpModel>()
        list3.add(FagHelpModel(getString(R.string.txt_faq_others_content_1), getString(R.string.txt_faq_others_1)))
        list3.add(FagHelpModel(getString(R.string.txt_faq_others_content_2), getString(R.string.txt_faq_others_2)))

        // account
        mAdapter = FaqHelpAdapter(mList, applicationContext, true)

        // using
        mAdapter1 = FaqHelpAdapter(list1, applicationContext, false)

        // subscription
        mAdapter2 = FaqHelpAdapter(list2, applicationContext, false)

        // other
        mAdapter3 = FaqHelpAdapter(list3, applicationContext, false)

        // account
        bindingActivity.rclAccount.adapter = mAdapter

        // using
        bindingActivity.rclUsing.adapter = mAdapter1

        // subscription
        bindingActivity.rclSubscription.adapter = mAdapter2

        // other
        bindingActivity.rclOther.adapter = mAdapter3
    }

    /**
     * Sets the toolbar title in black over its whole length, with a back arrow that closes the
     * screen.
     */
    private fun setToolbar(toolbar: Toolbar, name: String) {
        setSupportActionBar(toolbar)
        val s = SpannableString(name)
        s.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The !! relies on setSupportActionBar having just run with this toolbar.
        supportActionBar!!.title = s

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
