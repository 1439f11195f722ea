/*
 * Shows two static explanatory pages in a ViewPager inside a bottom sheet, with tabs titled from
 * string resources. The pages and titles arrays are parallel: index 0 holds the mint-mark layout
 * and title, and index 1 the proof ones, so both must keep the same length and order. The inline
 * PagerAdapter inflates a page's layout when the pager asks for it and removes it when the pager
 * drops it. setupWithViewPager then builds one tab per page from getPageTitle.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.databinding.BottomSheetVarietyCoininfBinding

/**
 * Explains coin varieties on two tabs, mint mark and proof.
 */
class CoinInformationVarietyBottomSheet : BottomSheetDialogFragment() {
    private val pages = intArrayOf(R.layout.fragment_mint_mark, R.layout.fragment_proof)
    private val titles = intArrayOf(R.string.txt_mint_mark, R.string.txt_proof)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetVarietyCoininfBinding.inflate(inflater, container, false)
        binding.vpVariety.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // A titles array shorter than pages would throw here, because getCount is taken from
            // pages.
            override fun getPageTitle(position: Int) = getString(titles[position])
            // instantiateItem returns the page's root view as its key, so an identity check is
            // enough to match a view to its key.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                inflater.inflate(pages[position], container, false).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // Runs after the adapter is set, because the tabs are created from the adapter's count and
        // titles.
        binding.tabVariety.setupWithViewPager(binding.vpVariety)
        binding.imgClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
