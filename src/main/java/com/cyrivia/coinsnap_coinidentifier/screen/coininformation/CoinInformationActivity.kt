/*
 * Shows the details of one stored coin, chosen by the id passed in the launching intent. initData
 * reads the id and the review flag, starts the native ad and calls loadData. loadData reads the
 * coin and its custom set from CoinsDatabase on the IO dispatcher and only then calls initView on
 * the main thread. initView fills the views, sets the collection buttons and reads the favorite
 * flag; handleEvent wires the click listeners that open bottom sheets, dialogs and other screens.
 * The add-collection callbacks call loadData again so the screen redraws, and the review flag
 * changes back navigation and which collection buttons appear.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.coininformation

import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.setFullScreenWithLimitScreen
import com.cyrivia.ads.utils.Utils
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalActivity
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet
import com.cyrivia.coinsnap_coinidentifier.databinding.ActivityCoinInformationBinding
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.chatbot.ChatBotAIActivity
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet.CoinInformationGradeBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet.CoinInformationMoreGradeBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet.CoinInformationVarietyBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet.CoinInformationYearBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.feedback.FeedBackActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet.AddCollectionBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet.SuggestionsBottomSheet
import com.cyrivia.coinsnap_coinidentifier.screen.myset.MySetCollectionActivity
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import java.io.OutputStream
import java.util.Locale
import java.util.MissingResourceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements SuggestionsBottomSheet.IsClickSubmit, so a submit in that sheet calls isClickOnSubmit
 * here.
 */
class CoinInformationActivity : BaseNormalActivity<ActivityCoinInformationBinding>(ActivityCoinInformationBinding::inflate),
    SuggestionsBottomSheet.IsClickSubmit {
    /**
     * Null until loadData's query returns; initView and setUpButton dereference it with !!, so
     * they must only run after a non-null load.
     */
    var coinsInfo: Coins? = null
    /**
     * Read from the REVIEW extra. When true, back navigation goes to MainActivity, the variety
     * icon is hidden and setUpButton shows only the view-collection button.
     */
    private var mCheckReview = false
    /**
     * Set that holds the coin. Stays null when the coin is not found or the set lookup returns
     * nothing; tvViewCollection then starts MySetCollectionActivity without a mySetId extra.
     */
    private var myCustomSet: MyCustomSet? = null
    /**
     * Favorite state shown by imgFavorite. Read through getTymWish in initView, flipped by the
     * imgFavorite click and written back with updateWished.
     */
    var mTym = false
    /**
     * Stays -1 when the COINS_ID extra is absent; loadData then queries id -1 and, if no row comes
     * back, only logs.
     */
    var mIdCoins = -1
    override fun initData() {
        setFullScreenWithLimitScreen(true)
        // The extras must be read before loadData runs, because the query uses mIdCoins.
        mIdCoins = intent.getIntExtra("COINS_ID", -1)
        mCheckReview = intent.getBooleanExtra("REVIEW", false)
        Log.e("CoinTAGS", "Coin : $mIdCoins")
        loadAds()
        loadData()
    }

    private fun loadAds() {
        AdsManager.loadNativeAds(
            this, bindingActivity.myTemplate,
            com.cyrivia.ads.R.string.coinsnap_native_information_id,
            AdsManager.isShowNativeLanguageAds
        )
    }

    /**
     * Runs the two queries one after another on the IO dispatcher; the set lookup only happens
     * when a coin was found, using that coin's idcustomset. The view work switches to Main because
     * views may only be touched on the main thread. The add-collection callbacks call this again,
     * so initView can run several times and reassigns texts and listeners each time.
     */
    fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Tải thông tin xu
            coinsInfo = CoinsDatabase.getInstance(this@CoinInformationActivity).coinsDao.getOneCoins(mIdCoins)
            Log.e("CoinTAGS", " coins: $coinsInfo")

            // Tải bộ sưu tập chứa xu nếu có
            myCustomSet = coinsInfo?.let {
                CoinsDatabase.getInstance(this@CoinInformationActivity)
                    .myCustomSetDao.getOneCustomSet(it.idcustomset)
            }

            withContext(Dispatchers.Main) {
                if (coinsInfo != null) {
                    initView()
                } else {
                    Log.e("CoinTAGS", "Coin not found with id: $mIdCoins")
                }
            }
        }
    }

    public override fun initView() {

        // Check coinsInfo status
        if (coinsInfo == null) {
            Log.e("CoinTAGS", "coinsInfo is null in initView")
            return
        }

        with(bindingActivity) {
            coinsInfo?.apply {

                val imageUrls: List<String> = splitImageUrls(image)
                Log.d("123153535335135", "onBindViewHolder: $imageUrls\n")
                if (imageUrls.isNotEmpty()) {
                    val imageUrl = imageUrls[0]
                    // Entries without an http or https prefix are skipped, leaving the view's
                    // current image in place.
                    if (isValidUrl(imageUrl)) {
                        Glide.with(this@CoinInformationActivity)
                            .load(imageUrl)
                            .error(R.drawable.png_coin) // Hình ảnh mặc định nếu lỗi
                            .into(imgOffical1)
                    }

                    if (imageUrls.size > 1) {
                        val imageUrl1 = imageUrls[1]
                        if (isValidUrl(imageUrl1)) {
                            Glide.with(this@CoinInformationActivity)
                                .load(imageUrl1)
                                .error(R.drawable.png_coin)
                                .into(imgOffical2)
                        }
                    }
                }

                // -2 is the value this code treats as not belonging to a set, the same test
                // setUpButton uses.
                if (idcustomset != -2) {
                    lnInforMySetCoin.visibility = View.VISIBLE
                } else {
                    lnInforMySetCoin.visibility = View.GONE
                }

                // Same behaviour as onBackPressed. In review mode MainActivity is started with
                // CLEAR_TOP and NEW_TASK before finishing; otherwise the screen just finishes.
                imgBack.setOnClickListener {
                    if (mCheckReview) {
                        val intent = Intent(this@CoinInformationActivity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        finish()
                    }
                }

                tvNameCoin.text = coinsInfo!!.name
                tvPrice.text = coinsInfo!!.price

                tvYearCoins.text = coinsInfo!!.year
                tvDenominationCoins.text = coinsInfo!!.value

                incPhysical.tvThinkness.text = coinsInfo!!.thickness
                incPhysical.tvEdge.text = coinsInfo!!.edge
                incPhysical.tvDiameter.text = coinsInfo!!.diameter
                incPhysical.tvWeight.text = coinsInfo!!.weight

                // Resolves the English country name to a flag image and a three-letter code; an
                // unknown name leaves both views unchanged.
                loadCountryData(country)

                // This branch only hides the variety icon; nothing here makes it visible again.
                if (mCheckReview) {
                    imgVarietyCoins.visibility = View.GONE
                }
                showLayoutInforCoins(coinsInfo!!)
            }
        }

        // Runs after the guard above, so the !! in setUpButton holds.
        setUpButton()

        // The favorite flag is read on IO and the icon is updated back on Main once the query
        // returns.
        CoroutineScope(Dispatchers.Main).launch {
            mTym =
                withContext(Dispatchers.IO) {
                    CoinsDatabase.getInstance(this@CoinInformationActivity)
                        .coinsDao.getTymWish(mIdCoins) }
            updateFavoriteIcon()
        }
    }

    fun isValidUrl(urlStr: String): Boolean {
        return urlStr.startsWith("http://") || urlStr.startsWith("https://")
    }

    /**
     * Each of the four text rows is hidden when its field is empty, so blank fields collapse
     * instead of leaving empty rows.
     */
    private fun showLayoutInforCoins(coinsInfo: Coins) {
        with(bindingActivity) {
            tvCDObverse.visibility =
                if (coinsInfo.coinpeople.isNotEmpty()) View.VISIBLE else View.GONE
            tvCDObverse.text = coinsInfo.coinpeople

            tvCDReverse.visibility =
                if (coinsInfo.reversecoin.isNotEmpty()) View.VISIBLE else View.GONE
            tvCDReverse.text = coinsInfo.reversecoin

            tvLTObverse.visibility =
                if (coinsInfo.obverseletter.isNotEmpty()) View.VISIBLE else View.GONE
            tvLTObverse.text = coinsInfo.obverseletter

            tvLTReverse.visibility =
                if (coinsInfo.reverseletter.isNotEmpty()) View.VISIBLE else View.GONE
            tvLTReverse.text = coinsInfo.reverseletter
        }
    }

    private fun setUpButton() {
        with(bindingActivity) {
            // Branch order matters: a coin with idcustomset -2 shows tvAddCollection even in
            // review mode. The first branch leaves tvViewCollection's visibility as it was.
            when {
                // Not in any collection
                coinsInfo!!.idcustomset == -2 -> {
                    tvAddCollection.visibility = View.VISIBLE
                    rltEdit.visibility = View.GONE
                }

                // Called from review screen
                mCheckReview -> {
                    tvAddCollection.visibility = View.GONE
                    rltEdit.visibility = View.GONE
                    tvViewCollection.visibility = View.VISIBLE
                }

                // Default state (in a collection)
                else -> {
                    tvAddCollection.visibility = View.GONE
                    rltEdit.visibility = View.VISIBLE
                    tvViewCollection.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Glide decodes the URL into a Bitmap and hands it to saveImageToGallery. onLoadCleared has
     * nothing to release because the bitmap is not kept after saving.
     */
    private fun downloadAndSaveImage(url: String, fileName: String) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    saveImageToGallery(resource, fileName)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Inserts a MediaStore image row named fileName.jpg under Pictures/MyAppImages, then writes
     * the bitmap into it as JPEG at quality 100.
     */
    private fun saveImageToGallery(bitmap: Bitmap, fileName: String) {
        val contentResolver: ContentResolver = this.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/MyAppImages"
            )
        }

        val uri: Uri? =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        try {
            // If insert returns no Uri or no stream can be opened, nothing is written and no error
            // is raised.
            uri?.let {
                val outputStream: OutputStream? = contentResolver.openOutputStream(it)
                outputStream?.let { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a country name into a flag and an ISO3 label. "France" gives "fr", the flag file
     * tn_fr-flag.gif and the label "FRA". An empty or unknown name returns early and leaves both
     * views as they were.
     */
    private fun loadCountryData(country: String) {
        val countryShortCode: String?
        var imageUrl = ""

        if (country.isEmpty()) {
            return // Exit if the country name is empty
        }

        try {
            countryShortCode = getCountryShortCode(country) ?: return

            imageUrl =
                "https://www.worldometers.info/img/flags/small/tn_" + countryShortCode + "-flag.gif"
            Log.d("TAG", "Flag URL: $imageUrl for country: $country")

            with(bindingActivity) {
                // The flag load starts before the ISO3 lookup, so if that lookup throws, the flag
                // can still appear while tvCountry keeps its old text.
                Glide.with(this@CoinInformationActivity).load(imageUrl).into(incPhysical.imgCountry)

                incPhysical.tvCountry.text = iso2CountryCodeToIso3CountryCode(countryShortCode)
            }
        } catch (e: MissingResourceException) {
            Log.d("TAG", "MissingResourceException: Couldn't find 3-letter country code for $country")
            return
        }
    }

    /**
     * Scans every available locale and compares its English country name with the input, ignoring
     * case; the first match wins. The result is lowercase: "Japan" gives "jp". Names must match
     * the Locale English name apart from case, so "USA" finds nothing while "United States" gives
     * "us". Locales with no country have an empty name and never match a non-empty input.
     */
    private fun getCountryShortCode(countryName: String): String? {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            if (locale.getDisplayCountry(Locale.ENGLISH).equals(countryName, ignoreCase = true)) {
                return locale.country.lowercase(Locale.ROOT)
            }
        }
        return null
    }

    /**
     * Builds a country-only Locale and reads its three-letter code: "de" becomes "DEU". Codes with
     * no mapping throw MissingResourceException, which loadCountryData catches.
     */
    private fun iso2CountryCodeToIso3CountryCode(iso2CountryCode: String): String {
        val locale = Locale("", iso2CountryCode)
        return locale.isO3Country
    }

    /**
     * Unlike getCountryShortCode, this compares against the country name in the default locale's
     * language. It returns the three-letter code of the first match that has a country, or an
     * empty string when none matches.
     */
    private fun getCountryCodeFromName(countryName: String): String {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            if (locale.displayCountry.equals(countryName, ignoreCase = true)) {
                val countryCode = locale.country
                if (countryCode.isNotEmpty()) {
                    return locale.isO3Country
                }
            }
        }

        // If the country code is not found, return an empty string
        return ""
    }

    /**
     * True shows ic_favorite_check and false shows selected_ic_favorite, the same pairing the
     * imgFavorite click uses.
     */
    private fun updateFavoriteIcon() {
        with(bindingActivity) {
            if (mTym) {
                imgFavorite.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_favorite_check, null
                    )
                )
            } else {
                imgFavorite.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.selected_ic_favorite, null
                    )
                )
            }
        }
    }

    /**
     * Splits on commas without trimming, so "a, b" yields " b" as the second entry, which
     * isValidUrl then rejects.
     */
    private fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }

    public override fun handleEvent() {
        with(bindingActivity) {

            imgInforPrice.setOnClickListener {
                showDialogPrice()
            }

            imgPremium.setOnClickListener {
                val intent = Intent(this@CoinInformationActivity, PremiumActivity::class.java)
                showAds(intent)
            }

            imgGrade.setOnClickListener {
                CoinInformationGradeBottomSheet().show(
                    supportFragmentManager, "CoinInformationGradeBottomSheet"
                )
            }

            imgVariety.setOnClickListener {
                CoinInformationVarietyBottomSheet().show(
                    supportFragmentManager, "CoinInformationVarietyBottomSheet"
                )
            }

            lnYes.setOnClickListener {
                Utils.goToCHPlay(this@CoinInformationActivity)
            }

            lnNo.setOnClickListener {
                startActivity(Intent(this@CoinInformationActivity, FeedBackActivity::class.java))
            }

            // The chosen year only changes tvYearCoins; it is not stored in coinsInfo or the
            // database.
            lnYear.setOnClickListener {
                val mCoinInformationYearBottomSheet =
                    CoinInformationYearBottomSheet(object : CoinInformationYearBottomSheet.OnYearClickListener {
                        override fun onYearClick(year: Int) {
                            tvYearCoins.text = year.toString()
                        }
                    })
                // Pre-sets the sheet with the stored year only when a coin has been loaded.
                coinsInfo?.let { mCoinInformationYearBottomSheet.setYear(it.year) }
                mCoinInformationYearBottomSheet.show(
                    supportFragmentManager, "CoinInformationYearBottomSheet"
                )
            }

            // Shares only the app name as plain text, through the system chooser.
            imgShareHeader.setOnClickListener {
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name))
                sendIntent.setType("text/plain")

                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }

            // Reuses the year sheet and writes the picked year into tvVarietyCoins; setYear is not
            // called here.
            imgVarietyCoins.setOnClickListener {
                CoinInformationYearBottomSheet(object : CoinInformationYearBottomSheet.OnYearClickListener {
                    override fun onYearClick(year: Int) {
                        tvVarietyCoins.text = year.toString()
                    }
                }).show(supportFragmentManager, "CoinInformationYearBottomSheet")
            }

            imgCamera.setOnClickListener {
                val intent = Intent(this@CoinInformationActivity, CameraActivity::class.java)
                showAds(intent)
            }

            rltMoreGrade.setOnClickListener {
                CoinInformationMoreGradeBottomSheet().show(
                    supportFragmentManager, "CoinInformationMoreGradeBottomSheet"
                )
            }

            // Passes false as the third argument, where tvAddCollection passes mCheckReview. The
            // callback reloads the coin so the buttons and set reflect the change.
            rltEdit.setOnClickListener {
                val addCollectionBS = AddCollectionBottomSheet(object : AddCollectionBottomSheet.addCollection {
                    override fun isClickAddCollection() {
                        loadData()
                    }
                })
                addCollectionBS.setIdAndContext(
                    mIdCoins,
                    applicationContext, false
                )
                addCollectionBS.show(supportFragmentManager, "AddCollectionBottomSheet")
            }

            imgFavorite.setOnClickListener {
                // The flag is flipped first so the icon, the dialog and the database write all see
                // the new value. For example, false becomes true, which shows ic_favorite_check
                // and the add-wishlist dialog.
                mTym = !mTym

                if (mTym) {
                    imgFavorite.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_favorite_check
                        )
                    )
                    showDialogRemoveTym(mTym)
                } else {
                    imgFavorite.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.selected_ic_favorite
                        )
                    )
                    showDialogRemoveTym(mTym)
                }
                // The write runs in its own IO scope and is not awaited, so the UI does not wait
                // for it.
                CoroutineScope(Dispatchers.IO).launch {
                    CoinsDatabase.getInstance(this@CoinInformationActivity).coinsDao.updateWished(
                        mIdCoins, mTym
                    )
                }
            }

            tvAddCollection.setOnClickListener {
                val addCollectionBS = AddCollectionBottomSheet(object : AddCollectionBottomSheet.addCollection {
                    // Reloads before showing the confirmation, which triggers code 0 (the
                    // added-to-collection text).
                    override fun isClickAddCollection() {
                        loadData()
                        showDialogDownLoadOrSave(0)
                    }
                })
                addCollectionBS.setIdAndContext(
                    mIdCoins,
                    applicationContext, mCheckReview
                )

                addCollectionBS.show(supportFragmentManager, "AddCollectionBottomSheet")
            }

            imgChatBotAI.setOnClickListener {
                val intent = Intent(this@CoinInformationActivity, ChatBotAIActivity::class.java)
                showAds(intent)
            }

            tvViewCollection.setOnClickListener {
                val intent = Intent(this@CoinInformationActivity, MySetCollectionActivity::class.java)
                // The set id is attached only when loadData found a set.
                myCustomSet?.let { intent.putExtra("mySetId", it.id) }
                startActivity(intent)
            }
        }
    }

    /**
     * Code 0 shows the added-to-collection text and 2 shows the feedback thanks; any other value
     * keeps the layout's own text. The window background is made transparent so the layout's own
     * background shows. The dialog closes itself 1000 ms after showing.
     */
    fun showDialogDownLoadOrSave(mCheckSave: Int) {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_dialog_saved, null)
        builder.setView(dialogView)
        val tvDialog = dialogView.findViewById<TextView>(R.id.tvDialog)

        when (mCheckSave) {
            0 -> tvDialog?.setText(R.string.txt_add_collection_no_icon)
            2 -> tvDialog?.setText(R.string.txt_thank_you_feedback)
        }

        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alertDialog.show()

        // Delay to dismiss the dialog after 1 second
        dialogView.postDelayed({
            alertDialog.dismiss()
        }, 1000)
    }

    /**
     * Used for both adding and removing. True shows the heart image with the add text; false hides
     * the image and shows the remove text. The parameter shadows the field of the same name. The
     * dialog closes after 1500 ms.
     */
    private fun showDialogRemoveTym(mTym: Boolean) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_dialog_tym, null)
        builder.setView(dialogView)
        val imgTym = dialogView.findViewById<ImageView>(R.id.imgTym)
        val tvWishlist = dialogView.findViewById<TextView>(R.id.tvWishlist)
        if (mTym) {
            imgTym.visibility = View.VISIBLE
            tvWishlist.text = resources.getText(R.string.txt_add_wishlist)
        } else {
            imgTym.visibility = View.GONE
            tvWishlist.text = resources.getText(R.string.txt_remove_wishlist)
        }
        val alertDialog = builder.create()
        alertDialog.show()

        dialogView.postDelayed({
            alertDialog.dismiss()
        }, 1500)

    }

    /**
     * Information dialog sized to its content; both the close icon and Got It dismiss it.
     */
    private fun showDialogPrice() {
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.layout_dialog_price, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_bspreferred_while))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        val tvGotIt = view.findViewById<TextView>(R.id.tvGotIt)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        tvGotIt.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onBackPressed() {
        // The superclass handles back first; in review mode MainActivity is then started with
        // CLEAR_TOP and NEW_TASK, the same as imgBack.
        super.onBackPressed()

        if (mCheckReview) {
            val intent = Intent(this@CoinInformationActivity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Called when SuggestionsBottomSheet submits; shows the thank-you dialog through code 2.
     */
    override fun isClickOnSubmit() {
        showDialogDownLoadOrSave(2)
    }
}
