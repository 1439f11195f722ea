/*
 * Fragment pager adapter backed by two parallel lists that addFragment fills together. Position i
 * therefore gives the i-th added fragment and its title.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a ViewPager in the order they are added; the titles feed TabLayout.setupWithViewPager.
 */
class CatalogPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    /**
     * Add pages before the pager reads the adapter, because this method calls no
     * notifyDataSetChanged.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
