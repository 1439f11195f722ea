/*
 * Holds shared constants in one object: numeric request codes, short string keys for ad formats
 * and stored settings, and a few values declared var that other code can reassign while the app
 * runs.
 */
package com.cyrivia.ads.utils

object Constants {
    /**
     * The five request codes run from 100 to 104 with no repeats, so a result callback can tell
     * which request returned by comparing against them.
     */
    const val NOTIFICATION_REQUEST_CODE = 104
    const val CAMERA_REQUEST_CODE = 103
    const val STORAGE_REQUEST_CODE = 102
    const val OVERLAY_REQUEST_CODE = 101
    const val AUDIO_REQUEST_CODE = 100

    const val AD_IMPRESSION = "uaitiq"
    const val NATIVE = "native"
    const val OPEN = "open"
    const val INTER = "inter"
    const val REWARD = "reward"
    const val REWARD_INTER = "reward_inter"
    const val BANNER = "banner"
    const val COLLAPSIBLE_BANNER = "collapsible_banner"

    const val APP_NAME = "DoorLock"
    const val IS_SET_LANG = "isSetLang"
    const val KEY_LANG = "keyLang"
    const val ENABLE_ADS = "ENABLE_ADS"
    const val KEY_IS_RATING = "KEY_IS_RATING"
    const val KEY_FLAG = "KEY_FLAG"

    /**
     * The longest wait on the splash screen, in milliseconds.
     */
    var MAX_TIME_AT_SPLASH = 5 * 1000L
    /**
     * These are var, unlike the const values above, so every reader sees the latest value
     * assigned.
     */
    var MINIMUM_VERSION_CODE = 9L
    var CURERENT_VERSION_CODE = 10L
}
