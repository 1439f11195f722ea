// Stand-in for the Google AI client SDK's types: see com/google/ai/client/generativeai/GenerativeModel.kt.
package com.google.ai.client.generativeai.type

class GenerationConfig private constructor(val temperature: Float?, val topK: Int?, val topP: Float?) {
    class Builder {
        var temperature: Float? = null
        var topK: Int? = null
        var topP: Float? = null
        fun build() = GenerationConfig(temperature, topK, topP)
    }

    companion object {
        fun builder() = Builder()
    }
}

enum class HarmCategory { HARASSMENT }

enum class BlockThreshold { ONLY_HIGH }

class SafetySetting(val harmCategory: HarmCategory, val threshold: BlockThreshold)

/**
 * Parts are plain strings here; the SDK's addText adds a TextPart.
 */
class Content(val role: String?, val parts: List<String>) {
    class Builder {
        private var role: String? = "user"
        private val parts = mutableListOf<String>()
        fun setRole(role: String?) = apply { this.role = role }
        fun addText(text: String) = apply { parts += text }
        fun build() = Content(role, parts.toList())
    }
}

class GenerateContentResponse(val text: String?)
