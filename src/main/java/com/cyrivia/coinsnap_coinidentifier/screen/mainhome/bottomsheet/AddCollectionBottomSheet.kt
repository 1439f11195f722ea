/*
 * Loads one coin row by id from CoinsDatabase on an IO coroutine, fills the editing views on the
 * main thread, and writes the edited values back when Done is tapped. The caller must call
 * setIdAndContext before the sheet is shown, because the load reads the id only once. Year, custom
 * set and date are picked in separate sheets or dialogs, and each writes its result straight into
 * a view. Photos come from the system picker through resultLauncher into AddImageAdapter and are
 * stored as a JSON array of URI strings. The sheet opens at 80% of screen height and grows to full
 * height when more fields are revealed.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrivia.ads.AdsManager
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet
import com.cyrivia.coinsnap_coinidentifier.screen.account.AddImageAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet.CoinInformationVarietyBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet.CoinInformationYearBottomSheet
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Currency
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet for editing a stored coin: name, years, value, date, custom set, note and photos.
 * Saves to CoinsDatabase and notifies the addCollection listener. The listener defaults to none so
 * the system can rebuild the sheet, with its no-argument constructor, after a rotation.
 */
class AddCollectionBottomSheet(listener : addCollection? = null) : BottomSheetDialogFragment() {
    /**
     * Built in onCreateView from mContext, and read only to get the saved currency country name.
     */
    var sharedPref: SharedPref? = null
    /**
     * Set by setIdAndContext and set again by onAttach, so the host context is the last one
     * written.
     */
    var mContext : Context? = null
    /**
     * Id of the row to load and update; while null, both loading and the database update are
     * skipped.
     */
    var mIdCoins : Int? = null
    /**
     * When true, the displayed set name comes from getFirstCustomSet instead of the coin's own
     * idcustomset.
     */
    private var mCheckPreview : Boolean = false
    lateinit var mAddImageAdapter: AddImageAdapter
    /**
     * -2 means no set has been chosen yet. Loading replaces it with the coin's idcustomset, the
     * set picker replaces it with the chosen id, and Done turns a remaining -2 into -1 before
     * saving.
     */
    var mIdCustomSet: Int? = -2
    /**
     * Notified on the main thread after Done has written the update.
     */
    var mIsClickDone : addCollection? = listener
    /**
     * The loaded row, kept so the year picker can be seeded with its year string.
     */
    var mCoins : Coins? = null
    /**
     * Replaced by the URIs parsed from the stored photos JSON.
     */
    var mImgList: ArrayList<Uri?> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_add_collection, container, false)
        // Null when the fragment has no context yet.
        sharedPref = mContext?.let { SharedPref(it) }
        setupLayout(view)
        return view
    }

    private fun setupLayout(view: View) {
        val tvVarietyCoins = view.findViewById<TextView>(R.id.tvVarietyCoins)
        val icVarietyCoins = view.findViewById<ImageView>(R.id.icVarietyCoins)
        val btnAddMore = view.findViewById<LinearLayout>(R.id.btnAddMore)
        val tvDoneAdd = view.findViewById<TextView>(R.id.tvDoneAdd)
        val rltCustomSet = view.findViewById<RelativeLayout>(R.id.rltCustomSet)
        val rclPhotos = view.findViewById<RecyclerView>(R.id.rclPhotos)
        val lnInformation = view.findViewById<LinearLayout>(R.id.lnInformation)
        val tvDateTimeCoins = view.findViewById<TextView>(R.id.tvDateTimeCoins)
        val tvCustomSetName = view.findViewById<TextView>(R.id.tvCustomSetName)
        val edEditNameCoins = view.findViewById<EditText>(R.id.edEditNameCoins)
        val edValueCoins = view.findViewById<EditText>(R.id.edValueCoins)
        val edFinalNote = view.findViewById<EditText>(R.id.edFinalNote)
        val initCoins = view.findViewById<TextView>(R.id.initCoins)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        val imgVariety = view.findViewById<ImageView>(R.id.imgVariety)
        val rltDateTime = view.findViewById<RelativeLayout>(R.id.rltDateTime)

        // setupLayout runs on the main thread, so the withContext(Main) block cannot resume until
        // setupLayout has returned, and by then mAddImageAdapter has been initialised below.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Returns quietly when setIdAndContext was never called.
                val idCoins = mIdCoins ?: return@launch
                val context = mContext ?: return@launch
                val mCoin = CoinsDatabase.getInstance(context).coinsDao.getOneCoins(idCoins)
                if (mCoin != null) {
                    var mCustomSet : MyCustomSet? = null
                    // Preview mode ignores the coin's own set and shows the first stored set
                    // instead.
                    if (mCheckPreview){
                        mCustomSet = CoinsDatabase.getInstance(context).myCustomSetDao.getFirstCustomSet()
                    }else {
                        mCustomSet = CoinsDatabase.getInstance(context).myCustomSetDao.getOneCustomSet(mCoin.idcustomset)
                    }

                    withContext(Dispatchers.Main){
                        // Display the data
                        mCoins = mCoin
                        // Years are stored comma-separated, so "1990,1995" is shown as "1990
                        // -1995".
                        tvVarietyCoins.text = mCoin.year.replace(",", " -")
                        tvDateTimeCoins.text = mCoin.datetime
                        edEditNameCoins.setText(mCoin.nameedit)
                        mIdCustomSet = mCoin.idcustomset
                        Log.d("TAGGTWH", "setupLayout: "+mCoin.idcustomset+"  "+mCoin.id)
                        edValueCoins.setText(mCoin.price)
                        edFinalNote.setText(mCoin.note)
                        // Turns the saved country name into a currency code for the value field's
                        // unit label.
                        initCoins.text = getCurrencyCodeFromCountryName(sharedPref!!.isUnitMoneyCoinSnap)
                        if (mCustomSet != null){
                            tvCustomSetName.text = mCustomSet.name
                        }

                        // photos holds a JSON array of URI strings, and an empty string skips
                        // parsing. For example, ["a","b"] yields two Uris, and each is inserted
                        // into the adapter one at a time.
                        if (mCoin.photos.length >0){
                            val gson = Gson()
                            Log.d("getDataUri", "setupLayout: ${mCoin.photos}")
                            val uriStringsList: List<String> = gson.fromJson(mCoin.photos, object : TypeToken<List<String>>() {}.type)
                            mImgList = ArrayList(uriStringsList.map { Uri.parse(it) })
                            Log.d("getDataUri", "setupLayout2: ${mImgList.toString()}")
                            for (uri in mImgList) {
                                if (uri != null)
                                mAddImageAdapter.insertSingleData(uri)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as malformed photos JSON, is only logged, and the fields stay
                // as they are.
                Log.e("TAGGTWH", "Error in coroutine: ${e.message}", e)
            }
        }
        // Photos are laid out in a three-column grid.
        rclPhotos.layoutManager = GridLayoutManager(mContext, 3)
        // The adapter's add tile opens the gallery picker. If no app can handle ACTION_PICK, a
        // toast is shown instead.
        mAddImageAdapter = AddImageAdapter(mContext!!, object : AddImageAdapter.Listener{
            override fun addImage() {
                try {
                    resultLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(mContext, getString(R.string.txt_no_applications_found), Toast.LENGTH_SHORT).show()
                }
            }
            override fun quantityImg(x: Int) {
            }
        })
        rclPhotos.adapter = mAddImageAdapter
        // Seeds the adapter with the list as it stands now, before the load coroutine has filled
        // it.
        mAddImageAdapter.updateData(mImgList)
        imgClose.setOnClickListener {
            dismiss()
        }

        // The picker always opens on today's date, not the stored one. A chosen date is formatted
        // in the default locale as a short month name, two-digit day and four-digit year. It is
        // only shown here and is saved on Done.
        rltDateTime.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = mContext?.let {
                DatePickerDialog(
                    it,
                    { _, year, month, dayOfMonth ->
                        calendar.set(year, month, dayOfMonth)
                        val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                        val dateString = dateFormat.format(calendar.time)
                        tvDateTimeCoins.text = dateString
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
            datePickerDialog?.show()
        }
        // The picker is seeded with the stored year string. Picking replaces the text with a
        // single year, so a save then writes one year with no comma.
        tvVarietyCoins.setOnClickListener {
            val coinInformationYearBottomSheet = CoinInformationYearBottomSheet(object : CoinInformationYearBottomSheet.OnYearClickListener{
                override fun onYearClick(year: Int) {
                    tvVarietyCoins.text = year.toString()
                }
            })
            mCoins?.let { it1 -> coinInformationYearBottomSheet.setYear(it1.year) }
            coinInformationYearBottomSheet.show(parentFragmentManager, "CoinInformationYearBottomSheet")
        }
        // Same picker as tapping the year text, opened from the icon.
        icVarietyCoins.setOnClickListener {
            val coinInformationYearBottomSheet = CoinInformationYearBottomSheet(object : CoinInformationYearBottomSheet.OnYearClickListener{
                override fun onYearClick(year: Int) {
                    tvVarietyCoins.text = year.toString()
                }
            })
            mCoins?.let { it1 -> coinInformationYearBottomSheet.setYear(it1.year) }
            coinInformationYearBottomSheet.show(parentFragmentManager, "CoinInformationYearBottomSheet")
        }
        imgVariety.setOnClickListener {
            // Opened without a listener, so nothing it shows comes back into this sheet.
            val coinInformationVarietyBottomSheet = CoinInformationVarietyBottomSheet()
            coinInformationVarietyBottomSheet.show(parentFragmentManager, "CoinInformationVarietyBottomSheet")
        }
        // Reveals the extra fields and grows the sheet to the full screen height.
        btnAddMore.setOnClickListener {
            btnAddMore.visibility = View.GONE
            lnInformation.visibility = View.VISIBLE
            changeSize(1.0)
        }

        tvDoneAdd.setOnClickListener {
            // An unchosen set is saved as -1 rather than -2.
            if (mIdCustomSet == -2) {
                mIdCustomSet = -1
            }
            CoroutineScope(Dispatchers.IO).launch {
                // The row is updated only when both the context and the id are present. Everything
                // else on Done runs either way.
                if (mContext != null && mIdCoins != null){
                    // The adapter's current list, including photos picked in this session, is
                    // serialised as a JSON array of strings.
                    val uriStringsList = mAddImageAdapter.getDataUri().map { it.toString() }
                    Log.d("getDataUri", "Data Uri before JSON: $uriStringsList")
                    val gson = Gson()
                    val photosJson = gson.toJson(uriStringsList)
                    Log.d("getDataUri", "Photos JSON: $photosJson")
                    // The years go back to their stored comma-separated form: "1990 -1995" saves
                    // as "1990,1995".
                    CoinsDatabase.getInstance(mContext!!).coinsDao.updateCoins(
                        mIdCoins!!,tvVarietyCoins.text.toString().replace(" -", ","),
                        edValueCoins.text.toString(),
                        mIdCustomSet!!,
                        tvDateTimeCoins.text.toString(),
                        edEditNameCoins.text.toString(),
                        edFinalNote.text.toString(),
                        photosJson)
                  }
                // Order on Done: the update finishes first, then the listener is called, then the
                // set's date stamp is refreshed on IO, and finally the sheet is dismissed. The
                // stamp update runs for whatever id is held, including -1.
                withContext(Dispatchers.Main){
                    mIsClickDone?.isClickAddCollection()
                    withContext(Dispatchers.IO){
                        mIdCustomSet?.let {
                            CoinsDatabase.getInstance(mContext!!).myCustomSetDao.updateDateCustomSet(it, formatDate())
                        }
                    }
                    dismiss()
                }
            }
        }
        initCoins.setOnClickListener {
            showDialogValue()
        }
        // The set picker receives the current id, and its choice replaces both the shown name and
        // mIdCustomSet.
        rltCustomSet.setOnClickListener {
            val addCustomSetBottomSheet = AddCustomSetBottomSheet(object : AddCustomSetBottomSheet.OnCustomSetSelectedListener{
                override fun onCustomSetSelected(id: Int, name: String) {
                    tvCustomSetName.text = name
                    mIdCustomSet = id
                }
            })
            mIdCustomSet?.let { addCustomSetBottomSheet.setIdCustomSet(it) }
            addCustomSetBottomSheet.show(parentFragmentManager, "AddCustomSetBottomSheet")
        }
    }
    /**
     * Current local time in a fixed English pattern: short month name, two-digit day, four-digit
     * year and 24-hour time with seconds.
     */
    fun formatDate(): String {
        val currentDateTime = LocalDateTime.now()
        val format = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH)
        return currentDateTime.format(format)
    }
    /**
     * Informational dialog. Both close and OK only dismiss it, and no value is read from it.
     */
    private fun showDialogValue(){
        val dialog = Dialog(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_dialog_value, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_bspreferred_while))
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        val imgClose= view.findViewById<ImageView>(R.id.imgClose)
        val cvOK = view.findViewById<CardView>(R.id.cvOK)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        cvOK.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    /**
     * Must run before show(), since the load in setupLayout reads mIdCoins and mCheckPreview only
     * once.
     */
    fun setIdAndContext(idCoins: Int, context: Context, mCheckPreview: Boolean) {
        this.mIdCoins = idCoins
        this.mContext = context
        this.mCheckPreview = mCheckPreview
        Log.d("TAG", "setIdAndContext: $idCoins")
    }
    /**
     * Resets the sheet to 80% height on every start, including a return from the photo picker.
     */
    override fun onStart() {
        super.onStart()
        changeSize(0.8)
    }

    /**
     * Height is the screen height times msize; for example, 2000 px × 0.8 = 1600 px. peekHeight is
     * set to the same value so the sheet opens fully at that height rather than collapsed.
     * ADJUST_RESIZE lets the keyboard shrink the window instead of covering the edit fields.
     */
    private fun changeSize(msize : Double) {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val point = Point()
                val display = window.windowManager.defaultDisplay
                display.getSize(point)
                val h = point.y
                val bottomSheet = (getDialog() as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    bottomSheet.layoutParams.height = (h * msize).toInt()
                    behavior.peekHeight = bottomSheet.layoutParams.height
                    bottomSheet.requestLayout()
                }
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }
    /**
     * Registered in a field initialiser, so it exists before the fragment is created, as the
     * activity result API requires. It clears the ads manager's user-out flag on every return, and
     * adds only an OK result that carries a URI.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            AdsManager.setUserOutApp(false)
            val data: Intent?
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                data = result.data
                if (data != null) {
                    val dataUri = data.data
                    if (dataUri != null) {
                        mAddImageAdapter.insertSingleData(dataUri)
                    }
                }
            }
        }
    /**
     * Country name to country code to currency code. For example, "Japan" gives "JP" and then
     * "JPY". When no locale matches, the null code makes the Locale constructor throw, and the
     * catch returns "EUR".
     */
    fun getCurrencyCodeFromCountryName(countryName: String): String {
        val countryCode = getCountryCodeFromName(countryName)
        val currencyCode = try {
            val currency = Currency.getInstance(Locale("", countryCode))
            currency?.currencyCode ?: "EUR"
        } catch (e: Exception) {
            "EUR"
        }

        Log.d("TAG", "getCurrencyCodeFromCountryName: $currencyCode")

        return currencyCode
    }
    /**
     * Compares against each locale's country name in the default display language, ignoring case,
     * and returns the first match or null.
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

    private fun initData(view: View) {

    }
    /**
     * Callback fired once the Done update has been written.
     */
    interface addCollection{
        fun isClickAddCollection()
    }
}
