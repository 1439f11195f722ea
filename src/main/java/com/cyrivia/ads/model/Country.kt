package com.cyrivia.ads.model

import androidx.annotation.DrawableRes

/**
 * A language offered on the language screen: its flag, its name and its locale code.
 */
data class Country(@DrawableRes val icon: Int, val name: String, val locale: String)
