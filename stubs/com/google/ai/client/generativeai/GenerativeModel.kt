// Stand-in for the Google AI client SDK (com.google.ai.client.generativeai:generativeai), which no
// registry here serves and whose language model no package here can run. Only the members
// GeminiResponse calls. It calls no server: a chat reply is computed from the message sent and the
// chat's history, and each future completes on the main looper, as the SDK's does.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.GenerationConfig
import com.google.ai.client.generativeai.type.SafetySetting

/**
 * apiKey and settings go unused; the SDK sends them with requests.
 */
class GenerativeModel(
    val modelName: String,
    val apiKey: String,
    val generationConfig: GenerationConfig? = null,
    val safetySettings: List<SafetySetting>? = null,
)
