/*
 * Drives the Home tab and the screens it opens, over a database that Stored.coins fills with the
 * top list before each test. openHome builds MainActivity through its lifecycle, takes its single
 * HomeFragment and waits until the country list has rows, since that list fills asynchronously.
 * Tests then click views, and any screen opened this way is built from the intent Robolectric
 * recorded through shadowOf(...).nextStartedActivity. createSet goes through the bottom sheet
 * dialog and waits for it to close. Sets and searches are then checked through the UI, the set DAO
 * and SharedPref.
 */
package com.cyrivia.coinsnap_coinidentifier.home

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.home.TopCoins.rowWith
import com.cyrivia.coinsnap_coinidentifier.collection.Stored
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.rows
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.screen.coincountry.CoinCountryActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.CoinAllSearchActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.HomeFragment
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.HomeImageSliderActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J6: the Home tab over the top coins the app stored on its first start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun storeTopCoins() {
        Stored.coins(context, topList = true)
    }

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() throws unless exactly one HomeFragment is attached.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor { home.bindingFragment.rclExpertPicks.adapter!!.itemCount > 0 }
        return main to home
    }

    private fun createSet(main: MainActivity, home: HomeFragment, name: String) {
        home.bindingFragment.addCustomSet.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edNameCustomSet).setText(name)
        sheet.findViewById<TextView>(R.id.tvDone).performClick()
        // Waiting for the sheet to close lets the caller's next checks see either the saved set or
        // the refusal.
        waitFor { !sheet.isShowing }
    }

    @Test
    fun homeListsCoinsAndCountriesOpensACountryAndPreviewsANewSet() {
        val (main, home) = openHome()
        val b = home.bindingFragment
        assertTrue(b.lnGrading.isVisible)
        // 15 is the size of the stored top list.
        assertEquals(15, b.rclCointalk.adapter!!.itemCount)
        val countries = b.rclExpertPicks.rows().map { it.findViewById<TextView>(R.id.tvNameCountry).text.toString() }
        // The rows are compared as sets, so the order of the country rows is not checked.
        assertEquals(setOf("United States", "France", "Germany", "United Kingdom", "Japan", "Canada", "Fiji"), countries.toSet())

        b.rclExpertPicks.rowWith(R.id.tvNameCountry, "France").findViewById<android.view.View>(R.id.lnViewAllCoin).performClick()
        // The click only records the intent, and the country screen is built from it here.
        val country = Robolectric.buildActivity(CoinCountryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { country.bindingActivity.tvTotal.text.isNotEmpty() }
        assertEquals("Total 2 Coins", country.bindingActivity.tvTotal.text.toString())
        val names = country.bindingActivity.rclAllCoins.rows().mapNotNull { it.findViewById<TextView>(R.id.tvNameCoins)?.text?.toString() }
        assertEquals(listOf("2 Euro (Tree of Life)", "1 Euro (Tree of Life)"), names)

        assertTrue(b.lnCustomSet.isVisible)
        createSet(main, home, "Silver")
        // Both texts fill asynchronously after the save, so the test waits for both.
        waitFor { b.tvNameCustomSet.text.toString() == "Silver" && b.tvCountCoins.text.isNotEmpty() }
        // Once a set exists, the preview replaces the add-set block.
        assertTrue(b.lnNewCustomset.isVisible && !b.lnCustomSet.isVisible)
        assertEquals("(0 Coins)", b.tvCountCoins.text.toString())
    }

    @Test
    fun aSecondSetWithTheSameNameIsRefused() {
        val (main, home) = openHome()
        createSet(main, home, "Silver")
        createSet(main, home, "Silver")
        // The refusal is a toast, which the test waits for rather than reading at once.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.txt_name_exits), ShadowToast.getTextOfLatestToast())
        // There is still one stored set, because the duplicate name was not saved.
        assertEquals(1, runBlocking(Dispatchers.IO) { CoinsDatabase.getInstance(context).myCustomSetDao.countMyCustomSet() })
    }

    @Test
    fun searchAllFindsCoinsByNameAndKeepsTheSearchOpened() {
        val (main, home) = openHome()
        home.bindingFragment.imgSearchAllCoins.performClick()
        val search = Robolectric.buildActivity(CoinAllSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val b = search.bindingActivity
        waitFor { b.rclAllCoins.adapter != null }
        // submit is false, so the list filters as the text changes. Lower-case euro matching Euro
        // shows that the match ignores case.
        b.edSearch.setQuery("euro", false)
        val found = b.rclAllCoins.rows().map { it.findViewById<TextView>(R.id.tvNameCoins).text.toString() }
        // These are every top-list name containing Euro, 50 Euro Cent included.
        assertEquals(setOf("1 Euro (Tree of Life)", "2 Euro (Tree of Life)", "2 Euro (Eagle)", "50 Euro Cent (Brandenburg Gate)"), found.toSet())

        b.rclAllCoins.rowWith(R.id.tvNameCoins, "2 Euro (Eagle)").performClick()
        // Opening a result records the query in the recent searches.
        assertTrue(SharedPref(context).loadRecentSearches().contains("euro"))
    }

    @Test
    fun aClearedSearchShowsNoOldResultsOnReturn() {
        // The controller is kept so the screen can be paused and resumed later.
        val controller = Robolectric.buildActivity(CoinAllSearchActivity::class.java).setup()
        val b = controller.get().bindingActivity
        // mList fills asynchronously, so the test waits for it before searching.
        waitFor { controller.get().mList.isNotEmpty() }
        b.edSearch.setQuery("euro", false)
        b.edSearch.setQuery("", false)
        // Pausing and resuming is what leaving the screen and coming back does.
        controller.pause().resume()
        // With the query cleared, the result list stays hidden and the most-popular block shows.
        assertTrue(!b.rclAllCoins.isVisible && b.lnMostPopular.isVisible)
    }

    @Test
    fun theSliderStartsAtTheTappedPictureAndFallsBackToTheFirst() {
        fun slider(position: Int) = Robolectric.buildActivity(HomeImageSliderActivity::class.java,
            android.content.Intent(context, HomeImageSliderActivity::class.java)
                .putExtra("mCheckAC", 0)
                .putStringArrayListExtra("imageUrls", arrayListOf("a.png", "b.png", "c.png"))
                .putExtra("imageUrlsPositon", position)).setup().get().bindingActivity
        val second = slider(1)
        // Index 1 shows the 1-based label 2/3 and pages to item 1.
        assertEquals("2/3" to 1, second.tvPosition.text.toString() to second.viewPager.currentItem)
        // Index 5 is past the three pictures, so the slider falls back to the first and shows 1/3.
        assertEquals("1/3", slider(5).tvPosition.text.toString())
    }
}
