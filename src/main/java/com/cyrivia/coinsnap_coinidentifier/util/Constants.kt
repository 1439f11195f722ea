/*
 * Gathers the app's fixed values in one singleton: the preferences file name, the key names under
 * which SharedPref stores each setting, image path fragments, a camera request code, and the
 * feedback mail and policy link values.
 */
package com.cyrivia.coinsnap_coinidentifier.util

object Constants {
    /**
     * Also serves as the SharedPreferences file name, so changing it points every setting at a
     * new, empty file.
     */
    const val APP_NAME = "Coin Identifier Scanner App"

    /**
     * Declared var, unlike the rest, so these two can be reassigned while the app runs.
     */
    var PRIVACY_LINK = "https://appmaker.example/privacy"
    var TERM_LINK = "https://appmaker.example/terms-or-use"

    /**
     * Stored data is found by these string values, not by the constant names, so editing a value
     * orphans whatever was saved under the old one.
     */
    const val IS_KEY_CHANGE_DATA = "IS_KEY_CHANGE_DATA"
    const val IS_KEY_CHAT_BOT_DATA = "IS_KEY_CHAT_BOT_DATA"
    const val DATA_BEFORE_CHANGE = "DATA_BEFORE_CHANGE"
    const val IS_ID_CUSTOMSET_HOME = "IS_ID_CUSTOMSET_HOME"
    const val IS_UNIT_MONEY = "IS_UNIT_MONEY"
    const val IS_COUNTRY_CATALOG = "IS_COUNTRY_CATALOG"
    const val IS_COUNTRY_OFFICIAL = "IS_COUNTRY_OFFICIAL"
    const val COINS_ID = "COINS_ID"
    const val URL_IMAGE = "/images/coins_num/"
    const val URL_IMAGE_2 = "/2.jpg"
    const val URL_API_COIN_SCAN = "URL_API_COIN_SCAN"
    const val URL_API_COIN = "URL_API_COIN"
    const val URL_API_EXCHANGE = "URL_API_EXCHANGE"
    const val NONCE_URL = "NONCE_URL"
    /**
     * Its value differs from its name: the key written to storage is TIME_STAMP.
     */
    const val TIME_STAMP_URL = "TIME_STAMP"
    const val SIGN_URL = "SIGN_URL"
    const val BASE_URL = "BASE_URL"
    const val DEVICE_ID = "DEVICE_ID"
    const val AUTHOR_TOKEN = "AUTHOR_TOKEN"
    const val MAIL_FEED_BACK = "teammarketing@appmaker.example"
    const val IS_OPEN_BANNER_MAIN = "IS_OPEN_BANNER_MAIN"
    const val IS_OPEN_BANNER_CHAT = "IS_OPEN_BANNER_CHAT"
    const val IS_USER_LOGIN = "IS_USER_LOGIN"

    const val CODE_REQUEST_CAMERA = 1001
    const val RECENT_SEARCHES_KEY = "RECENT_SEARCHES_KEY"
    const val FILTERED_LIST_KEY = "FILTERED_LIST_KEY"
    const val COUNT_FREE_CLICK = "COUNT_FREE_CLICK"
    const val SHOW_INTER_NAV_BAR = "SHOW_INTER_NAV_BAR"
    const val DISTANCE_TIME = "DISTANCE_TIME"
    const val PREFERRED = "PREFERRED"
    const val CHECK_COINS = "CHECK_COINS"
    const val REVIEW = "REVIEW"
    const val SHOW_RATING = "SHOW_RATING"
    const val SPLASH = "SPLASH"
}
