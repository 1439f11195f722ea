/*
 * Robolectric tests of the coin information screens, over coins written by storeCoin. sheet waits
 * until the fragment manager holds a dialog with the given tag and that dialog's view exists.
 * pickYear uses sheet to set the year picker and press Done, which sends the value back through
 * the sheet's listener. The first test walks through the year sheet, the favourite toggle,
 * add-to-collection and the chat button. The second checks that the variety row on both screens
 * opens the year sheet and shows the picked year.
 */
package com.cyrivia.coinsnap_coinidentifier.coininformation

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.scan.db
import com.cyrivia.coinsnap_coinidentifier.scan.storeCoin
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.screen.chatbot.ChatBotAIActivity
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInforReviewActivity
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoinInformationTest {
    private fun sheet(fm: FragmentManager, tag: String): DialogFragment {
        // Sheets are shown through a fragment transaction that runs later, so the tag is polled.
        // The cast then fails if the tag names another kind of fragment.
        waitFor { fm.findFragmentByTag(tag)?.view != null }
        return fm.findFragmentByTag(tag) as DialogFragment
    }

    /** Picks [year] on the year sheet that [fm] shows. */
    private fun pickYear(fm: FragmentManager, year: Int) {
        val view = sheet(fm, "CoinInformationYearBottomSheet").requireView()
        // Setting value skips scrolling. Because the sheet turns wrapping off, a year outside the
        // range is clamped to its nearest end.
        view.findViewById<NumberPicker>(R.id.nbPicker).value = year
        view.findViewById<TextView>(R.id.tvDone).performClick()
    }

    @Test
    fun yearSheetFavouriteAddToCollectionAndChat() {
        // The stored years "1999-2005" make the sheet span 1999 to 2005, as setYear parses them.
        val id = storeCoin("1999-2005")
        val intent = Intent(RuntimeEnvironment.getApplication(), CoinInformationActivity::class.java).putExtra("COINS_ID", id)
        val activity = Robolectric.buildActivity(CoinInformationActivity::class.java, intent).setup().get()
        val screen = activity.bindingActivity
        waitFor { screen.tvNameCoin.text.isNotEmpty() }
        val fm = activity.supportFragmentManager

        // The year sheet spans the coin's years and sets the one picked.
        screen.lnYear.performClick()
        val picker = sheet(fm, "CoinInformationYearBottomSheet").requireView().findViewById<NumberPicker>(R.id.nbPicker)
        assertEquals(1999 to 2005, picker.minValue to picker.maxValue)
        pickYear(fm, 2003)
        // The listener writes the picked year into the screen's year text.
        assertEquals("2003", screen.tvYearCoins.text.toString())

        // The favourite toggles, and the favourites list (wished coins) follows it.
        screen.imgFavorite.performClick()
        // The favourite write is asynchronous, so both the add and the removal are awaited in
        // getAllTymCoins.
        waitFor { db { it.coinsDao.getAllTymCoins() }.any { it.id == id } }
        screen.imgFavorite.performClick()
        waitFor { db { it.coinsDao.getAllTymCoins() }.none { it.id == id } }

        // Add to collection stores the sheet's fields; the coin then is in the collection.
        screen.tvAddCollection.performClick()
        val add = sheet(fm, "AddCollectionBottomSheet").requireView()
        // The variety text is filled after the sheet opens, so the test waits before using the
        // sheet.
        waitFor { add.findViewById<TextView>(R.id.tvVarietyCoins).text.isNotEmpty() }
        // The variety icon opens the year sheet over the add sheet, and 2001 is picked there.
        add.findViewById<ImageView>(R.id.icVarietyCoins).performClick()
        pickYear(fm, 2001)
        add.findViewById<EditText>(R.id.edValueCoins).setText("12.50")
        add.findViewById<EditText>(R.id.edEditNameCoins).setText("My Britannia")
        add.findViewById<EditText>(R.id.edFinalNote).setText("From a market stall")
        add.findViewById<TextView>(R.id.tvDoneAdd).performClick()
        // Done saves the coin; its id then appears among the rows of getAllCoinsNoCollection.
        waitFor { db { it.coinsDao.getAllCoinsNoCollection() }.any { it.id == id } }
        val coin = db { it.coinsDao.getOneCoins(id) }!!
        // The stored fields follow the sheet: year 2001 from the picker, the typed value, name and
        // note, and idcustomset -1.
        assertEquals(
            listOf("2001", "12.50", "Jan 01, 2024", "-1", "My Britannia", "From a market stall"),
            listOf(coin.year, coin.price, coin.datetime, coin.idcustomset.toString(), coin.nameedit, coin.note)
        )
        // Once the coin is in the collection, the screen shows the edit row and hides the add
        // button.
        waitFor { screen.rltEdit.visibility == android.view.View.VISIBLE }
        assertTrue(screen.tvAddCollection.visibility != android.view.View.VISIBLE)

        // The chat button opens the AI chat.
        screen.imgChatBotAI.performClick()
        assertEquals(ChatBotAIActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theVarietyRowsSetTheYearPicked() {
        val id = storeCoin()
        val intent = Intent(RuntimeEnvironment.getApplication(), CoinInforReviewActivity::class.java)
            .putExtra("COINS_ID", id).putExtra("CHECK_COINS", true)
        val review = Robolectric.buildActivity(CoinInforReviewActivity::class.java, intent).setup().get()
        waitFor { review.bindingActivity.tvNameCoin.text.isNotEmpty() }
        review.bindingActivity.lnVarietyCoins.performClick()
        pickYear(review.supportFragmentManager, 2003)
        assertEquals("2003", review.bindingActivity.tvVarietyCoins.text.toString())

        // The same intent, retargeted with setClass, opens the information screen on the same
        // coin.
        val information = Robolectric.buildActivity(CoinInformationActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), CoinInformationActivity::class.java)).setup().get()
        waitFor { information.bindingActivity.tvNameCoin.text.isNotEmpty() }
        information.bindingActivity.imgVarietyCoins.performClick()
        pickYear(information.supportFragmentManager, 2001)
        // On both screens the picked year lands in the variety text rather than the year text.
        assertEquals("2001", information.bindingActivity.tvVarietyCoins.text.toString())
    }
}
