/*
 * Robolectric tests drive the settings screen as a user would and check what it writes to the coin
 * database and SharedPref. The database is reset before and after every test. The currency tests
 * point SharedPref.urlExchangeUnit at a local ExchangeServer, or at a port with nothing behind it,
 * before building any activity, so all rate lookups go there. Clicks only queue work on the paused
 * main looper: idle() drains it, and results that come later are polled for with idle() and short
 * sleeps. State that a test changes for the whole JVM, the default format locale and the uncaught
 * exception handler, is restored in finally.
 */
package com.cyrivia.coinsnap_coinidentifier.setting

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.db
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.resetDatabase
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.rows
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CollectionFragment
import com.cyrivia.coinsnap_coinidentifier.screen.setting.PreferredCurrencyBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.setting.SettingActivity
import com.cyrivia.coinsnap_coinidentifier.screen.signin_signup.SignInActivity
import com.cyrivia.coinsnap_coinidentifier.util.Constants
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.ExchangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() = resetDatabase()


    /**
     * Runs every task queued on the main looper so far; in Robolectric's paused looper mode
     * nothing posted there runs until this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun storedCoin(): Coins = runBlocking(Dispatchers.IO) {
        CoinsDatabase.getInstance(context).coinsDao.getAllCoins().single()
    }

    /** J14: Settings, opened from the Collection tab, converts the stored coins by the local server's rate. */
    @Test
    fun preferredCurrencyConvertsStoredCoins() {
        val server = ExchangeServer.start()
        try {
            SharedPref(context).urlExchangeUnit = "http://127.0.0.1:${server.address.port}/"
            runBlocking(Dispatchers.IO) { CoinsDatabase.getInstance(context).coinsDao.insertCoins(coin("10 EUR - 20 EUR", "5 EUR")) }
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.bindingActivity.btNavMain.selectedItemId = R.id.it_collection
            val collection = { main.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().singleOrNull { it.isResumed } }
            // The fragment only appears after queued transactions run, so this polls up to 200
            // times, 25 ms apart (about 5 s), for a resumed CollectionFragment; the !! below fails
            // the test if none ever appears.
            for (i in 0 until 200) { if (collection() != null) break; idle(); Thread.sleep(25) }
            collection()!!.bindingFragment.lnSetting.performClick()
            // Robolectric does not start the next activity by itself, so the intent sent by the
            // settings row is taken from the shadow and used to build SettingActivity.
            val activity = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            assertEquals("EUR", activity.bindingActivity.tvCurrency.text.toString())

            activity.bindingActivity.lnPreferred.performClick()
            idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag("PreferredCurrencyBottomSheet") as PreferredCurrencyBottomSheet
            sheet.requireView().findViewById<EditText>(R.id.etSearch).setText("United States")
            idle()
            // Robolectric gives the list no layout pass of its own: measure(0, 0) passes
            // UNSPECIFIED specs and layout gives it a 1000 by 1000 box, so its visible rows get
            // view holders.
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvCountries).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
            // In the list filtered by "United States" the matching country sits at position 1, not
            // 0, which the next assertion confirms by name.
            val row = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("United States", row.findViewById<TextView>(R.id.tvCountryName).text.toString())
            row.findViewById<View>(R.id.relCountry).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvChangeTo).performClick()

            // The stored price changes some time after the confirmation, so this polls up to 200
            // times, 25 ms apart, until it ends in USD; if it never does, the assertions below
            // fail on the old price.
            for (i in 0 until 200) { if (storedCoin().price.endsWith("USD")) break; idle(); Thread.sleep(25) }
            // Both ends of the range and the value go by the same rate, which these numbers put at
            // 1.04: 10 → 10.40, 20 → 20.80 and 5 → 5.20, written with two decimals.
            assertEquals("10.40 USD - 20.80 USD", storedCoin().price)
            assertEquals("5.20 USD", storedCoin().value)
            idle()
            assertEquals("USD", activity.bindingActivity.tvCurrency.text.toString())
            // The preference keeps the chosen country's name, not the currency code shown on the
            // row.
            assertEquals("United States", SharedPref(context).isUnitMoneyCoinSnap)
        } finally {
            server.stop(0)
        }
    }

    /**
     * Returns the id of the latest coin, which is the one just inserted because coins are stored
     * one at a time, so the ids keep the order of the list they come from.
     */
    private fun store(coin: Coins): Int = db(context) { insertCoins(coin); getLatestCoinId()!! }

    private fun prices(ids: List<Int>) = db(context) { ids.map { getOneCoins(it)!!.price } }

    /**
     * Looks the sheet up by tag in the activity it is given, so after a recreate it must be handed
     * the new instance.
     */
    private fun sheet(activity: SettingActivity) =
        activity.supportFragmentManager.findFragmentByTag("PreferredCurrencyBottomSheet") as PreferredCurrencyBottomSheet

    /** Filters the currency sheet by [text]; returns the rows it shows. */
    private fun PreferredCurrencyBottomSheet.filter(text: String): List<View> {
        requireView().findViewById<EditText>(R.id.etSearch).setText(text)
        idle()
        return requireView().findViewById<RecyclerView>(R.id.rvCountries).rows()
    }

    /** Taps the row of [country] and confirms the change. */
    private fun List<View>.choose(country: String) {
        // first throws NoSuchElementException when no shown row has that name, which fails the
        // test at the call.
        first { it.findViewById<TextView>(R.id.tvCountryName).text.toString() == country }.findViewById<View>(R.id.relCountry).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvChangeTo).performClick()
    }

    private fun openSheet(activity: SettingActivity): PreferredCurrencyBottomSheet {
        activity.bindingActivity.lnPreferred.performClick()
        idle()
        return sheet(activity)
    }

    /** Each coin is converted from its own currency; one the rate service does not know is kept; a comma-decimal locale still writes prices the next change reads. */
    @Test
    fun currencyChangesConvertEachCoinFromItsOwnCurrency() {
        val server = ExchangeServer.start()
        val format = Locale.getDefault(Locale.Category.FORMAT)
        try {
            SharedPref(context).urlExchangeUnit = "http://127.0.0.1:${server.address.port}/"
            val ids = listOf(coin("10 EUR - 20 EUR", "5 EUR"), coin("1 GBP", "1 GBP"), coin("100 KES", "100 KES")).map { store(it) }
            val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            // German writes decimals with a comma, yet the prices asserted below use a dot, and
            // the second change has to read those prices back.
            Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY)

            openSheet(activity).filter("United States").choose("United States")
            // Waits for two USD prices, not three, because the KES coin is expected to keep its
            // currency.
            waitFor { prices(ids).count { it.endsWith("USD") } == 2 }
            assertEquals(listOf("10.40 USD - 20.80 USD", "1.25 USD", "100 KES"), prices(ids))

            // The sheet opens with the chosen country ticked, also in a filtered list.
            val rows = openSheet(activity).filter("United")
            val ticked = rows.filter { it.findViewById<View>(R.id.tvCountryCheck).visibility == View.VISIBLE }
            assertEquals(listOf("United States"), ticked.map { it.findViewById<TextView>(R.id.tvCountryName).text.toString() })
            rows.choose("United Kingdom")
            waitFor { prices(ids).count { it.endsWith("GBP") } == 2 }
            // The GBP coin, 1.25 USD after the first change, comes back to 1.00 GBP, and both
            // range ends keep their 1 : 2 ratio (8.30 and 16.60).
            assertEquals(listOf("8.30 GBP - 16.60 GBP", "1.00 GBP", "100 KES"), prices(ids))
        } finally {
            Locale.setDefault(Locale.Category.FORMAT, format)
            server.stop(0)
        }
    }

    /** The sheet comes back after a rotation; a choice while the rate service can't be reached keeps the prices, and nothing crashes. */
    @Test
    fun sheetSurvivesRotationAndAnUnreachableRateService() {
        // Exceptions thrown on any thread are collected here instead of ending the run, so the
        // test can assert that there were none.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Port 1 on the loopback address, where the test expects nothing to answer, so every
            // rate request fails.
            SharedPref(context).urlExchangeUnit = "http://127.0.0.1:1/"
            val ids = listOf(store(coin("10 EUR - 20 EUR", "5 EUR")))
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
            openSheet(settings.get())
            // recreate destroys and rebuilds the activity as a rotation would; the sheet is then
            // looked up in the new instance, so it must have been restored there.
            settings.recreate()
            idle()
            sheet(settings.get()).filter("United States").choose("United States")
            // There is no change to poll for, so the test waits a fixed 40 × 50 ms, about 2 s, for
            // any late failure or write.
            repeat(40) { idle(); Thread.sleep(50) }
            assertEquals(emptyList<Throwable>(), crashes)
            assertEquals(listOf("10 EUR - 20 EUR"), prices(ids))
            assertEquals("United States", SharedPref(context).isUnitMoneyCoinSnap)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun rowsOpenRatingStoreAndLinks() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // nextStartedActivity takes intents from a queue in start order, so each read below gets
        // the intent of the click just before it.
        val app = shadowOf(activity)
        activity.bindingActivity.lnEncourage.performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)

        activity.bindingActivity.lnTellFriends.performClick()
        assertEquals("market://details?id=${context.packageName}", app.nextStartedActivity.dataString)
        activity.bindingActivity.lnPrivacy.performClick()
        assertEquals(Constants.PRIVACY_LINK, app.nextStartedActivity.dataString)
        activity.bindingActivity.lnTerms.performClick()
        assertEquals(Constants.TERM_LINK, app.nextStartedActivity.dataString)
    }

    @Test
    fun signInNeedsBothFieldsThenDisablesTheRow() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        settings.get().bindingActivity.lnSignIn.performClick()
        val intent = shadowOf(settings.get()).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, intent.component!!.className)

        val signIn = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        signIn.findViewById<EditText>(R.id.edEmailAddress).setText("ann@example.com")
        signIn.findViewById<View>(R.id.btnSignIn).performClick()
        assertFalse(signIn.isFinishing)
        assertEquals(0, SharedPref(context).isUserLogin)

        signIn.findViewById<EditText>(R.id.edPassword).setText("secret")
        signIn.findViewById<View>(R.id.btnSignIn).performClick()
        assertTrue(signIn.isFinishing)
        assertEquals(1, SharedPref(context).isUserLogin)

        // The row is checked only after a pause and resume, so Settings must read the login flag
        // again when it comes back to the front.
        settings.pause().resume()
        assertFalse(settings.get().bindingActivity.lnSignIn.isEnabled)
    }

    private fun coin(price: String, value: String) = Coins(
        name = "Euro", image = "", details = "", price = price, year = "2002", country = "Belgium", thickness = "",
        edge = "", diameter = "", denomination = "1 Euro", weight = "", meltprice = 0.0, mintage = 0.0,
        composition = "", designer = "", krausenumber = 0, obversecoin = "", reversecoin = "", obverseletter = "",
        reverseletter = "", tym = false, datetime = "", value = value, note = "", photos = "", coinpeople = "",
        shape = "", datalist = 0, wikilink = "", nameedit = "", idcustomset = -1
    )
}
