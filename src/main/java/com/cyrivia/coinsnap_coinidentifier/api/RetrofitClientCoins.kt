/*
 * Sends signed requests to a coin-identification backend through Retrofit and turns the JSON
 * replies into Coins rows in the local CoinsDatabase. uploadCoinImage first has CryptoClient
 * refresh the signing values in SharedPref. It then posts two images as multipart parts, maps the
 * single result and reports the stored row id to its callback. getListCoin sends the same header
 * values without refreshing them, maps a list result and stores every row without telling its
 * caller. Both paths share one lazily built Retrofit instance per RetrofitClientCoins object and
 * write rows on a new IO coroutine after the network callback returns; their field mappings are
 * duplicated, so a change to one usually needs the same change in the other.
 */
package com.cyrivia.coinsnap_coinidentifier.api

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each instance caches its own Retrofit client, so creating a new RetrofitClientCoins for every
 * request rebuilds it each time.
 */
class RetrofitClientCoins {
    /**
     * Null until the first call to getRetrofitInstance; after that it stays set for the life of
     * this object.
     */
    private var retrofit: Retrofit? = null

    /**
     * The outer null test skips locking once the client exists, and the inner test stops two
     * threads that both saw null from building it twice. The base URL is read from SharedPref only
     * on that first build, so a later change to the stored base URL does not reach this instance.
     */
    private fun getRetrofitInstance(mContext: Context): Retrofit {
        if (retrofit == null) {
            synchronized(this) {
                if (retrofit == null) {
                    retrofit = Retrofit.Builder().baseUrl(SharedPref(mContext).baseUrl)
                        .addConverterFactory(GsonConverterFactory.create()).build()
                }
            }
        }
        // Non-null here because the branches above either found a value or assigned one.
        return retrofit!!
    }

    /**
     * Retrofit builds a fresh CoinsService proxy on every call; nothing is cached at this level.
     */
    private fun getCoinsService(mContext: Context): CoinsService {
        return getRetrofitInstance(mContext).create(CoinsService::class.java)
    }

    /**
     * Uses the device's default time zone and English month abbreviations: a three-letter month,
     * two-digit day and four-digit year. Both Coins mappings below store this string as datetime.
     */
    fun formatDate(): String {
        val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)
        return LocalDate.now().format(formatter)
    }

    private val dbMutex = Mutex()

    /**
     * Reports through callback: (true, id of the newest stored coin) after a parsed response is
     * saved, (false, HTTP status) for a non-2xx reply, and (false, -1) when signing fails, the
     * body is null or cannot be parsed, or the call itself fails.
     */
    fun uploadCoinImage(
        context: Context, imageFile1: File, imageFile2: File, callback: (Boolean, Int) -> Unit
    ) {
        // The signature fields of this SharedPref are read later, inside onSuccess, after
        // CryptoClient has updated them.
        val sharedPref = SharedPref(context)
        val coinsService = getCoinsService(context)
        // OkHttp reads the file contents only when the request body is written, so both files must
        // still exist when the enqueued call actually runs.
        val requestFile1 = imageFile1.asRequestBody("image/*".toMediaTypeOrNull())
        val requestFile2 = imageFile2.asRequestBody("image/*".toMediaTypeOrNull())
        // The first file goes out as obverse_file and the second as reverse_file, so swapping the
        // arguments swaps the sides in the request.
        val imagePart1 = MultipartBody.Part.createFormData(
            "obverse_file", imageFile1.name, requestFile1
        )
        val imagePart2 = MultipartBody.Part.createFormData(
            "reverse_file", imageFile2.name, requestFile2
        )
        // The request signature values in SharedPref are refreshed before the upload is sent
        CryptoClient.generateSec256k1KeysLikeNode(context, onSuccess = {
            val call = coinsService.searchCoinByImage(
                sharedPref.timeStampUrl,
                sharedPref.nonceUrl,
                sharedPref.signUrl,
                sharedPref.authorToken,
                sharedPref.deviceID,
                imagePart1,
                imagePart2
            )

            call.enqueue(object : Callback<ResponseBody> {
                // The builder sets no callback executor, so on Android this runs on the main
                // thread and the failure callbacks below run there too. The success callback is
                // switched back to Main explicitly after the database work.
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        val gson = Gson()
                        // string() reads and consumes the whole body. A null body goes to the else
                        // branch and is reported as (false, -1).
                        val rawResponse = response.body()?.string()

                        if (rawResponse != null) {
                            try {
                                // Gson returns null for an empty body string; reading .metadata on
                                // that null then throws, and the catch reports it as (false, -1)
                                // like any other parse error.
                                val coinsMeta = gson.fromJson(
                                    rawResponse, CoinDetail::class.java
                                ).metadata
                                Log.d("123153535335135", "coinsMeta: $coinsMeta")
                                val coinId = coinsMeta.id.toString()
                                // Null sides are dropped before joining: obverse "a.jpg" with a
                                // null reverse gives "a.jpg", both present give "a.jpg,b.jpg", and
                                // both null give an empty string.
                                val image = listOfNotNull(
                                    coinsMeta.obverse_images,
                                    coinsMeta.reverse_images
                                ).joinToString(",")
                                // Square brackets are removed wherever they appear, so "[Plain
                                // edge]" becomes "Plain edge"; a missing comment becomes an empty
                                // string.
                                val description =
                                    coinsMeta.comments?.replace("[", "")?.replace("]", "") ?: ""
                                // datalist 0 separates rows saved from an image search from the
                                // datalist 1 rows written by getListCoin.
                                val coin = Coins(
                                    name = coinsMeta.title ?: "Unknown",
                                    image = image,
                                    details = description,
                                    denomination = coinsMeta.value ?: "0",
                                    year = coinsMeta.years ?: "0",
                                    designer = coinsMeta.issuing_entity ?: "",
                                    edge = coinsMeta.edge ?: "",
                                    thickness = coinsMeta.thickness ?: "",
                                    diameter = coinsMeta.diameter ?: "",
                                    country = coinsMeta.country?.split(",")?.firstOrNull()?.trim() ?: coinsMeta.issuing_entity ?: "",
                                    weight = coinsMeta.weight ?: "",
                                    composition = coinsMeta.composition ?: "Unknown",
                                    meltprice = 0.0,
                                    mintage = coinsMeta.mintage?.toDoubleOrNull() ?: 0.0,
                                    krausenumber = 0,
                                    shape = coinsMeta.shape ?: "Unknown",
                                    wikilink = coinsMeta.web_url ?: "",
                                    obversecoin = coinsMeta.obverse_script ?: "",
                                    reversecoin = coinsMeta.reverse_script ?: "",
                                    obverseletter = coinsMeta.obverse_lettering?.replace(
                                        "[",
                                        ""
                                    )?.replace(
                                        "]",
                                        ""
                                    ) ?: "",
                                    reverseletter = coinsMeta.reverse_lettering?.replace(
                                        "[",
                                        ""
                                    )?.replace("]", "") ?: "",
                                    datetime = formatDate(),
                                    price = coinsMeta.value ?: "",
                                    value = coinsMeta.value ?: "",
                                    tym = false,
                                    note = "",
                                    photos = "",
                                    coinpeople = coinsMeta.issuing_entity ?: "",
                                    nameedit = coinsMeta.title ?: "",
                                    idcustomset = -2,
                                    datalist = 0
                                )
                                // The insert and the read-back run in order on one IO coroutine in
                                // a fresh scope tied to no lifecycle, so they finish even if the
                                // screen that started the upload is gone. The id passed on is
                                // whatever getLatestCoin returns after this insert completes.
                                CoroutineScope(Dispatchers.IO).launch {
                                    CoinsDatabase.getInstance(context).coinsDao.insertCoins(coin)
                                    val latestCoin = CoinsDatabase.getInstance(context).coinsDao.getLatestCoin()
                                    // The success callback runs on the main thread and fires only
                                    // when getLatestCoin returns a row.
                                    withContext(Dispatchers.Main) {
                                        latestCoin?.let {
                                            callback(true, it.id)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // This catch covers only parsing and mapping, because the launched
                                // coroutine runs after the try has already exited.
                                callback(false, -1)
                                Log.e("123153535335135", "Lỗi chuyển dữ liệu: ${e.message}")
                            }
                        } else {
                            callback(false, -1)
                            Log.e("123153535335135", "Dữ liệu trả về null hoặc rỗng")
                        }
                    } else {
                        // The error body is read only for the log. The callback gets the HTTP
                        // status, such as 401 or 500, in place of -1.
                        val errorBody = response.errorBody()?.string()
                        Log.e("123153535335135", "Code: ${response.code()}, Error: $errorBody")
                        callback(false, response.code())
                    }
                }

                // Network errors, timeouts and cancellation arrive here and get the same -1 as
                // parse errors, so callers cannot tell them apart by the code.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback(false, -1)
                    Log.e("123153535335135", "Dữ liệu trả về null3 hoặc rỗng")
                }
            })
        }, onFail = {
            callback(false, -1)
            Log.d("123153535335135", "loadData: onFail")
        })
    }

    /**
     * Unlike uploadCoinImage, this does not ask CryptoClient to refresh the signature values
     * first. It sends whatever timestamp, nonce and signature SharedPref holds at the moment of
     * the call.
     */
    fun getListCoin(context: Context) {
        val sharedPref = SharedPref(context)
        val coinsService = getCoinsService(context)
        // The five header values are passed in the same order as the first five arguments of
        // searchCoinByImage.
        val call = coinsService.getCoinTop10(
            sharedPref.timeStampUrl,
            sharedPref.nonceUrl,
            sharedPref.signUrl,
            sharedPref.authorToken,
            sharedPref.deviceID
        )

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val gson = Gson()
                    val rawResponse = response.body()?.string()
                    // A null body falls through with no log and no insert.
                    if (rawResponse != null) {
                        try {
                            // An empty metadata list gives an empty coinsList, which is still
                            // passed to insertCoinsList.
                            val coinsMeta = gson.fromJson(rawResponse, ListCoinResponseNew::class.java).metadata
                            val coinsList = coinsMeta.map { coinMetadata ->
                                val image = listOfNotNull(coinMetadata.obverse_images, coinMetadata.reverse_images).joinToString(",")
                                // Matches the upload mapping field for field except datalist. A
                                // null country falls back to issuing_entity, and a mintage of
                                // "15000" becomes 15000.0 while a non-numeric value such as
                                // "unknown" becomes 0.0.
                                Coins(
                                    name = coinMetadata.title ?: "Unknown",
                                    image = image,
                                    details = coinMetadata.comments?.replace("[", "")?.replace("]", "") ?: "",
                                    denomination = coinMetadata.value ?: "0",
                                    year = coinMetadata.years ?: "0",
                                    // Only the part of the country before the first comma
                                    country = coinMetadata.country?.split(",")?.firstOrNull()?.trim() ?: coinMetadata.issuing_entity ?: "",
                                    edge = coinMetadata.edge ?: "",
                                    thickness = coinMetadata.thickness ?: "",
                                    diameter = coinMetadata.diameter ?: "",
                                    designer = coinMetadata.issuing_entity ?: "",
                                    weight = coinMetadata.weight ?: "",
                                    composition = coinMetadata.composition ?: "Unknown",
                                    meltprice = 0.0,
                                    mintage = coinMetadata.mintage?.toDoubleOrNull() ?: 0.0,
                                    krausenumber = 0,
                                    shape = coinMetadata.shape ?: "Unknown",
                                    wikilink = coinMetadata.web_url ?: "",
                                    obversecoin = coinMetadata.obverse_script ?: "",
                                    reversecoin = coinMetadata.reverse_script ?: "",
                                    obverseletter = coinMetadata.obverse_lettering?.replace("[", "")?.replace("]", "") ?: "",
                                    reverseletter = coinMetadata.reverse_lettering?.replace("[", "")?.replace("]", "") ?: "",
                                    datetime = formatDate(),
                                    price = coinMetadata.value ?: "",
                                    value = coinMetadata.value ?: "",
                                    tym = false,
                                    note = "",
                                    photos = "",
                                    coinpeople = coinMetadata.issuing_entity ?: "",
                                    nameedit = coinMetadata.title ?: "",
                                    idcustomset = -2,
                                    datalist = 1
                                )
                            }
                            // The whole list is written in one insertCoinsList call, and the
                            // network callback returns before that write finishes.
                            CoroutineScope(Dispatchers.IO).launch {
                                CoinsDatabase.getInstance(context).coinsDao.insertCoinsList(coinsList)
                            }
                        } catch (e: Exception) {
                            Log.e("123153535335135", "Lỗi chuyển dữ liệu: ${e.message}")
                        }
                    }
                } else {
                    // A non-2xx reply is only logged; its status and error body are not kept.
                    Log.e("123153535335135", "Response không thành công")
                }
            }
            // Connection failures are only logged, and the caller of getListCoin is never told.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("123153535335135", "Lỗi kết nối: ${t.message}")
            }
        })
    }
}
