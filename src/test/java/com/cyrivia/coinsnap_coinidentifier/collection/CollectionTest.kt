/*
 * Drives the Collection tab, its custom sets, a set's own screen and the collection search under
 * Robolectric, on a fresh database filled through Stored.coins from the local coin server. Each
 * test builds its screens through the full activity lifecycle and acts on views, popup menus and
 * dialogs as a user would. It then checks both the rows shown and the database through Stored.db.
 * Work the screens do off the main thread is awaited with waitFor, which keeps running the main
 * looper until a condition holds. Premium is a static flag on BillingHelper, so it is reset after
 * every test.
 */
package com.cyrivia.coinsnap_coinidentifier.collection

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import org.robolectric.RuntimeEnvironment
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.clickInDialog
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.collect
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.db
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.pick
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.pickCountry
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.rows
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.texts
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.CollectionSearchActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.CollectionCustomSetAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet.AddCollectionBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet.AddCustomSetBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CollectionAllFragment
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CollectionCustomSetFragment
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CollectionFragment
import com.cyrivia.coinsnap_coinidentifier.screen.myset.MySetCollectionActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J10: the Collection tab, its custom sets and a set's screen, over scanned and top-list coins. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    /**
     * Robolectric's application for the running test; the database singleton, shared preferences
     * and the cache files of scanned pictures are all opened against it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * BillingHelper.isUpgraded is static and outlives a test in the same process, so a test that
     * turns premium on must not leave export unlocked for the next one.
     */
    @After
    fun unpaid() {
        BillingHelper.isUpgraded = false
    }

    /**
     * Starts MainActivity through create, start and resume, switches the bottom navigation to the
     * collection item, and waits until the CollectionFragment it adds is resumed; single() fails
     * the test if there is none or more than one.
     */
    private fun openCollection(): Pair<MainActivity, CollectionFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bindingActivity.btNavMain.selectedItemId = R.id.it_collection
        waitFor { main.supportFragmentManager.fragments.any { it is CollectionFragment && it.isResumed } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
    }

    /**
     * Returns the child fragment of type T inside the collection's pager once its view exists;
     * reified lets the is check test T at run time, and waiting on the view makes its binding
     * readable.
     */
    private inline fun <reified T> CollectionFragment.tab(): T {
        waitFor { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Reads all custom sets on the IO dispatcher while blocking the test thread; the !! fails the
     * test if the DAO returns null.
     */
    private fun sets() = runBlocking(Dispatchers.IO) { CoinsDatabase.getInstance(context).myCustomSetDao.getAllCustomSet()!! }

    /** Fills the custom-set sheet shown last with [name] once its name is loaded, and taps Done. */
    private fun nameSet(name: String, loaded: String) {
        // The sheet opened last is the custom-set sheet, so its name field is looked up there.
        val sheet = ShadowDialog.getLatestDialog()
        val edit = sheet.findViewById<EditText>(R.id.edNameCustomSet)
        // The sheet fills the field itself, with a default such as My set 1 for a new set or the
        // current name when renaming; text typed before that lands would be overwritten, so the
        // test waits for it first.
        waitFor { edit.text.toString() == loaded }
        edit.setText(name)
        clickInDialog(R.id.tvDone)
    }

    @Test
    fun collectionShowsTotalsListsCollectedCoinsAndRemovesOne() {
        // Top list plus one scanned picture; destructuring takes the first returned id, the
        // scanned 50 Pence.
        val (pence) = Stored.coins(context, true, "gb_50p")
        // The Eagle comes only from the top list, so it is found by name among the top-list rows.
        val eagle = db(context) { getAllCoinsWiki() }.single { it.name == "2 Euro (Eagle)" }.id
        // Each coin is collected with a price range; the total checked below, 4.70, is the sum of
        // the ranges' upper ends, 1.20 + 3.50.
        collect(context, pence, "0.50 GBP - 1.20 GBP")
        collect(context, eagle, "2.00 EUR - 3.50 EUR")
        val (_, collection) = openCollection()
        val b = collection.bindingFragment
        // Waiting for the coin count makes sure the totals are read after both coins were counted.
        waitFor { b.tvCountCoins.text.toString() == "2" }
        // tvCountryCoins reads 2, one country for each of the two collected coins.
        assertEquals(listOf("Coins", "2", "Countries", "4.70"),
            listOf(b.tvCoin, b.tvCountryCoins, b.tvCountry, b.tvPriceCoins).map { it.text.toString() })
        assertTrue(b.lnTotal.isVisible)

        // The first pager tab lists every collected coin.
        val list = collection.tab<CollectionAllFragment>().bindingFragment.rclExportAll
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf("50 Pence (Britannia)", "2 Euro (Eagle)"), list.texts(R.id.tvNameCoins))
        // Row 1 is the Eagle; its menu's delete opens a confirmation whose tvDelete button does
        // the removal.
        pick(list.rows()[1].findViewById(R.id.imgDelete), R.id.it_delete)
        clickInDialog(R.id.tvDelete)
        // After the delete, getAllCoinsNoCollection holds only the pence id, and the list shrinks
        // once the screen reloads.
        waitFor { db(context) { getAllCoinsNoCollection() }.map { it.id } == listOf(pence) }
        waitFor { list.adapter?.itemCount == 1 }
        // Collecting with set -1 marks a coin as collected without a set; removing it leaves the
        // coin's row in the database with idcustomset at 0.
        assertEquals("removed from the collection, not from the catalog", 0, db(context) { getOneCoins(eagle) }!!.idcustomset)
    }

    @Test
    fun customSetsAreCreatedRenamedAndDeletedAndADuplicateNameIsRefused() {
        // A fresh database with neither top list nor scans, so the set list starts empty and shows
        // its placeholder.
        Stored.coins(context, false)
        val (main, collection) = openCollection()
        val custom = collection.tab<CollectionCustomSetFragment>()
        val b = custom.bindingFragment
        waitFor { b.cvNoCustomSet.isVisible }
        // Creating from the placeholder uses lnCreateSet; once a set exists, lnCreateNew is used
        // instead.
        b.lnCreateSet.performClick()
        nameSet("Silver", "My set 1")
        waitFor { sets().size == 1 }
        // peekNextStartedActivity leaves the intent queued so nextStartedActivity can still take
        // it; creating a set opens that set's screen with its id as mySetId.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(sets()[0].id, shadowOf(main).nextStartedActivity.getIntExtra("mySetId", -1))

        waitFor { b.rclCollectionSet.adapter!!.itemCount == 1 }
        b.lnCreateNew.performClick()
        // The suggestion moves on to My set 2 now that one set exists; reusing Silver is refused
        // with the txt_name_exits toast and the count stays at 1.
        nameSet("Silver", "My set 2")
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.txt_name_exits) }
        assertEquals(1, sets().size)

        // The row's imgDelete view anchors its menu; the rename sheet opens with the current name,
        // Silver, before Gold replaces it.
        pick(b.rclCollectionSet.rows()[0].findViewById(R.id.imgDelete), R.id.it_rename)
        nameSet("Gold", "Silver")
        waitFor { b.rclCollectionSet.texts(R.id.tvNameCustomSet) == listOf("Gold") }

        // Deleting a set asks through a platform AlertDialog, so its positive button is clicked
        // rather than a view of the app's own layout.
        pick(b.rclCollectionSet.rows()[0].findViewById(R.id.imgDelete), R.id.it_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With the last set gone, the placeholder card returns and the table is empty.
        waitFor { b.cvNoCustomSet.isVisible && sets().isEmpty() }
    }

    @Test
    fun aSetsScreenSearchesDeletesAndExportsOnlyForPremium() {
        // Three scanned coins in the set Travel, plus the intent that opens its screen.
        val (coins, intent) = travelSet()
        // The third id is the 2 Euro from fr_2e.
        val (_, _, euro) = coins
        val set = Robolectric.buildActivity(MySetCollectionActivity::class.java, intent).setup().get()
        val b = set.bindingActivity
        // The screen loads the set's name and coins off the main thread, so both are awaited
        // together.
        waitFor { b.idNameCollection.text.toString() == "Travel" && b.rclListCoins.adapter!!.itemCount == 3 }

        // Search ignores case, since yen matches 100 Yen, and the filter applies at once because
        // no wait comes before the check.
        b.edSearch.setText("yen")
        assertEquals(listOf("100 Yen (Cherry Blossoms)"), b.rclListCoins.texts(R.id.tvNameCoins))
        b.edSearch.setText("")
        // Clearing the search brings all three back; row 0 is then the euro coin, as the wait
        // below checks.
        pick(b.rclListCoins.rows()[0].findViewById(R.id.imgDelete), R.id.it_delete)
        clickInDialog(R.id.tvDelete)
        // On this screen delete removes the coin row from the database entirely, and the screen's
        // mList shrinks to 2.
        waitFor { db(context) { getOneCoins(euro) } == null && set.mList!!.size == 2 }

        // The country popup lists codes such as JPN; picking All lifts the filter again.
        b.lnSearchCountry.performClick()
        pickCountry(context, "JPN")
        assertEquals(listOf("100 Yen (Cherry Blossoms)"), b.rclListCoins.texts(R.id.tvNameCoins))
        pickCountry(context, "All")
        // The first item of the sort popup orders the remaining two as pence, then yen.
        b.imgSoft.performClick()
        shadowOf(context as Application).latestPopupWindow.contentView.findViewById<View>(R.id.item_text1).performClick()
        assertEquals(listOf("50 Pence (Britannia)", "100 Yen (Cherry Blossoms)"), b.rclListCoins.texts(R.id.tvNameCoins))
        // Adding a coin from a set's screen starts the camera.
        b.lnAddnew.performClick()
        assertEquals(CameraActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)

        // Without premium, export sends the user to PremiumActivity and writes nothing to
        // Downloads.
        b.lnExport.performClick()
        clickInDialog(R.id.btnExport)
        assertEquals(PremiumActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
        assertTrue(downloads().isEmpty())
        // With the flag set, the same two taps write one file whose Name: lines list yen before
        // pence, an order that differs from the sort shown on screen.
        BillingHelper.isUpgraded = true
        b.lnExport.performClick()
        clickInDialog(R.id.btnExport)
        assertEquals(listOf("100 Yen (Cherry Blossoms)", "50 Pence (Britannia)"), exported())
    }

    @Test
    fun theSetMenuExportsTheCoinsOfThatSet() {
        // Three scanned coins and no top list; the ids come back in picture order.
        val ids = Stored.coins(context, false, "gb_50p", "jp_100y", "fr_2e")
        val (_, collection) = openCollection()
        val custom = collection.tab<CollectionCustomSetFragment>()
        custom.bindingFragment.lnCreateSet.performClick()
        nameSet("Asia", "My set 1")
        waitFor { sets().size == 1 }
        val (pence, yen, euro) = ids
        // Pence and yen go into the new set while the euro is collected without one, so only two
        // coins belong to Asia.
        listOf(pence, yen).forEach { collect(context, it, "1.00", sets()[0].id) }
        collect(context, euro, "1.00", -1)
        waitFor { custom.bindingFragment.rclCollectionSet.adapter!!.itemCount == 1 }
        BillingHelper.isUpgraded = true
        // Exporting from the set's row menu needs premium, turned on just above.
        pick(custom.bindingFragment.rclCollectionSet.rows()[0].findViewById(R.id.imgDelete), R.id.it_export)
        clickInDialog(R.id.btnContactUs)
        // The dialog shown after btnContactUs has a tvCountCoin text that starts with the set's
        // coin count, 2, once it has loaded.
        waitFor { ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tvCountCoin)?.text?.startsWith("2 ") == true }
        clickInDialog(R.id.btnExport)
        // The euro outside the set is not in the file.
        assertEquals(listOf("100 Yen (Cherry Blossoms)", "50 Pence (Britannia)"), exported())
    }

    @Test
    fun collectionSearchFindsCollectedCoinsByNameAndCountry() {
        // Only the pence is kept from the scans; the yen is scanned but never collected, so the
        // search lists three coins.
        val (pence) = Stored.coins(context, true, "gb_50p", "jp_100y")
        val wiki = db(context) { getAllCoinsWiki() }
        listOf(pence, wiki.single { it.name == "1 Pound (Shield)" }.id, wiki.single { it.name == "2 Euro (Eagle)" }.id)
            .forEach { collect(context, it, "1.00") }
        // The collection search screen lists collected coins only.
        val b = Robolectric.buildActivity(CollectionSearchActivity::class.java).setup().get().bindingActivity
        waitFor { b.rclListCoins.adapter?.itemCount == 3 }
        // Searching pence hides the other two; the result is read without a wait.
        b.edSearch.setText("pence")
        assertEquals(listOf("50 Pence (Britannia)"), b.rclListCoins.texts(R.id.tvNameCoins))
        b.edSearch.setText("")
        b.lnSearch.performClick()
        // GBR keeps both British coins, and the chosen code is shown as the filter's label.
        pickCountry(context, "GBR")
        assertEquals(listOf("50 Pence (Britannia)", "1 Pound (Shield)"), b.rclListCoins.texts(R.id.tvNameCoins))
        assertEquals("GBR", b.tvCountryName.text.toString())
    }

    @Test
    fun collectionSearchKeepsItsFilterAfterADeleteAndListsACountryWithNoThreeLetterCode() {
        // Both scanned coins are kept this time, giving four collected rows.
        val (pence, yen) = Stored.coins(context, true, "gb_50p", "jp_100y")
        val wiki = db(context) { getAllCoinsWiki() }
        listOf(pence, yen, wiki.single { it.name == "1 Pound (Shield)" }.id, wiki.single { it.name == "2 Euro (Eagle)" }.id)
            .forEach { collect(context, it, "1.00") }
        // Raw SQL stores the yen's country as Kosovo, which the country popup lists under XK, as
        // the last check shows.
        CoinsDatabase.getInstance(context).openHelper.writableDatabase.execSQL("UPDATE Coins SET country = ? WHERE id = ?", arrayOf<Any>("Kosovo", yen))
        val b = Robolectric.buildActivity(CollectionSearchActivity::class.java).setup().get().bindingActivity
        waitFor { b.rclListCoins.adapter?.itemCount == 4 }
        b.lnSearch.performClick()
        pickCountry(context, "GBR")
        // The screen replaces its adapter after a delete, so the current instance is kept to wait
        // for a new one by identity.
        val shown = b.rclListCoins.adapter
        pick(b.rclListCoins.rows().first { it.findViewById<TextView>(R.id.tvNameCoins).text.toString() == "50 Pence (Britannia)" }
            .findViewById(R.id.imgDelete), R.id.it_delete)
        clickInDialog(R.id.tvDelete)
        waitFor { b.rclListCoins.adapter !== shown }
        // The reloaded list still applies the GBR filter, so only the 1 Pound remains and the
        // label keeps GBR.
        assertEquals(listOf("1 Pound (Shield)"), b.rclListCoins.texts(R.id.tvNameCoins))
        assertEquals("GBR", b.tvCountryName.text.toString())
        b.lnSearch.performClick()
        // The popup row reading XK finds the yen stored as Kosovo.
        pickCountry(context, "XK")
        assertEquals(listOf("100 Yen (Cherry Blossoms)"), b.rclListCoins.texts(R.id.tvNameCoins))
    }

    @Test
    fun editingACollectedCoinKeepsItsNoteAndYearsAndTheSheetsSurviveARotation() {
        // One scanned coin, no top list.
        val (pence) = Stored.coins(context, false, "gb_50p")
        db(context) {
            val coin = getOneCoins(pence)!!
            // Years and a note are stored first, with set -1 so the coin is collected, giving the
            // edit sheet values it must carry through.
            updateCoins(pence, "1990,1995", "1.00", -1, coin.datetime, coin.name, "Bought in Paris", "")
        }
        runBlocking(Dispatchers.IO) {
            // One custom set, so the set picker opened later has a row to choose.
            CoinsDatabase.getInstance(context).myCustomSetDao.insertCustomSet(MyCustomSet(0, "Travel", "Jan 05, 2024 10:00:00", "Jan 05, 2024 10:00:00", ""))
        }
        val controller = Robolectric.buildActivity(CollectionSearchActivity::class.java).setup()
        val b = controller.get().bindingActivity
        waitFor { b.rclListCoins.adapter?.itemCount == 1 }
        // Looks the edit sheet up by tag on each call, since it appears only after the menu pick
        // and is gone after Done.
        fun editSheet() = controller.get().supportFragmentManager.findFragmentByTag("AddCollectionBottomSheet") as AddCollectionBottomSheet?
        pick(b.rclListCoins.rows()[0].findViewById(R.id.imgDelete), R.id.it_edit)
        // Waiting for the coin's name makes sure the sheet has loaded the stored values before
        // Done is tapped.
        waitFor { editSheet()?.view?.findViewById<EditText>(R.id.edEditNameCoins)?.text?.toString() == "50 Pence (Britannia)" }
        editSheet()!!.requireView().findViewById<View>(R.id.tvDoneAdd).performClick()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("AddCollectionBottomSheet") == null }
        val saved = db(context) { getOneCoins(pence)!! }
        // Saving with no field changed must keep both the years and the note.
        assertEquals("1990,1995" to "Bought in Paris", saved.year to saved.note)

        pick(b.rclListCoins.rows()[0].findViewById(R.id.imgDelete), R.id.it_edit)
        waitFor { editSheet()?.view != null }
        // rltCustomSet opens the set picker, tagged AddCustomSetBottomSheet, over the edit sheet.
        editSheet()!!.requireView().findViewById<View>(R.id.rltCustomSet).performClick()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("AddCustomSetBottomSheet")?.view != null }
        // recreate rebuilds the activity and its fragments as a rotation would, so the picker must
        // be fetched again from the new activity's fragment manager.
        controller.recreate()
        val picker = controller.get().supportFragmentManager.findFragmentByTag("AddCustomSetBottomSheet") as AddCustomSetBottomSheet
        lateinit var sets: CollectionCustomSetFragment
        // The picker hosts the custom-set list as a child fragment; also stores it in sets once
        // found, and the wait ends when its view exists.
        waitFor { picker.childFragmentManager.fragments.filterIsInstance<CollectionCustomSetFragment>().firstOrNull()?.also { sets = it }?.view != null }
        waitFor { sets.bindingFragment.rclCollectionSet.adapter?.itemCount == 1 }
        // Choosing the Travel row and tapping Done must close the restored picker without a crash.
        sets.bindingFragment.rclCollectionSet.rows()[0].findViewById<View>(R.id.cvItemInfo).performClick()
        picker.requireView().findViewById<View>(R.id.tvDone).performClick()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("AddCustomSetBottomSheet") == null }
    }

    @Test
    fun customSetRowsSortByTheirDatesAndShowTheirOwnSetWhenTheListShrinks() {
        // Only a fresh database is needed; the adapter is built by hand below.
        Stored.coins(context, false)
        // A listener that ignores every callback, since only sorting and binding are checked.
        val none = object : CollectionCustomSetAdapter.CustomSetListener {
            override fun onClickRename(id: Int) {}
            override fun onClickExport(id: Int) {}
            override fun onDeleteCustomSet(id: Int) {}
            override fun onItemSelected(id: Int, name: String) {}
        }
        // A is the latest set in both date fields and B the earliest, so sortDateUpdate, newest
        // first, gives A, C, B and sortDateCreate, oldest first, gives the exact reverse.
        val list = mutableListOf(
            MyCustomSet(1, "A", "Apr 01, 2024 10:00:00", "Jan 10, 2025 10:00:00", ""),
            MyCustomSet(2, "B", "Feb 01, 2024 10:00:00", "Feb 10, 2024 10:00:00", ""),
            MyCustomSet(3, "C", "Mar 01, 2024 10:00:00", "Mar 10, 2024 10:00:00", ""))
        val adapter = CollectionCustomSetAdapter(list, context, false, -1, none)
        adapter.sortDateUpdate()
        assertEquals(listOf("A", "C", "B"), adapter.mList.map { it.name })
        adapter.sortDateCreate()
        assertEquals(listOf("B", "C", "A"), adapter.mList.map { it.name })

        // The row's count is read while the database is still opening, after the list lost that row.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // The holder is built outside any RecyclerView. Its count is loaded on another thread,
        // where an exception would not reach the test, so the default handler records it and
        // finally puts the previous one back.
        var crash: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // Closing the singleton means the bind's load has to open a new database.
            Stored.resetDatabase()
            // Binding position 2 and then cutting the list to one set both happen under the
            // CoinsDatabase lock, so the list has lost that row before the load can read.
            synchronized(CoinsDatabase) {
                adapter.onBindViewHolder(holder, 2)
                adapter.updateList(adapter.mList.take(1))
            }
            // Ends on either a count written to the row or a recorded crash.
            waitFor { holder.tvCountCoins.text.isNotEmpty() || crash != null }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertNull(crash)
        // The row shows a count of 0 instead of failing on the vanished position.
        assertEquals("(0 Coins)", holder.tvCountCoins.text.toString())
    }

    @Test
    fun leavingTheCollectionWhileItsListsLoadDoesNotCrash() {
        // Fresh, empty database.
        Stored.coins(context, false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().bindingActivity.btNavMain.selectedItemId = R.id.it_collection
        waitFor { controller.get().supportFragmentManager.fragments.any { it is CollectionFragment && it.isResumed } }
        val collection = controller.get().supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
        // Page 1 of the pager is the custom-set tab, so both tabs start loading.
        collection.bindingFragment.vpCollection.currentItem = 1
        val custom = collection.tab<CollectionCustomSetFragment>()
        waitFor { custom.isResumed }
        var crash: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // The loads that resuming starts wait for the database, which opens only once the
            // screen is gone.
            Stored.resetDatabase()
            synchronized(CoinsDatabase) {
                // Pausing and resuming under the lock starts new loads that cannot finish yet,
                // then the activity is torn down before they do.
                controller.pause().resume()
                controller.pause().stop().destroy()
            }
            // A full second of looper runs lets the held loads finish and post to the destroyed
            // screens; any exception they raise is caught by the handler above.
            val loaded = System.currentTimeMillis() + 1_000
            waitFor { System.currentTimeMillis() > loaded }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertNull(crash)
    }

    /** Makes the set "Travel" of three scanned coins on the Collection tab; gives their ids and the set screen's intent. */
    private fun travelSet(): Pair<List<Int>, Intent> {
        // Three scanned coins on a fresh database with no top list.
        val coins = Stored.coins(context, false, "gb_50p", "jp_100y", "fr_2e")
        val (main, collection) = openCollection()
        collection.tab<CollectionCustomSetFragment>().bindingFragment.lnCreateSet.performClick()
        nameSet("Travel", "My set 1")
        // Creating the set starts its screen; the wait ensures the intent is queued before it is
        // taken below.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // Every coin goes into the one set just made.
        coins.forEach { collect(context, it, "1.00", sets()[0].id) }
        // nextStartedActivity takes the queued intent, which carries the new set's id.
        return coins to shadowOf(main).nextStartedActivity
    }

    /**
     * listFiles returns null when the directory does not exist, and orEmpty turns that into an
     * empty list.
     */
    private fun downloads() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles().orEmpty().toList()

    /** The coin names in the one export file written to Downloads. */
    private fun exported() = downloads().single().readLines().filter { it.startsWith("Name: ") }.map { it.removePrefix("Name: ") }

    @Test
    fun aSetsScreenSortsAnEmptyYearAndKeepsSearchAndSortOnReturn() {
        val (coins, intent) = travelSet()
        val (_, yen, _) = coins
        // The yen's year is emptied while its price, set, date and name are kept.
        db(context) { getOneCoins(yen)!!.let { updateCoins(yen, "", "1.00", it.idcustomset, it.datetime, it.name, "", "") } }
        val screen = Robolectric.buildActivity(MySetCollectionActivity::class.java, intent).setup()
        val set = screen.get()
        val b = set.bindingActivity
        waitFor { b.rclListCoins.adapter!!.itemCount == 3 }

        b.imgSoft.performClick()
        shadowOf(context as Application).latestPopupWindow.contentView.findViewById<View>(R.id.item_text1).performClick()
        // With its year empty, the yen now comes first under the same sort option that put pence
        // before yen in the earlier test.
        assertEquals(listOf("100 Yen (Cherry Blossoms)", "2 Euro (Tree of Life)", "50 Pence (Britannia)"), b.rclListCoins.texts(R.id.tvNameCoins))
        // en matches Yen and Pence but not the euro.
        b.edSearch.setText("en")
        assertEquals(listOf("100 Yen (Cherry Blossoms)", "50 Pence (Britannia)"), b.rclListCoins.texts(R.id.tvNameCoins))

        val shown = set.mAdapter
        // Pausing and resuming reloads the list into a new adapter, awaited by identity; the
        // reloaded rows must keep both the search text and the sort.
        screen.pause().resume()
        waitFor { set.mAdapter !== shown }
        assertEquals(listOf("100 Yen (Cherry Blossoms)", "50 Pence (Britannia)"), b.rclListCoins.texts(R.id.tvNameCoins))
    }
}
