/*
 * Shows the coins of one custom set, read by the set id in the intent, and lets the user search,
 * filter by country, sort, delete, add and export them. loadData reads the coins and then the set
 * record on an IO coroutine and applies each on the main thread. It then rebuilds the adapter
 * through initView and replays the current search, country filter and year sort onto it. Search
 * and country picks always filter from mList and pass the result to the adapter through
 * updateList, while sorting is delegated to the adapter. searchText, mCountrySelect,
 * selectedOption and selectedPosition keep the user's choices across reloads, which happen on
 * resume, delete and edit.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.myset

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.database.model.Country
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityMySetCollectionBinding
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.history.HistoryAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MySetCollectionActivity :
    BaseNormalActivity<ActivityMySetCollectionBinding>(ActivityMySetCollectionBinding::inflate) {
    var mAdapter: HistoryAdapter? = null
    var mList: MutableList<Coins>? = null
    var mCollection: MyCustomSet? = null
    /**
     * Set id from the intent extra "mySetId". It is -1 when the extra is absent, and it is passed
     * straight to both DAO queries.
     */
    var mIdMySet: Int? = -1
    private var filteredList: MutableList<Coins> = mutableListOf()
    /**
     * Name of the country last picked in the country popup. A null value, an empty value or the
     * literal "All" means no country filter when the search text changes.
     */
    private var mCountrySelect: String? = null
    private var countCoins: Int? = null
    /**
     * Holds the sort popup only. It is kept in a field so a second tap on imgSoft or onPause can
     * dismiss it; the country popup is a local and is not tracked here.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * String resource id for the current sort, either txt_date_add or txt_release_year. It picks
     * which check icon the sort popup shows and whether loadData replays the year sort.
     */
    private var selectedOption = R.string.txt_date_add
    /**
     * Row of the last country picked, handed back to CountryAdapter each time the country popup is
     * built.
     */
    private var selectedPosition = 0
    /**
     * Last search text, kept so loadData can replay it onto the rebuilt adapter.
     */
    private var searchText: String = ""

    override fun initData() {
        mList = mutableListOf()
        mIdMySet = intent.getIntExtra("mySetId", -1)
        Log.d("TAG", "hhfhfhffh " + mIdMySet)
        loadData()
    }

    fun loadData() {
        // Both reads run in order on one IO coroutine, coins first and then the set record. Each
        // result is applied on the main thread before the next step, so the list is refilled
        // before the name is set and the adapter is rebuilt.
        CoroutineScope(Dispatchers.IO).launch {
            val listCoins: List<Coins>? =
                mIdMySet?.let {
                    CoinsDatabase.getInstance(this@MySetCollectionActivity)
                        .coinsDao.getAllCoinsCollection(it)
                }

            withContext(Dispatchers.Main) {
                Log.d("TAG", "hhfhfhffh2 " + mIdMySet)
                // mList is cleared and refilled in place rather than replaced. With a null result
                // it stays empty, so initView then shows the add-coin prompt.
                mList!!.clear()
                listCoins?.let {
                    mList!!.addAll(it)
                    mAdapter!!.notifyDataSetChanged()
                }
                Log.d("TAG", "hhfhfhffh3 " + mList!!.size)
            }
            val collection = mIdMySet?.let {
                CoinsDatabase.getInstance(this@MySetCollectionActivity).myCustomSetDao.getOneCustomSet(it)
            }
            withContext(Dispatchers.Main) {
                collection?.let {
                    mCollection = it
                    bindingActivity.idNameCollection.setText(mCollection!!.name)
                    Log.d("TAG", "hhfhfhffh4 " + mCollection!!.name)
                } ?: Log.e("hhfhfhffh5", "Failed to load collection data")
                // initView runs after every load, not once. It sets the empty-state views from the
                // new mList size and builds a new adapter over it, which then gets the search,
                // country filter and sort still shown on screen.
                initView()
                // setText fires the text watcher even for empty text, so this re-runs the search
                // and country filter on the new adapter. With neither a search nor a country set,
                // the full list is left as built.
                if (searchText.isNotEmpty() || !mCountrySelect.isNullOrEmpty()) bindingActivity.edSearch.setText(searchText)
                // Only the year sort is replayed. For date order the list keeps the order the DAO
                // returned.
                if (selectedOption == R.string.txt_release_year) sortListByYear()
            }
        }
    }

    override fun initView() {
        bindingActivity.apply {
            // An empty set shows only the add-coin prompt; otherwise the list and the add-new
            // button are shown.
            if (mList!!.size != 0) {
                rclListCoins.visibility = View.VISIBLE
                lnAddnew.visibility = View.VISIBLE
                lnAddCoinNew.visibility = View.GONE
            } else {
                rclListCoins.visibility = View.GONE
                lnAddnew.visibility = View.GONE
                lnAddCoinNew.visibility = View.VISIBLE
            }
            rclListCoins.layoutManager = LinearLayoutManager(this@MySetCollectionActivity)
            // A new adapter is built over mList on each call and replaces the previous one. Any
            // filter or sort held by the old adapter is therefore gone until loadData replays it.
            mAdapter = HistoryAdapter(
                mList!!,
                this@MySetCollectionActivity,
                true,
                object : HistoryAdapter.onClickDelete {
                    override fun onClickDelete(id: Int) {
                        // The row is deleted on IO, then loadData reloads everything from the
                        // database on the main thread rather than removing the row locally.
                        CoroutineScope(Dispatchers.IO).launch {
                            CoinsDatabase.getInstance(this@MySetCollectionActivity)
                                .coinsDao
                                .deleteOneCoin(id)

                            withContext(Dispatchers.Main) {
                                loadData()
                            }
                        }
                    }

                    override fun onEdit() {
                        loadData()
                    }
                })
            rclListCoins.adapter = mAdapter
        }
    }

    override fun handleEvent() {
        bindingActivity.apply {

            edSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // Filters mList, not the adapter's current list, so each keystroke starts again
                // from all coins. The name must contain the text, ignoring case; with a country
                // set, the coin's country must also contain it. Example: search "pen" with country
                // "Canada" keeps "One Penny" from Canada and drops a coin from France.
                override fun afterTextChanged(s: Editable?) {
                    searchText = s.toString()

                    // This local list shadows the field of the same name.
                    val filteredList = if (mCountrySelect.isNullOrEmpty() || mCountrySelect == "All") {
                        mList?.filter { coins ->
                            coins.name.contains(searchText, ignoreCase = true)
                        } ?: emptyList()
                    } else {
                        mList?.filter { coins ->
                            coins.name.contains(searchText, ignoreCase = true) &&
                                    coins.country.contains(mCountrySelect!!, ignoreCase = true)
                        } ?: emptyList()
                    }
                    mAdapter?.let {
                        it.updateList(filteredList)
                    }
                    // lnSearchNull shows whenever the filter leaves nothing, including when mList
                    // itself is empty.
                    if (filteredList.isEmpty()) {
                        lnSearchNull.visibility = View.VISIBLE
                    } else {
                        lnSearchNull.visibility = View.GONE
                    }
                }
            })

            lnAddCoinNew.setOnClickListener {
                startActivity(Intent(this@MySetCollectionActivity, CameraActivity::class.java))
            }

            imgClose.setOnClickListener {
                finish()
            }

            // The icon toggles the popup, so a tap while it is showing only closes it.
            imgSoft.setOnClickListener {
                if (popupWindow?.isShowing == true) {
                    popupWindow?.dismiss()
                    popupWindow = null
                    return@setOnClickListener
                }
                val popupView = layoutInflater.inflate(R.layout.menu_sign, null)
                popupWindow = PopupWindow(
                    popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val itemDate: TextView = popupView.findViewById(R.id.item_text)
                val itemYear: TextView = popupView.findViewById(R.id.item_text1)
                val itemDateIcon: ImageView = popupView.findViewById(R.id.item_icon)
                val itemYearIcon: ImageView = popupView.findViewById(R.id.item_icon1)

                // The check icon follows selectedOption, so the popup marks the sort last chosen.
                if (selectedOption == R.string.txt_date_add) {
                    itemDateIcon.visibility = View.VISIBLE
                    itemYearIcon.visibility = View.GONE
                } else {
                    itemDateIcon.visibility = View.GONE
                    itemYearIcon.visibility = View.VISIBLE
                }

                // Sorting is delegated to the adapter. selectedOption is then updated so loadData
                // and the next popup know the choice.
                itemDate.setOnClickListener {
                    sortListByDate()
                    selectedOption = R.string.txt_date_add
                    itemDateIcon.visibility = View.VISIBLE
                    itemYearIcon.visibility = View.GONE
                    popupWindow!!.dismiss()
                    popupWindow = null
                }

                itemYear.setOnClickListener {
                    sortListByYear()
                    selectedOption = R.string.txt_release_year
                    itemDateIcon.visibility = View.GONE
                    itemYearIcon.visibility = View.VISIBLE
                    popupWindow!!.dismiss()
                    popupWindow = null
                }

                popupWindow!!.showAsDropDown(imgSoft)
            }

            // Export covers every coin in mList, whatever search or country filter is on screen.
            lnExport.setOnClickListener {
                mList?.let {
                    showDialogExport(it.size)
                }
            }

            lnSearchCountry.setOnClickListener {
                Log.d("Country", "handleEvent: ok")

                // Lọc các phần tử có country không trùng lặp
                val uniqueCountryList = mList!!.distinctBy { it.country }

                // A new focusable popup is built on every tap and is not stored in the popupWindow
                // field, so onPause does not close it.
                val popupWindow = createPopupWindow()
                val dataset = buildCountryList(uniqueCountryList)
                setupRecyclerView(popupWindow, dataset)

                popupWindow.showAsDropDown(lnSearchCountry)
            }


            lnAddnew.setOnClickListener {
                startActivity(Intent(this@MySetCollectionActivity, CameraActivity::class.java))
            }
        }
    }

    /**
     * The inflated layout must contain rclCountry, because setupRecyclerView looks it up there.
     */
    private fun createPopupWindow(): PopupWindow {
        val popupView = LayoutInflater.from(this).inflate(R.layout.popup_menu_layout, null)
        return PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    }

    /**
     * The first entry is the "All" item, with a nonzero drawable and empty codes. Every other
     * entry has drawable 0, which handleCountryClick uses to tell a real country from "All". A
     * country whose English name matches no locale gets no short code and is left out. Example:
     * "France" gives "fr" and then "FRA".
     */
    private fun buildCountryList(uniqueCountryList: List<Coins>): List<Country> {
        val countries = mutableListOf<Country>()
        countries.add(Country("", R.drawable.icon_price_scale_global, getString(R.string.txt_all), "", ""))
        uniqueCountryList.forEach {
            val shortCode = getCountryShortCode(it.country)
            val fullCode = shortCode?.let { iso2CountryCodeToIso3CountryCode(it) }
            // Flag image address built from the lowercase two-letter code.
            val imageUrl = "https://www.worldometers.info/img/flags/small/tn_${shortCode}-flag.gif"
            shortCode?.let { code ->
                fullCode?.let { fullCodeId ->
                    Country(
                        imageUrl,
                        0,
                        it.country,
                        code,
                        fullCodeId
                    )
                }?.let { country ->
                    countries.add(
                        country
                    )
                }
            }
        }
        Log.d("Country", "handleEvent1: ok " + countries)
        return countries
    }

    private fun setupRecyclerView(popupWindow: PopupWindow, listCountry: List<Country>) {
        val recyclerView = popupWindow.contentView.findViewById<RecyclerView>(R.id.rclCountry)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // handleCountryClick runs before mCountrySelect and selectedPosition are updated. It works
        // only from the country passed in, so this order does not change what it shows.
        val adapter = CountryAdapter(listCountry.toMutableList(), applicationContext, object : CountryAdapter.CountrySelector {
            override fun isCountryClick(country: Country, position: Int) {
                handleCountryClick(country) // Gọi hàm lọc dữ liệu theo quốc gia được chọn
                mCountrySelect = country.nameCountry
                selectedPosition = position
            }
        }, selectedPosition)
        recyclerView.adapter = adapter
    }

    private fun handleCountryClick(country: Country) {
        bindingActivity.apply {
            // Drawable 0 marks a real country from buildCountryList; any other value is the "All"
            // entry.
            if (country.imgAllCountry == 0) {
                // Keeps coins whose country contains the picked name and, when a search is active,
                // whose name also contains the search text, both ignoring case.
                val list = if (searchText.isNotEmpty()) {
                    mList?.filter { coins ->
                        coins.country.contains(country.nameCountry, ignoreCase = true) && coins.name.contains(searchText, ignoreCase = true)
                    } ?: emptyList()
                } else {
                    mList?.filter { coins ->
                        coins.country.contains(country.nameCountry, ignoreCase = true)
                    } ?: emptyList()
                }
                if (list.isEmpty()) {
                    lnSearchNull.visibility = View.VISIBLE
                } else {
                    lnSearchNull.visibility = View.GONE
                }
                mAdapter?.updateList(list)
                mAdapter?.notifyDataSetChanged()
                val shortCode = getCountryShortCode(country.nameCountry)
                val flagUrl = "https://www.worldometers.info/img/flags/small/tn_${shortCode}-flag.gif"
                // Shows the three-letter code, e.g. "FRA". When the name matches no locale, the
                // null value is turned into the text "null" by toString.
                tvCountryName.setText(shortCode?.let { iso2CountryCodeToIso3CountryCode(it) }.toString())
                Glide.with(this@MySetCollectionActivity).load(flagUrl).into(imgCountry)
            } else {
                // For "All" only the search applies. With no search, the adapter is given mList
                // itself.
                val filteredList = if (searchText.isNotEmpty()) {
                    mList?.filter { coins ->
                        coins.name.contains(searchText, ignoreCase = true)
                    } ?: emptyList()
                } else {
                    mList
                }

                filteredList?.let { mAdapter?.updateList(it) }
                mAdapter?.notifyDataSetChanged()
                country.imgAllCountry?.let { imgCountry.setImageResource(it) }
                tvCountryName.setText(country.nameCountry)
            }
        }
    }

    /**
     * Closes only the sort popup held in the field.
     */
    override fun onPause() {
        super.onPause()
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            popupWindow = null
        }
    }

    /**
     * Builds a Locale with an empty language and the given region, so "fr" gives "FRA".
     * isO3Country throws MissingResourceException when the region has no three-letter code.
     */
    private fun iso2CountryCodeToIso3CountryCode(iso2CountryCode: String): String {
        val locale = Locale("", iso2CountryCode)
        return locale.isO3Country
    }

    /**
     * Returns the three-letter code of the first installed locale whose country name, in the
     * device's default language, equals the given name ignoring case. Locales with an empty region
     * are skipped; with no match, the initial value is returned.
     */
    private fun getCountryCodeFromName(countryName: String): String {
        var bestMatch: String = ""
        val countries = Locale.getAvailableLocales()

        for (country in countries) {
            if (country.displayCountry.equals(countryName, true)) {
                if (country.country.isNotEmpty()) {
                    bestMatch = country.isO3Country
                    break
                }
            }
        }

        return bestMatch
    }

    /**
     * Scans the installed locales and returns the region of the first one whose English country
     * name equals the given name, ignoring case, lowercased; for example, "Japan" gives "jp". It
     * returns null when none match. Locales without a region have an empty name and never match a
     * nonempty name.
     */
    private fun getCountryShortCode(countryName: String): String? {
        val countries = Locale.getAvailableLocales()
        for (country in countries) {
            if (country.getDisplayCountry(
                    Locale.ENGLISH
                ).equals(countryName, true)
            ) {
                return country.country.lowercase(Locale.ROOT)
            }
        }
        return null
    }

    /**
     * Both the count shown and the coins exported come from mList.
     */
    private fun showDialogExport(size: Int) {
        val view = layoutInflater.inflate(R.layout.layout_dialog_export, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()

        val btnExport: Button = view.findViewById(R.id.btnExport)
        val imgClose: ImageView = view.findViewById(R.id.imgClose)
        val tvCountCoin: TextView = view.findViewById(R.id.tvCountCoin)
        tvCountCoin.text = mList?.size.toString() + " " + getString(R.string.txt_coin_will)

        btnExport.setOnClickListener {
            // The dialog closes before the export runs; the export may open PremiumActivity
            // instead of writing a file.
            dialog.dismiss()
            exportCoins(mList!!)
        }

        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun sortListByDate() {
        mAdapter!!.sortDateUpdate()
    }

    private fun sortListByYear() {
        mAdapter!!.sortReleaseYear()
    }

    /**
     * Every return to the screen reloads from the database, including coming back from
     * CameraActivity.
     */
    override fun onResume() {
        super.onResume()
        mAdapter!!.notifyDataSetChanged()
        loadData()
    }
}

/**
 * Writes the coins to Downloads/MyCoins_<timestamp>.txt for premium users; others are sent to
 * PremiumActivity with nothing written. Shared by a set's screen and the custom-set list.
 */
fun Activity.exportCoins(coins: List<Coins>) {
    if (BillingHelper.isUpgraded()) {
        // Each export is named by the current millisecond time, so repeated exports normally get
        // separate files.
        val fileName = "MyCoins_${System.currentTimeMillis()}.txt"
        val coinDetails = StringBuilder("Coin Details:\n\n")
        // An empty list writes only the header.
        coins.forEach { coin ->
            val name = coin.name
            val description = coin.details
            val year = coin.year
            val thickness = coin.thickness
            val edge = coin.edge
            val diameter = coin.diameter
            val weight = coin.weight
            val datetime = coin.datetime
            // Each coin adds eight labelled lines and then a blank line. Units are appended to the
            // raw values, so a thickness of 1.5 prints as "Thickness: 1.5mm".
            coinDetails.append("Name: $name\n")
            coinDetails.append("Detail: $description\n")
            coinDetails.append("Year: $year\n")
            coinDetails.append("Thickness: ${thickness}mm\n")
            coinDetails.append("Edge: $edge\n")
            coinDetails.append("Diameter: ${diameter}mm\n")
            coinDetails.append("Weight: ${weight}g\n")
            coinDetails.append("Date/Time: $datetime\n")
            coinDetails.append("\n")
        }

        val fileContent = coinDetails.toString()

        try {
            // Public Downloads directory, created first if it does not exist.
            val downloadsFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )

            if (!downloadsFolder.exists()) {
                downloadsFolder.mkdirs()
            }

            val file = File(downloadsFolder, fileName)
            // writeText writes UTF-8 and replaces any existing file with the same name.
            file.writeText(fileContent)

            Toast.makeText(
                this,
                "File saved to Downloads: $fileName",
                Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            // Any failure while creating the folder or writing the file is shown in a toast with
            // the exception message and is not rethrown.
            e.printStackTrace()
            Toast.makeText(
                this,
                "Failed to save file: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        }
    } else {
        startActivity(Intent(this, PremiumActivity::class.java))
    }
}
