/*
 * Runs a chat screen: the user's question is added as an end-aligned bubble and sent through
 * GeminiResponse on a chat session created in initView. The reply, or a retry message, is added as
 * a start-aligned bubble. While chatReq is true a request is in flight, so typing cannot re-enable
 * the send button; both callbacks set it back to false. Ads load in initData, and the banner loads
 * only when SharedPref's isOpenBannerChatBot is set. initView must run before any send, because
 * the click handler uses the lateinit chatModel it assigns.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.chatbot

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.ai.client.generativeai.java.ChatFutures
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityChatBotAiactivityBinding
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref

class ChatBotAIActivity :
    BaseNormalActivity<ActivityChatBotAiactivityBinding>(ActivityChatBotAiactivityBinding::inflate) {

    /**
     * One chat session for the screen's lifetime, so every message is sent into the same
     * conversation.
     */
    private lateinit var chatModel: ChatFutures
    /**
     * Set when a message is sent and cleared in onResponse or onError; onTextChanged checks it.
     */
    private var chatReq = false

    override fun initData() {
        setFullScreenWithLimitScreen(true)
        loadAds()
        if (SharedPref(this).isOpenBannerChatBot) {
            loadBannerAds()
        } else {
            // With the banner switched off, its container is removed from layout instead of being
            // left as empty space.
            bindingActivity.frAdContainer.visibility = View.GONE
        }
        Log.d("TAG", "initData: ")
    }

    private fun loadBannerAds() {
        AdsManager.loadBannerAds(
            this, bindingActivity.frAdContainer, getString(R.string.coinsnap_banner_id)
        )
    }

    private fun loadAds() {
        AdsManager.loadNativeAds(
            this,
            bindingActivity.myTemplate,
            R.string.coinsnap_native_chat_bot_id,
            AdsManager.isShowNativeLanguageAds
        )
    }

    override fun initView() {
        chatModel = getChatModel()
        // The greeting is labelled "AI", so chatbody places it on the bot's side like any reply.
        chatbody(
            "AI",
            "Hello, I’m AI Coin Expert. Ask me anything!",
            resources.getDrawable(com.cyrivia.coinsnap_coinidentifier.R.drawable.bg_coin_chatai_bot),
            getColor(com.cyrivia.coinsnap_coinidentifier.R.color.black)
        )
        Log.d("TAG", "initData: ")
    }

    override fun handleEvent() {
        with(bindingActivity) {
            // The send button starts disabled until onTextChanged sees non-empty text.
            imgSentMessageFalse()
            // Inside this block, this is the activity rather than the binding, so Intent(this, …)
            // gets a Context.
            with(this@ChatBotAIActivity) {
                btnGoPremium.setOnClickListener {
                    startActivity(Intent(this, PremiumActivity::class.java))
                }
                edQueryMessenge.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                        Log.d("TAG", "beforeTextChanged: ")

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence, start: Int, before: Int, count: Int
                    ) {
                        // Example: typing "hi" while a reply is pending leaves the button disabled
                        // because chatReq is still true.
                        if (charSequence.isNotEmpty() && !chatReq) {
                            imgSentMessageTrue()
                        } else {
                            imgSentMessageFalse()
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        Log.d("TAG", "afterTextChanged: ")
                    }
                })

                imgSendMessenge.setOnClickListener {
                    val text = edQueryMessenge.text.toString()
                    if (text.isNotEmpty()) {
                        // The send button is disabled before the request starts, so a second tap
                        // cannot send another message while the first is pending.
                        chatReq = true
                        imgSendMessenge.isEnabled = false
                        imgSendMessenge.isClickable = false
                        val userBubble = getDrawable(com.cyrivia.coinsnap_coinidentifier.R.drawable.bg_coin_chatai_user)
                        // getDrawable may return null; the user's bubble is then skipped, but the
                        // message is still sent.
                        if (userBubble != null) {
                            chatbody("You", text, userBubble, getColor(com.cyrivia.coinsnap_coinidentifier.R.color.black))
                        }
                        // GeminiResponse uses a direct executor, so these callbacks run on
                        // whichever thread completes the request.
                        GeminiResponse.getResponse(chatModel, text, object : ResponseCallBack {
                            override fun onResponse(response: String) {
                                progressBar.visibility = View.GONE
                                val botBubble = resources.getDrawable(com.cyrivia.coinsnap_coinidentifier.R.drawable.bg_coin_chatai_bot)
                                // The reply bubble uses the "AI" label, so chatbody aligns it to
                                // the start.
                                chatbody("AI", response, botBubble, getColor(com.cyrivia.coinsnap_coinidentifier.R.color.black))

                                // Clearing the flag lets onTextChanged enable the button again for
                                // the next message.
                                chatReq = false
                                imgSendMessenge.isEnabled = true
                                imgSendMessenge.isClickable = true
                            }

                            override fun onError(throwable: Throwable) {
                                progressBar.visibility = View.GONE
                                val botBubble = resources.getDrawable(com.cyrivia.coinsnap_coinidentifier.R.drawable.bg_coin_chatai_bot)
                                chatbody(
                                    "AI",
                                    "Please try again",
                                    botBubble,
                                    getColor(com.cyrivia.coinsnap_coinidentifier.R.color.black)
                                )

                                chatReq = false
                                edQueryMessenge.isEnabled = true
                                imgSendMessenge.isEnabled = true
                            }
                        })
                        // setText("") triggers onTextChanged with empty text, which calls
                        // imgSentMessageFalse.
                        edQueryMessenge.setText("")
                    } else {
                        Log.d("TAG", "Text input is empty, cannot send.")
                    }
                }
                imgClose.setOnClickListener {
                    finish()
                }
            }
        }

    }

    /**
     * Enables the send button and makes it clickable at full opacity.
     */
    fun imgSentMessageTrue() {
        with(bindingActivity) {
            imgSendMessenge.isClickable = true
            imgSendMessenge.isEnabled = true
            imgSendMessenge.alpha = 1f
        }
    }

    /**
     * Disables the send button and makes it unclickable, leaving its alpha at 1.
     */
    fun imgSentMessageFalse() {
        with(bindingActivity) {
            imgSendMessenge.isClickable = false
            imgSendMessenge.isEnabled = false
            imgSendMessenge.alpha = 1f
        }
    }

    private fun getChatModel(): ChatFutures {
        val model = GeminiResponse.getModel(this)
        return model.startChat()
    }

    /**
     * Inflates one message row with no parent. tvMessage must sit inside a ConstraintLayout in
     * that layout, because its params are cast to ConstraintLayout.LayoutParams.
     */
    private fun chatbody(who: String, message: String, background: Drawable, color: Int) {
        val layout =
            LayoutInflater.from(this).inflate(com.cyrivia.coinsnap_coinidentifier.R.layout.layout_item_chatai, null)
        val tvMessage = layout.findViewById<TextView>(com.cyrivia.coinsnap_coinidentifier.R.id.tvMessage)
        tvMessage.text = message
        tvMessage.setTextColor(color)
        tvMessage.background = background

        val layoutParams = tvMessage.layoutParams as ConstraintLayout.LayoutParams
        // Only "You" is pinned to the parent's end; any other label is pinned to the start. The
        // opposite constraint is unset so the two do not pull against each other.
        if (who == "You") {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
        tvMessage.layoutParams = layoutParams

        with(bindingActivity) {
            chatResponse.addView(layout)
            // The scroll is posted so it runs after the new row has been laid out and the content
            // height includes it.
            scrollview.post { scrollview.fullScroll(View.FOCUS_DOWN) }
        }
    }
}
