package com.cyrivia.coinsnap_coinidentifier.screen.camera

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.coinsnap_coinidentifier.api.RetrofitClientCoins
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityCameraScanBinding
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInforReviewActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import java.io.File
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

/**
 * Shows the obverse image, uploads both coin sides and opens the review screen with the result.
 */
class CameraScanActivity : BaseNormalActivity<ActivityCameraScanBinding>(ActivityCameraScanBinding::inflate){
    /**
     * Cleared on close or back so a late upload callback does not open the review screen.
     */
    private var isActivityActive = true // Theo dõi trạng thái Activity
    private var sharedPref: SharedPref? = null
    override fun initData() {
        loadAds()
        sharedPref = SharedPref(this)
        val obverseImageUri = intent.getStringExtra("obverseImageUri")?.let { Uri.parse(it) }
        val reverseImageUri = intent.getStringExtra("reverseImageUri")?.let { Uri.parse(it) }
        Log.d("TAG", "initDataURI: $obverseImageUri $reverseImageUri")
        bindingActivity.imgCoinScan.setImageURI(obverseImageUri)
        // Upload runs only when both URIs are present; otherwise the screen just shows the obverse
        // image.
        if (obverseImageUri != null && reverseImageUri != null){
            val listImages = listOf(obverseImageUri.toString(), reverseImageUri.toString())
            // Files are built from the URI path, so a URI with no path throws here.
            RetrofitClientCoins().uploadCoinImage(this, File(obverseImageUri.path!!), File(reverseImageUri.path!!)) { success, coinsId ->
                if (!isActivityActive) return@uploadCoinImage // Nếu Activity đã bị hủy, không làm gì cả
                val intent = Intent(this@CameraScanActivity, CoinInforReviewActivity::class.java)
                // A failed upload or negative id always opens the review screen with CHECK_COINS
                // false and COINS_ID -1.
                if (success && coinsId >= 0) {
                    appendImageToCoin(coinsId, listImages)
                    intent.putExtra("CHECK_COINS", true)
                    intent.putExtra("COINS_ID", coinsId)
                    startActivity(intent)
                } else {
                    intent.putExtra("CHECK_COINS", false)
                    intent.putExtra("COINS_ID", -1) // Sử dụng -1 thay vì null
                    startActivity(intent)
                }
            }
        }
    }
    private fun loadAds() {
        AdsManager.loadNativeAds(
            this,
            bindingActivity.myTemplate,
            R.string.coinsnap_native_scan_id,
            AdsManager.getIsShowNativeLanguageAds()
        )
    }
    /**
     * Converts the stored price to the user's currency and appends the new image URIs to the
     * coin's comma-separated list.
     */
    private fun appendImageToCoin(coinId: Int, newImages: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            val coinsDao = CoinsDatabase.getInstance(this@CameraScanActivity).coinsDao
            val coins = coinsDao.getOneCoins(coinId)
            val userCurrency = getCurrencyCodeFromCountryName(sharedPref!!.isUnitMoneyCoinSnap)
            Log.d("TAGRE1", "getExchangeRate: $userCurrency")
            val currentCurrency = getCurrentCurrencyFromPrice(coins!!.price)
            Log.d("TAGRE1", "getExchangeRate1: $currentCurrency")
            // Without a rate (offline, or the fetch failed) the stored price is kept as it is.
            val exchangeRate = getExchangeRate(currentCurrency, userCurrency)
            Log.d("TAGRE1", "getExchangeRate3: $exchangeRate")
            val convertedPrice = exchangeRate?.let { convertPrice(coins.price, it, userCurrency) } ?: coins.price

            // Existing "a,b" plus [c, d] gives "a,b,c,d"; an empty or null list gives "c,d".
            val updatedImages = if (!coins.image.isNullOrEmpty()) {
                "${coins.image},${newImages.joinToString(",")}"
            } else {
                newImages.joinToString(",")
            }
            CoinsDatabase.getInstance(this@CameraScanActivity).coinsDao.updateCoinPrice(
                convertedPrice,
                coins.value,
                coins.id
            )
            Log.d("TAG", "initDataURI2: $updatedImages")
            Log.d("TAG", "initDataURI3: $coinId")
            // When a coin with the same name is found, its tym value is carried over with the new
            // images.
            val coincheck = CoinsDatabase.getInstance(this@CameraScanActivity).coinsDao.getCoinsIsName(coins.name)
            Log.d("TAG", "initDataURI55555: $coincheck")
            if (coincheck != null) {
                coinsDao.updateImageCoinsAndTym(coinId, updatedImages, coincheck.tym)
            } else {
                coinsDao.updateImageCoins(coinId, updatedImages)
            }
        }
    }
    private fun convertPrice(
        price: String,
        exchangeRate: Double,
        targetCurrency: String
    ): String {
        // "10 USD - 20 USD" at rate 0.5 with target "EUR" gives "5.00 EUR - 10.00 EUR". An
        // unparseable first word becomes 0.0, and the decimal separator is always a dot.
        val prices = price.split(" - ") // Tách các giá trị
        return prices.joinToString(" - ") { singlePrice ->
            val amount = singlePrice.split(" ").firstOrNull()?.toDoubleOrNull() ?: 0.0
            val converted = amount * exchangeRate
            String.format(Locale.US, "%.2f $targetCurrency", converted) // Chuyển đổi sang string
        }
    }
    /**
     * An unknown country name or a failed currency lookup gives "EUR".
     */
    private fun getCurrencyCodeFromCountryName(countryName: String): String {
        val countryCode = getCountryCodeFromName(countryName)
        return countryCode?.let {
            try {
                Currency.getInstance(Locale("", it)).currencyCode
            } catch (e: Exception) {
                "EUR" // Default to Euro if something goes wrong
            }
        } ?: "EUR"
    }
    /**
     * Null when offline, when the fetch fails or when the page text holds no number.
     */
    private suspend fun getExchangeRate(
        currentCurrency: String,
        targetCurrency: String
    ): Double? {
        return withContext(Dispatchers.IO) {
            if (!isNetworkAvailable(this@CameraScanActivity)) {
                Log.e("ExchangeRate", "No internet connection")
                return@withContext null // Return null if no internet
            }
            try {
                val url =
                    "https://www.xe.com/currencyconverter/convert/?From=$currentCurrency&To=$targetCurrency"
                // Gives up after 10 seconds and gives null.
                val doc = Jsoup.connect(url).userAgent("Mozilla/5.0").timeout(10000).get()
                val rateText = doc.select(".uccResultAmount").text()
                Log.d("TAG", "getExchangeRate2: $rateText")
                // The first number, without thousands separators: "1,234.5 Japanese Yen" gives 1234.5.
                Regex("[0-9][0-9,]*(\\.[0-9]+)?").find(rateText)?.value?.replace(",", "")?.toDoubleOrNull()
            } catch (e: Exception) {
                Log.e("ExchangeRate", "Error fetching exchange rate: ${e.message}")
                null
            }
        }
    }
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }
    /**
     * The code is the last word of a range or of a single price: "5 USD - 8 USD" and "5 USD"
     * give "USD". A price with no word after the amount, such as "5", gives "EUR".
     */
    private fun getCurrentCurrencyFromPrice(price: String): String {
        return if (price.contains(" ")) {
            // Tách giá trị cuối cùng để lấy mã tiền tệ
            price.split(" - ").last().split(" ").last()
        } else {
            "EUR" // Mặc định là Euro nếu không tìm thấy
        }
    }
    /**
     * Matches against display names in the default locale; the first matching locale wins.
     */
    private fun getCountryCodeFromName(countryName: String): String? {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            if (locale.displayCountry.equals(countryName, ignoreCase = true)) {
                return locale.country
            }
        }
        return null
    }

    override fun initView() {
        bindingActivity.apply {

        }
    }

    override fun handleEvent() {
        bindingActivity.apply {
            imgClose.setOnClickListener {
                isActivityActive = false // Đánh dấu Activity đã bị hủy
                val intent = Intent(this@CameraScanActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            imgPremium.setOnClickListener {
                val intent = Intent(this@CameraScanActivity, PremiumActivity::class.java)
                showAds(intent)
            }
        }
    }

    /**
     * Back also returns to MainActivity, clearing the activities above it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        isActivityActive = false // Đánh dấu Activity đã bị hủy
        val intent = Intent(this@CameraScanActivity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
