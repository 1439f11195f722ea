/*
 * One test of the AI chat screen. The send button stays disabled while the query is empty, and a
 * sent question appears as a bubble followed by a reply. Bubbles are the children of chatResponse,
 * each read through its tvMessage.
 */
package com.cyrivia.coinsnap_coinidentifier.chatbot

import android.widget.TextView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.waitFor
import com.cyrivia.coinsnap_coinidentifier.screen.chatbot.ChatBotAIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatBotTest {
    @Test
    fun aQuestionGetsAReplyAndAnEmptyMessageCannotBeSent() {
        val chat = Robolectric.buildActivity(ChatBotAIActivity::class.java).setup().get().bindingActivity
        fun bubbles() = (0 until chat.chatResponse.childCount).map {
            chat.chatResponse.getChildAt(it).findViewById<TextView>(R.id.tvMessage).text.toString()
        }
        // The screen opens with one bubble already shown.
        assertEquals(1, bubbles().size)

        assertFalse(chat.imgSendMessenge.isEnabled)
        // A click on the disabled button adds no bubble.
        chat.imgSendMessenge.performClick()
        assertEquals(1, bubbles().size)

        chat.edQueryMessenge.setText("Is a 1943 copper penny rare?")
        assertTrue(chat.imgSendMessenge.isEnabled)
        chat.imgSendMessenge.performClick()
        // Sending clears the field, which disables the button again.
        assertEquals("", chat.edQueryMessenge.text.toString())
        assertFalse(chat.imgSendMessenge.isEnabled)
        // The reply arrives asynchronously, so the test waits for the third bubble.
        waitFor { bubbles().size == 3 }
        assertEquals("Is a 1943 copper penny rare?", bubbles()[1])
        // The reply must differ from "Please try again" and must mention the year that was asked
        // about.
        assertNotEquals("Please try again", bubbles()[2])
        assertTrue(bubbles()[2].contains("1943"))
    }
}
