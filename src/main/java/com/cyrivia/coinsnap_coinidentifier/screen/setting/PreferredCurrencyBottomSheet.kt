/*
 * Shows a full-screen bottom sheet listing countries with their currency symbols, built from the
 * device's available locales, sorted and grouped under letter headers, with a search box that
 * narrows the list. Picking a country stores its name in SharedPref, posts it to the parent
 * fragment manager as a fragment result, and closes the sheet. The same pick also starts a
 * background pass that rewrites every stored coin's price and value into that country's currency.
 * The source currency is read from the last word of each price string, and one rate is fetched per
 * distinct source currency. mContext must be set, through setAppContext or the fallback in
 * onCreateView, before SharedPref, the database or the exchange client are used.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.setting

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import java.io.IOException
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreferredCurrencyBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds the coins loaded by updatePrice; it is cleared, filled and iterated only on the main
     * thread inside that method.
     */
    private lateinit var mList: MutableList<Coins>
    /**
     * Application context shared by SharedPref, the coin database and the exchange-rate client.
     */
    private lateinit var mContext: Context

    private lateinit var recyclerView: RecyclerView
    private lateinit var searchBar: EditText
    /**
     * Rebuilt on each onCreateView; the search listener swaps its contents through updateList.
     */
    lateinit var adapter: CountryAdapter
    /**
     * Null until onCreateView runs, so the non-null assertions in the adapter setup and the click
     * handler rely on the view having been created.
     */
    private var sharedPref: SharedPref? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_preferred_currency, container, false)
        val availableLocales = Locale.getAvailableLocales()
        mList = mutableListOf()
        // setAppContext sets mContext before the sheet is first shown; a sheet the system recreates,
        // as on rotation, takes the application context here.
        if (!::mContext.isInitialized) mContext = requireContext().applicationContext
        sharedPref = SharedPref(mContext)
        val countries = ArrayList<Pair<String, String>>()

        // A locale adds at most one row: blank country names are skipped, and repeated names keep
        // only the first locale's symbol. Currency.getInstance throws for locales with no
        // supported country, so such a locale is logged and skipped, and a later locale with the
        // same name can still add the row.
        for (locale in availableLocales) {
            var country = ""
            var currencySymbol = ""

            try {
                country = locale.displayCountry
                if (country.trim().isNotEmpty()) {
                    if (countries.any { it.first == country }) continue

                    val currency = Currency.getInstance(locale)
                    currencySymbol = currency.symbol
                    countries.add(Pair(country, currencySymbol))
                }
            } catch (e: Exception) {
                Log.d("TAG", "onFail: ${e.message} ")
            }
        }

        // Sorting first makes groupBy, which keeps first-appearance order, emit the headers in
        // alphabetical order, each letter once.
        if (countries.size > 1) {
            countries.sortBy { it.first }
        }

        // Group countries by their upper-cased initial, each group preceded by a header item
        val groupedCountries =
            countries.groupBy { it.first.first().toString().uppercase() }.toList()
                .flatMap { (startChar, countryList) ->
                    listOf(CountryItem.CountryNameStart(startChar)) + countryList.map {
                        // For Austria, Belgium and Brazil this yields header A, Austria, header B,
                        // Belgium, Brazil.
                        CountryItem.Country(
                            it.first, it.second
                        )
                    }
                }

        recyclerView = view.findViewById(R.id.rvCountries)
        searchBar = view.findViewById(R.id.etSearch)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The stored country name from SharedPref is passed to the adapter alongside the grouped
        // list.
        adapter = CountryAdapter(
            groupedCountries, requireContext(),true,sharedPref!!.isUnitMoneyCoinSnap, object : CountryAdapter.OnCountryClickListener {
                override fun onClickCountry(country: String) {
                    // The conversion runs in its own coroutine scope, so it keeps working after
                    // dismiss below closes the sheet.
                    updatePrice(country)
                    sharedPref!!.isUnitMoneyCoinSnap = country
                    val bundle = Bundle().apply {
                        putString("selectedCountry", country)
                    }
                    // Received by a listener registered on the parent fragment manager under
                    // "requestKey", which reads "selectedCountry".
                    parentFragmentManager.setFragmentResult("requestKey", bundle)
                    dismiss()
                    Log.d("TAG", "onClickCountry: ")
                }

                override fun onClickRow(country: String) {

                }

            })
        recyclerView.adapter = adapter

        // Each keystroke filters the full sorted list, not the grouped one, ignoring case; empty
        // text matches every country. Headers are rebuilt, so a letter with no matches loses its
        // header.
        searchBar.addTextChangedListener { text ->
            val filteredCountries = countries.filter { it.first.contains(text.toString(), true) }
            val filteredData =
                filteredCountries.groupBy { it.first.first().toString().uppercase() }.toList()
                    .flatMap { (startChar, countryList) ->
                        listOf(CountryItem.CountryNameStart(startChar)) + countryList.map {
                            CountryItem.Country(
                                it.first, it.second
                            )
                        }
                    }
            adapter.updateList(filteredData)
        }

        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        return view
    }

    /**
     * Returns the code of the first available locale whose display country matches the name,
     * ignoring case, or null when none matches.
     */
    private fun getCountryCodeFromName(countryName: String): String? {
        val locales = Locale.getAvailableLocales()
        return locales.firstOrNull { it.displayCountry.equals(countryName, ignoreCase = true) }?.country
    }

    /**
     * Ranges are split on " - ", and the first word of each part is read as the amount; an
     * unparsable amount becomes 0.0. For example, "10 USD - 20 USD" at rate 0.9 to EUR becomes
     * "9.00 EUR - 18.00 EUR".
     */
    fun convertPrice(price: String, exchangeRate: Double, targetCurrency: String): String {
        return price.split(" - ").joinToString(" - ") {
            val amount = it.split(" ").firstOrNull()?.toDoubleOrNull() ?: 0.0
            // Locale.US keeps the decimal separator a dot, which the parse above reads back.
            String.format(Locale.US, "%.2f $targetCurrency", amount * exchangeRate)
        }
    }

    private fun updatePrice(country: String) {
        Log.d("TAG", "getExchangeRate00000: $country")
        CoroutineScope(Dispatchers.IO).launch {
            val updateItemCoins = CoinsDatabase.getInstance(mContext).coinsDao.getAllCoins()

            if (updateItemCoins.isEmpty()) {
                Log.w("TAG", "No coins available to update.")
                return@launch
            }

            val targetUnitMoney = getCurrencyCodeFromCountryName(country)
            Log.d("TAG", "getExchangeRate: $targetUnitMoney")
            // Each coin keeps its own currency, so one rate is fetched per currency: the rate table
            // is fetched with that code as the base, and the entry for the target currency is taken.
            val exchangeRates = updateItemCoins.map { getCurrentCurrencyFromPrice(it.price) }.distinct()
                .associateWith { getExchangeRate(it, targetUnitMoney) }
            Log.d("TAG", "getExchangeRate3: $exchangeRates")
            // Coins are copied and walked on the main thread, and each row write hops back to IO.
            withContext(Dispatchers.Main) {
                mList.clear()
                mList.addAll(updateItemCoins)
                mList.forEach { coin ->
                    Log.d("TAG", "getExchangeRate4: ${coin.price}")
                    val exchangeRate = exchangeRates[getCurrentCurrencyFromPrice(coin.price)]
                    // A null rate (missing entry, empty body, error status or no connection)
                    // leaves the coin unchanged.
                    val updatedPrice = exchangeRate?.let { convertPrice(coin.price, it, targetUnitMoney) }
                    // The value is converted with the rate chosen from the price's currency, not
                    // from any currency in the value string itself.
                    val updatedValue = exchangeRate?.let { convertPrice(coin.value, it, targetUnitMoney) }
                    Log.d("TAG", "getExchangeRate5: $updatedPrice")
                    withContext(Dispatchers.IO) {
                        // Price and value depend on the same rate, so they are both null or both
                        // set, and a row is written only in the second case.
                        updatedPrice?.let { price ->
                            updatedValue?.let { value ->
                                CoinsDatabase.getInstance(mContext).coinsDao.updateCoinPrice(price, value, coin.id)
                            }
                        }
                    }
                }
            }
        }

    }

    // Fetches the rates based on the first currency and returns the rate of the second; null on an unsuccessful response or a network error
    private suspend fun getExchangeRate(
        baseCurrency: String, targetCurrency: String
    ): Double? {
        return withContext(Dispatchers.IO) {

            // A new client is created for every rate request.
            val exchangeRetrofitClient = ExchangeRetrofitClient(mContext)
            val response = try {
                // Only IOException is caught here; any other exception from the call propagates to
                // the caller.
                exchangeRetrofitClient.instance.getExchangeRates(baseCurrency)
            } catch (e: IOException) {
                return@withContext null
            }
            if (response.isSuccessful) {
                response.body()?.rates?.get(targetCurrency)
            } else {
                // A failed response has no rate, so the stored amounts are left as they are.
                null
            }
        }
    }

    /**
     * The currency is taken as the last word of the first range part: "1.50 USD - 3.00 USD" gives
     * USD, "2 CAD" gives CAD, and a price with no space gives EUR.
     */
    private fun getCurrentCurrencyFromPrice(price: String): String {
        val currency = if (price.contains(" - ")) {
            price.split(" - ").firstOrNull()?.split(" ")?.lastOrNull() ?: "EUR"
        } else {
            if (price.contains(" ")) {
                price.split(" ").lastOrNull() ?: "EUR"
            } else "EUR"
        }

        return currency
    }


    /**
     * Maps the country name to its ISO code and then to a currency code. EUR is used when
     * Currency.getInstance throws or returns null for a region that has no currency.
     */
    private fun getCurrencyCodeFromCountryName(countryName: String): String {
        val countryCode = getCountryCodeFromName(countryName)
        Log.d("TAG", "getCurrencyCodeFromCountryName: ${Currency.getInstance(Locale("", countryCode)).currencyCode}")
        return try {
            Currency.getInstance(Locale("", countryCode)).currencyCode ?: "EUR"
        } catch (e: Exception) {
            "EUR"
        }

    }

    /**
     * The window fills the screen and resizes when the keyboard opens, so the list stays above the
     * keyboard while the search box has focus.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    fun setAppContext(applicationContext: Context) {
        mContext = applicationContext
    }
}
