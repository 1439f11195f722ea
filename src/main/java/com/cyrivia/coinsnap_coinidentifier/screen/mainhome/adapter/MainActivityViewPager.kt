/*
 * Supplies the four pages of the main ViewPager2: home, catalog, and collection at both positions
 * 2 and 3. FragmentStateAdapter creates a new fragment instance for each page on demand.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CatalogFragment
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CollectionFragment
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.HomeFragment

class MainActivityViewPager(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> CatalogFragment()
            2 -> CollectionFragment()
            3 -> CollectionFragment()
            else -> HomeFragment()
        }
    }

    override fun getItemCount(): Int {
        // This count must stay in step with the when branches. ViewPager2 only requests positions
        // below it, so the pager does not reach the fallback branch.
        return 4
    }
}
