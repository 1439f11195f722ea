// Stand-in for the Google AI client SDK's Java futures API: see
// com/google/ai/client/generativeai/GenerativeModel.kt.
package com.google.ai.client.generativeai.java

import android.os.Handler
import android.os.Looper
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

class GenerativeModelFutures private constructor(private val model: GenerativeModel) {
    fun startChat() = ChatFutures(model)

    companion object {
        @JvmStatic
        fun from(model: GenerativeModel) = GenerativeModelFutures(model)
    }
}

/** One chat: both the user's turn and the model's turn are kept in its history. */
class ChatFutures internal constructor(private val model: GenerativeModel) {
    val history = mutableListOf<Content>()

    /**
     * The SDK fails a prompt whose role is not user, and a send that cannot reach the model; here
     * every send succeeds, whatever the role.
     */
    fun sendMessage(prompt: Content): ListenableFuture<GenerateContentResponse> {
        val future = SettableFuture.create<GenerateContentResponse>()
        val message = prompt.parts.joinToString(" ").trim()
        val asked = history.filter { it.role == "user" }.map { it.parts.joinToString(" ") }
        history += prompt
        val words = Regex("[\\p{L}\\p{N}]+").findAll(message).map { it.value }.toList()
        val reply = buildString {
            append("You asked (${words.size} words): \"$message\".")
            words.sortedByDescending { it.length }.take(3).takeIf { it.isNotEmpty() }
                ?.let { append(" Key terms: ${it.joinToString(", ")}.") }
            asked.lastOrNull()?.let { append(" Earlier you asked: \"$it\".") }
            append(" [${model.modelName}, turn ${asked.size + 1}]")
        }
        history += Content("model", listOf(reply))
        Handler(Looper.getMainLooper()).post { future.set(GenerateContentResponse(reply)) }
        return future
    }
}
