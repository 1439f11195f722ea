/*
 * Receives the outcome of one chat request: the reply text or the error.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.chatbot

interface ResponseCallBack {
    fun onResponse(response: String)
    fun onError(throwable: Throwable)
}
