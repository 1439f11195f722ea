/*
 * Wraps the generative AI client library. getModel builds a futures-style model from an API key
 * stored in SharedPref, with fixed sampling settings and one safety setting. getResponse sends a
 * single user message on an existing chat and passes the reply text or the error to a
 * ResponseCallBack. Callers start a chat from getModel's result once and pass it to getResponse
 * for every message.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.chatbot

import android.content.Context
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.java.ChatFutures
import com.google.ai.client.generativeai.java.GenerativeModelFutures
import com.google.ai.client.generativeai.type.BlockThreshold
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.GenerationConfig
import com.google.ai.client.generativeai.type.HarmCategory
import com.google.ai.client.generativeai.type.SafetySetting
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref

object GeminiResponse {
    fun getResponse(
        chatModel: ChatFutures, query: String, callBack: ResponseCallBack
    ) {

        val prompt = Content.Builder()
            .setRole("user").addText(query).build()

        // directExecutor runs the callback on the thread that completes the future, with no hop to
        // the main thread.
        Futures.addCallback(chatModel.sendMessage(prompt), object : FutureCallback<GenerateContentResponse> {
                override fun onSuccess(result: GenerateContentResponse?) {
                    val text: String? = result!!.text
                    // A reply without text, such as a blocked one, is reported as an error.
                    if (text != null) callBack.onResponse(text) else callBack.onError(IllegalStateException("The reply has no text"))
                }

                // The failure is printed, then passed to the caller unchanged.
                override fun onFailure(t: Throwable) {
                    t.printStackTrace()
                    callBack.onError(t)
                }

            },
            MoreExecutors.directExecutor()
        )
    }

    fun getModel(context: Context): GenerativeModelFutures {
        val sharedPref = SharedPref(context)
        val apiKey = sharedPref.isRemoteConfigChatBotKey
        // temperature 0.9 allows varied wording, while topK 16 and topP 0.10 limit each step to a
        // few high-probability tokens.
        val gemini = GenerativeModel("gemini-1.5-flash",
            apiKey,
            generationConfig = GenerationConfig.builder().apply {
                temperature = 0.9f
                topK = 16
                topP = 0.10f
            }.build(),
            safetySettings = listOf(
                SafetySetting(
                    HarmCategory.HARASSMENT, BlockThreshold.ONLY_HIGH
                )
            )
        )

        return GenerativeModelFutures.from(gemini)
    }
}
