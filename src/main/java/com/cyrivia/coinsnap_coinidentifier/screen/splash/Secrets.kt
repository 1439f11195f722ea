/*
 * Loads native-lib on first access, then exposes two native string getters.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.splash

object Secrets {
    init {
        System.loadLibrary("native-lib")
    }

    external fun getApiKey(): String
    external fun getAESKey(): String
}
