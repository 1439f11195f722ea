/*
 * Holds one coin's catalogue record as plain values. Only id is required, and every other
 * attribute may be null. Measurements and dates such as weight, diameter, years and created_at are
 * kept as text rather than numbers or date types.
 */
package com.cyrivia.coinsnap_coinidentifier.api

/**
 * Each side's images appear twice: as a nullable list in embedded_obverse_images or
 * embedded_reverse_images, and as a single nullable string with a separate name field.
 */
data class CoinDetailNew(
    val id: String,
    val title: String?,
    val embedded_obverse_images: List<String>?,
    val embedded_reverse_images: List<String>?,
    val issuing_entity: String?,
    val type: String?,
    val years: String?,
    val value: String?,
    val currency: String?,
    val composition: String?,
    val weight: String?,
    val diameter: String?,
    val thickness: String?,
    val shape: String?,
    val technique: String?,
    val orientation: String?,
    val demonetized: String?,
    val edge: String?,
    val comments: String?,
    val mintage: String?,
    val credit: String?,
    val web_url: String?,
    val country: String?,
    val obverse_script: String?,
    val obverse_lettering: String?,
    val obverse_images: String?,
    val reverse_script: String?,
    val reverse_lettering: String?,
    val reverse_images: String?,
    val reverse_images_name: String?,
    val obverse_images_name: String?,
    val batch_name: String?,
    val mini_batch_name: String?,
    val created_at: String?,
    val updated_at: String?
)
