/*
 * Declares the Retrofit endpoints the app calls, each returning a raw Call<ResponseBody> that the
 * caller parses itself. The signed endpoints take timestamp, nonce and sign as query parameters.
 * Three of them also send the authorization and x-client-id headers, while the key-exchange call
 * sends only the signed query and a JSON body.
 */
package com.cyrivia.coinsnap_coinidentifier.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CoinsService {
    /**
     * No signature or headers are sent, and the paging values are fixed in the path, so every call
     * asks for the same slice.
     */
    @POST("api/listcoins?limit=1000&offset=1000")
    fun getListCoins(
    ): Call<ResponseBody>

    /**
     * The caller supplies timestamp, nonce and sign from one createSign run, because the signature
     * covers exactly those values.
     */
    @POST("api/v1/coin/top-10")
    fun getCoinTop10(
        @Query("timestamp") timestamp: String,
        @Query("nonce") nonce: String,
        @Query("sign") sign: String,
        @Header("authorization") authorization: String,
        @Header("x-client-id") clientId: String
    ): Call<ResponseBody>

    @Multipart
    @POST("api/v1/coin/detector")
    fun getCoinDetector(
        @Query("timestamp") timestamp: String,
        @Query("nonce") nonce: String,
        @Query("sign") sign: String,
        @Header("authorization") authorization: String,
        @Header("x-client-id") clientId: String,
        @Part file: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * Both images go in one multipart request, in obverse then reverse order.
     */
    @Multipart
    @POST("api/v1/coin/search-by-image")
    fun searchCoinByImage(
        @Query("timestamp") timestamp: String,
        @Query("nonce") nonce: String,
        @Query("sign") sign: String,
        @Header("authorization") authorization: String,
        @Header("x-client-id") clientId: String,
        @Part obverse_file: MultipartBody.Part,
        @Part reverse_file: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * No authorization header is sent here, since this call is what obtains the token.
     */
    @POST("api/v1/key-exchange")
    @Headers("Content-Type: application/json")
    fun keyExchange(
        @Query("timestamp") timestamp: String,
        @Query("nonce") nonce: String,
        @Query("sign") sign: String,
        @Body body: KeyExchangeRequest
    ): Call<ResponseBody>

    @Multipart
    @POST("api/coinrc")
    fun uploadCoinImage(
        @Part image: MultipartBody.Part
    ): Call<ResponseBody>
}
