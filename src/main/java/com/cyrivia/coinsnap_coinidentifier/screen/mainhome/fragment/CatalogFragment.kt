/*
 * Shows a two-page catalog pager under a tab strip, plus a button that leads to the premium
 * screen. initView fills the pager adapter with two child fragments, links the TabLayout to the
 * pager, then restyles the tabs on every selection and once right away for the starting tab.
 * handleEvent sends the premium intent through the host activity's showAds.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalFragment
import com.cyrivia.coinsnap_coinidentifier.databinding.FragmentCatalogBinding
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.CatalogPagerAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity


class CatalogFragment : BaseNormalFragment<FragmentCatalogBinding>(FragmentCatalogBinding::inflate) {

    override fun initView() {
        val binding = bindingFragment

        // Setup ViewPager
        val adapter = CatalogPagerAdapter(childFragmentManager)
        // The order of addFragment calls sets the tab positions: the catalog page is position 0
        // and the official page is position 1.
        adapter.addFragment(CatalogTabFragment(), getString(R.string.txt_catalog))
        adapter.addFragment(CatalogTabOfficialFragment(), getString(R.string.txt_official))
        binding.vpCatalog.adapter = adapter

        // TabLayout + ViewPager
        binding.tabCatalog.setupWithViewPager(binding.vpCatalog)

        // Khi đổi tab thì update UI
        binding.tabCatalog.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored, so the styling stays as it was.
                tab?.let { updateTabBackground(binding.tabCatalog, it.position) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Update lần đầu
        updateTabBackground(binding.tabCatalog, binding.tabCatalog.selectedTabPosition)
    }

    override fun initData() {

    }

    override fun handleEvent() {
        bindingFragment.btnGoPremium.setOnClickListener {
            // The fragment must be hosted by MainActivity, or the cast below throws. The intent
            // goes through showAds instead of being started here.
            val intent = Intent(mContext, PremiumActivity::class.java)
            (requireActivity() as MainActivity).showAds(intent)
        }
    }


    /**
     * Cập nhật background và màu text cho từng Tab
     */
    private fun updateTabBackground(tabLayout: TabLayout, selectedPosition: Int) {
        // Every tab is restyled on each call, so no old highlight can stay behind.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                // This relies on the TabLayout's first child being the strip whose children are
                // the tab views, in tab order.
                val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i) as ViewGroup
                // If child 1 is not a TextView, textView is null and the color calls below do
                // nothing.
                val textView = tabView.getChildAt(1) as? TextView // textView mặc định

                // A selectedPosition of -1 (no tab selected) matches no index, so every tab gets
                // the unselected style.
                if (i == selectedPosition) {
                    // Tab đang chọn
                    tabView.setBackgroundResource(R.drawable.bg_catalog_select)
                    textView?.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.splash))
                } else {
                    // Tab không chọn
                    tabView.setBackgroundResource(android.R.color.transparent)
                    textView?.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.black_50))
                }
            }
        }
    }

}
