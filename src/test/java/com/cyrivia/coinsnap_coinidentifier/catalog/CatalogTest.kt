/*
 * Robolectric tests of the Catalog tab and of its detail and official-series screens, over the
 * top-coin list that Stored.coins writes before each test. openCatalog builds MainActivity,
 * switches the bottom navigation to the catalog and waits for the CatalogFragment to resume.
 * pickCountry then searches the country list and taps a row. BillingHelper.isUpgraded is a static
 * flag that tests set to reach paid behaviour; After resets it, so a paid test cannot carry it
 * into the next one.
 */
package com.cyrivia.coinsnap_coinidentifier.catalog

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.collection.Stored
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.db
import com.cyrivia.coinsnap_coinidentifier.home.TopCoins.rowWith
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.rows
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.screen.catalogdetail.CatalogDetailActivity
import com.cyrivia.coinsnap_coinidentifier.screen.catalogdetail.CatalogDetatailAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CatalogFragment
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CatalogTabFragment
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CatalogTabOfficialFragment
import com.cyrivia.coinsnap_coinidentifier.screen.officialseries.OfficialSeriesActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import localserver.CoinServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** J9: the Catalog tab over the top coins the app stored on its first start. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun storeTopCoins() {
        // Runs before every test, so each test starts from the same stored coins.
        Stored.coins(context, topList = true)
    }

    @After
    fun unpaid() {
        BillingHelper.isUpgraded = false
    }

    private fun openCatalog(): Pair<MainActivity, CatalogFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId acts like tapping the catalog item, so the main screen swaps in
        // its catalog fragment.
        main.bindingActivity.btNavMain.selectedItemId = R.id.it_catalog
        lateinit var catalog: CatalogFragment
        // The fragment is added asynchronously. The wait both captures it into catalog and ends
        // only once the fragment is resumed, when its views are ready.
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<CatalogFragment>().firstOrNull()?.also { catalog = it }?.isResumed == true }
        return main to catalog
    }

    /** Searches the Catalog tab's country list for [country] and taps it. */
    private fun pickCountry(tab: CatalogTabFragment, country: String) {
        val b = tab.bindingFragment
        // The click opens the country search list. That list's adapter is set later, hence the
        // wait before typing.
        b.edSearch.performClick()
        waitFor { b.rvCountries.adapter != null }
        // Typing the name narrows the list before the row is looked up.
        b.edSearch.setText(country)
        b.rvCountries.rowWith(R.id.tvCountryName, country).findViewById<View>(R.id.relCountry).performClick()
    }

    @Test
    fun catalogListsDenominationsOpensTheirDetailAndOfficialSeries() {
        // With the flag set, picking a country changes the list instead of opening
        // PremiumActivity, as the unpaid test shows.
        BillingHelper.isUpgraded = true
        val (main, catalog) = openCatalog()
        // The catalog pager holds exactly one country tab; single() fails if there are none or
        // several.
        val tab = catalog.childFragmentManager.fragments.filterIsInstance<CatalogTabFragment>().single()
        pickCountry(tab, "France")
        val rows = tab.bindingFragment.rvListCoint
        // The rows are rebuilt asynchronously, so the test waits for France's two denominations in
        // this exact order.
        waitFor { rows.rows().map { it.findViewById<TextView>(R.id.tvNameListCoin).text.toString() } == listOf("2 EUR", "1 EUR") }
        // The header shows the country's three-letter code, FRA, not its name.
        assertEquals("FRA", tab.bindingFragment.tvCountryName.text.toString())

        rows.rowWith(R.id.tvNameListCoin, "2 EUR").performClick()
        // Robolectric records started activities without launching them, so the recorded intent is
        // built into the next activity by hand.
        val detail = Robolectric.buildActivity(CatalogDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { detail.bindingActivity.tvHeader.text.isNotEmpty() }
        // The stored data holds one France 2 EUR coin, and the detail screen shows three tabs.
        assertEquals(1, detail.bindingActivity.rclCatalog.adapter!!.itemCount)
        assertEquals(3, detail.bindingActivity.tabDetails.tabCount)

        // Page 1 of the catalog pager is the official-series tab.
        catalog.bindingFragment.vpCatalog.currentItem = 1
        val official = catalog.childFragmentManager.fragments.filterIsInstance<CatalogTabOfficialFragment>().single()
        val cards = official.bindingFragment.rvListCoint
        // Seven series cards once loaded; the Japan card's series then opens with two coins.
        waitFor { cards.adapter!!.itemCount == 7 }
        cards.rowWith(R.id.tvNameListCoin, "Japan").performClick()
        val series = Robolectric.buildActivity(OfficialSeriesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { series.bindingActivity.tvHeader.text.isNotEmpty() }
        assertEquals("Japan", series.bindingActivity.tvHeader.text.toString())
        assertEquals(2, series.bindingActivity.rclOfficial.adapter!!.itemCount)
    }

    @Test
    fun anUnpaidCountryPickOpensPremiumAndKeepsTheList() {
        val (main, catalog) = openCatalog()
        val tab = catalog.childFragmentManager.fragments.filterIsInstance<CatalogTabFragment>().single()
        // Saved before the pick, so the header can be compared after it.
        val shown = tab.bindingFragment.tvCountryName.text.toString()
        pickCountry(tab, "France")
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(shown, tab.bindingFragment.tvCountryName.text.toString())
        assertEquals(2, tab.bindingFragment.rvListCoint.adapter!!.itemCount)
    }

    @Test
    fun aSeriesWithNoCoinsOpensEmpty() {
        val intent = android.content.Intent(context, OfficialSeriesActivity::class.java)
            .putExtra("namePepple", "Nobody").putExtra("nameCountry", "France")
        var crash: Throwable? = null
        // Exceptions thrown on background threads would not fail the test by themselves. The
        // default handler records them instead, and the previous handler is put back afterwards.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        val series = Robolectric.buildActivity(OfficialSeriesActivity::class.java, intent).setup().get()
        // No event marks the end of loading, so waitFor runs until one second of wall time has
        // passed.
        val loaded = System.currentTimeMillis() + 1_000
        waitFor { System.currentTimeMillis() > loaded }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertNull(crash)
        assertEquals(0, series.bindingActivity.rclOfficial.adapter!!.itemCount)
        // A series with no coins leaves the header empty and the list at zero rows.
        assertEquals("", series.bindingActivity.tvHeader.text.toString())
    }

    @Test
    fun countriesArePickedByTheirEnglishNamesWhateverTheDeviceLanguage() {
        // The default locale is shared by the whole JVM, so it is saved and restored in finally.
        val language = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            BillingHelper.isUpgraded = true
            val (_, catalog) = openCatalog()
            val tab = catalog.childFragmentManager.fragments.filterIsInstance<CatalogTabFragment>().single()
            // The English name still finds France while the device language is German, and the
            // header still shows FRA.
            pickCountry(tab, "France")
            waitFor { tab.bindingFragment.rvListCoint.rows().map { it.findViewById<TextView>(R.id.tvNameListCoin).text.toString() } == listOf("2 EUR", "1 EUR") }
            assertEquals("FRA", tab.bindingFragment.tvCountryName.text.toString())
        } finally {
            Locale.setDefault(language)
        }
    }

    @Test
    fun theOfficialTabShowsEveryCountryAgainAfterReturning() {
        // The controller is kept so the same activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().bindingActivity.btNavMain.selectedItemId = R.id.it_catalog
        waitFor { controller.get().supportFragmentManager.fragments.any { it is CatalogFragment && it.isResumed } }
        val catalog = controller.get().supportFragmentManager.fragments.filterIsInstance<CatalogFragment>().single()
        catalog.bindingFragment.vpCatalog.currentItem = 1
        val b = catalog.childFragmentManager.fragments.filterIsInstance<CatalogTabOfficialFragment>().single().bindingFragment
        waitFor { b.rvListCoint.adapter!!.itemCount == 7 }
        b.edSearch.performClick()
        waitFor { b.rvCountries.adapter != null }
        // Picking Japan narrows the official list to its single card.
        b.rvCountries.rowWith(R.id.tvCountryName, "Japan").findViewById<View>(R.id.relCountry).performClick()
        waitFor { b.rvListCoint.adapter!!.itemCount == 1 }

        // A pause and resume bring the list back to all seven cards.
        controller.pause().resume()
        waitFor { b.rvListCoint.adapter!!.itemCount == 7 }
        // Opening the search and cancelling it must not narrow the list again.
        b.edSearch.performClick()
        b.tvCancel.performClick()
        val loaded = System.currentTimeMillis() + 1_000
        waitFor { System.currentTimeMillis() > loaded }
        // After the second of waiting, the header reads "All" and all seven cards remain.
        assertEquals("All" to 7, b.tvCountryName.text.toString() to b.rvListCoint.adapter!!.itemCount)
    }

    @Test
    fun detailTabsFilterByTheirTitleAndShowTheEmptyState() {
        // Germany's 2 EUR has one circulation coin and no commemorative ones in the stored data.
        val intent = android.content.Intent(context, CatalogDetailActivity::class.java)
            .putExtra("idDenomination", "2 EUR").putExtra("nameCountry", "Germany")
        val detail = Robolectric.buildActivity(CatalogDetailActivity::class.java, intent).setup().get()
        val b = detail.bindingActivity
        waitFor { b.tvHeader.text.isNotEmpty() }
        b.tabDetails.getTabAt(1)!!.select()
        // Each tab title carries the count of coins behind it. The empty tab shows lnCoinsNull.
        assertEquals("Commemorative (0)", b.tabDetails.getTabAt(1)!!.text.toString())
        assertTrue(b.lnCoinsNull.visibility == View.VISIBLE)
        b.tabDetails.getTabAt(0)!!.select()
        assertEquals("Circulation (1)", b.tabDetails.getTabAt(0)!!.text.toString())
        // Back on the non-empty tab, the empty state is hidden again.
        assertEquals(View.GONE, b.lnCoinsNull.visibility)
    }

    /**
     * Builds a detail screen for the given country and denomination, with the same extras as the
     * other detail tests, and returns its binding.
     */
    private fun openDetail(country: String, denomination: String) = Robolectric.buildActivity(CatalogDetailActivity::class.java,
        android.content.Intent(context, CatalogDetailActivity::class.java).putExtra("idDenomination", denomination).putExtra("nameCountry", country)
    ).setup().get().bindingActivity

    @Test
    fun detailOpensOnACoinWithoutImageAndShowsTheCountrysOwnCode() {
        // Clearing the Eagle coin's image shows that the detail screen still opens on a coin
        // without one.
        val eagle = db(context) { getAllCoinsWiki() }.single { it.name == "2 Euro (Eagle)" }.id
        db(context) { updateImageCoins(eagle, "") }
        val germany = openDetail("Germany", "2 EUR")
        waitFor { germany.tvHeader.text.isNotEmpty() }
        assertEquals("2 EUR", germany.tvHeader.text.toString())
        // Germany shows DE and Austria shows AT, so the code comes from each country and is not
        // fixed.
        assertEquals("DE", germany.tvCountry.text.toString())

        val austria = openDetail("Austria", "2 EUR")
        waitFor { austria.tvCountry.text.isNotEmpty() }
        assertEquals("AT", austria.tvCountry.text.toString())
    }

    @Test
    fun aDetailRowBoundAgainToAOneImageCoinDropsTheSecondImage() {
        // Writes a bundled PNG to the cache and uses its file URI as an image value.
        val png = Uri.fromFile(File(context.cacheDir, "side.png").apply {
            writeBytes(CoinServer::class.java.getResourceAsStream("pictures/de_2e_obverse.png")!!.readBytes())
        }).toString()
        val coin = db(context) { getAllCoinsWiki() }.first()
        // The image field holds comma-separated URIs; two entries fill both image views.
        val adapter = CatalogDetatailAdapter(listOf(coin.copy(image = "$png,$png")), context, true)
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 0)
        waitFor { row.imgCoin2.drawable != null }
        // Rebinding the same holder with a one-image coin must clear imgCoin2. The drawable from
        // the earlier bind must not stay, because RecyclerView reuses holders.
        adapter.updateData(listOf(coin.copy(image = png)))
        adapter.onBindViewHolder(row, 0)
        // Waits for the first image to load before checking that the second is empty.
        waitFor { row.imgCoin1.drawable != null }
        assertNull(row.imgCoin2.drawable)
    }
}
