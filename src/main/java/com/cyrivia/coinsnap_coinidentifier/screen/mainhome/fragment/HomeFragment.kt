/*
 * Drives the home screen: a horizontal list of wiki coins, a two-column grid of their countries, a
 * card for the latest custom set, and a bottom sheet that creates a new set. initData creates the
 * backing lists, starts the database loads and then builds adapters over those same list objects,
 * so the loaders must fill the lists in place and notify. Each load reads on Dispatchers.IO and
 * switches to Main before touching views. The custom-set card is rebuilt on every resume and after
 * each save, and the host activity must implement onClickSeeAll.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrivia.ads.AdsManager
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalFragment
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet
import com.cyrivia.coinsnap_coinidentifier.databinding.FragmentHomeBinding
import com.cyrivia.coinsnap_coinidentifier.screen.camera.CameraActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.CoinAllSearchActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.MainActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.HomeExpertPicksAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.HomeGradingAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.premium.PremiumActivity
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseNormalFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    /**
     * Backs HomeGradingAdapter; loadCoins clears and refills this same instance so the adapter
     * keeps seeing it.
     */
    var mList: MutableList<Coins>? = null
    private lateinit var mAdapter: HomeGradingAdapter
    private lateinit var mAdapterExpert: HomeExpertPicksAdapter
    /**
     * Country names from the database that match a known country name, backing the expert-picks
     * grid.
     */
    private var mCountry: MutableList<String>? = null
    private var mCustomSet: MyCustomSet? = null
    /**
     * Coins of the latest custom set; loadDataCustomSet replaces it with a new list on each call.
     */
    var mListCoins: MutableList<Coins>? = null
    /**
     * Sum of the parsed coin prices of the latest custom set, shown in tvPrice.
     */
    var totalPrice: Double = 0.0
    /**
     * Taken from the host in onAttach and used by the "see all" link.
     */
    private lateinit var mSeeAll: onClickSeeAll

    interface onClickSeeAll {
        fun mySeeAllCustomSet()
    }

    /**
     * Fails at attach time rather than at the first click when the host lacks the callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is onClickSeeAll) {
            mSeeAll = context
        } else {
            throw RuntimeException(context.toString() + " must implement onClickSeeAll")

        }
    }



    /**
     * The lists are created before the loaders run and before the adapters wrap them, since both
     * use the same instances.
     */
    override fun initData() {
        mList = mutableListOf()
        mCountry = mutableListOf()

        loadAds()
        loadCoins()

        loadCustomSet()

        bindingFragment.apply {
            rclCointalk.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mAdapter = HomeGradingAdapter(mList!!, mContext!!)
            rclCointalk.adapter = mAdapter



            rclExpertPicks.layoutManager = GridLayoutManager(mContext, 2)

            mAdapterExpert = HomeExpertPicksAdapter(mCountry!!, mContext!!)
            rclExpertPicks.adapter = mAdapterExpert
        }


    }

    private fun loadAds() {
        mContext?.let {
            AdsManager.loadNativeAds(
                it,
                bindingFragment.myTemplate,
                com.cyrivia.ads.R.string.coinsnap_native_home_id,
                AdsManager.isShowNativeLanguageAds
            )
        }
    }

    /**
     * Reloads the custom-set card each time the fragment resumes, so the card follows the current
     * database content.
     */
    override fun onResume() {
        super.onResume()
        Log.d("54646465464444565", "loadDataCustomSet: RUN")

        loadCustomSet()
    }

    /**
     * Runs two reads one after the other on IO, and applies each result on Main before the next
     * read starts.
     */
    private fun loadCoins() {
        lifecycleScope.launch(Dispatchers.IO) {

            val listCoins = mContext?.let {
                CoinsDatabase.getInstance(it).coinsDao.getAllCoinsWiki()
            }
            withContext(Dispatchers.Main) {
                mList!!.apply {
                    clear()
                    listCoins?.let {
                        addAll(it)
                    }
                }
                mAdapter.notifyDataSetChanged()

                bindingFragment.apply {
                    // The grading section is hidden when the database returns no coins, or when no
                    // context was available.
                    lnGrading.isGone = mList!!.isEmpty()
                }
            }

            // Lowercased names of every ISO country in the device's default locale. For example,
            // with an English locale the database value "France" becomes "france" and is kept.
            val listCountry = Locale.getISOCountries().map {
                Locale("", it).displayCountry.lowercase()
            }
            val listAllCountry = mContext?.let {
                CoinsDatabase.getInstance(it).coinsDao.getDistinctCountries()
            }
            withContext(Dispatchers.Main) {
                mCountry!!.clear()

                // Database values that match no name are dropped. Kept values keep their original
                // case.
                listAllCountry?.let { countries ->
                    mCountry?.addAll(countries.filter {
                        it.lowercase() in listCountry
                    })
                    mAdapterExpert.notifyDataSetChanged()
                }

            }

        }
    }

    /**
     * getLatestCustomSet gives null when there is no set, and the value is also null when the
     * fragment has no context; both cases show the empty card.
     */
    fun loadCustomSet() {
        CoroutineScope(Dispatchers.IO).launch {
            val listCustomSets = mContext?.let {
                CoinsDatabase.getInstance(it).myCustomSetDao.getLatestCustomSet()
            }
            withContext(Dispatchers.Main) {
                setCustomSetLayout(listCustomSets)
            }

        }
    }

    /**
     * Stores the shown set's id in SharedPref and switches between the set card and the
     * create-a-set card.
     */
    fun setCustomSetLayout(myCustomSet: MyCustomSet?) {
        val binding = bindingFragment
        if (myCustomSet != null) {
            SharedPref(mContext!!).isIdCSHomeCoinSnap = myCustomSet.id
            binding.lnCustomSet.isGone = true
            binding.lnNewCustomset.isVisible = true
            binding.tvNameCustomSet.text = myCustomSet.name
            val dateupdate = myCustomSet.dateupdate
            val inputFormatter =
                DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH)
            val outputFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)
            // Throws if dateupdate does not follow the "MMM dd, yyyy HH:mm:ss" English pattern.
            // formatDate writes exactly that pattern, so sets created here parse.
            val dateTime = LocalDateTime.parse(dateupdate, inputFormatter)
            binding.tvDateUpdate.text = dateTime.format(outputFormatter)
            loadDataCustomSet(myCustomSet.id)
            Log.d("54646465464444565", "loadDataCustomSet2: RUN1")
        } else {
            binding.lnNewCustomset.isGone = true
            binding.lnCustomSet.isVisible = true
            Log.d("54646465464444565", "loadDataCustomSet: RUN2")
        }

    }

    /**
     * The count and the coin list come from two separate queries. The count is shown before the
     * coins are loaded.
     */
    private fun loadDataCustomSet(idMySet: Int) {
        mListCoins = mutableListOf()
        Log.d("54646465464444565", "loadDataCustomSet: RUN3")

        CoroutineScope(Dispatchers.IO).launch {

            val countCoin = mContext?.let {
                CoinsDatabase.getInstance(it).coinsDao.countCoinsByCustomSetId(idMySet)
            }
            withContext(Dispatchers.Main) {
                bindingFragment.apply {
                    // Only a count of exactly 1 is singular, so 0 shows "(0 Coins)".
                    tvCountCoins.text = if (countCoin!! == 1) { "($countCoin Coin)"  } else { "($countCoin Coins)" }
                }
            }

            val listCoins = mContext?.let {
                CoinsDatabase.getInstance(it).coinsDao.getAllCoinsCollection(idMySet)
            }
            withContext(Dispatchers.Main) {
                val binding = bindingFragment
                mListCoins!!.apply {
                    clear()
                    listCoins?.let {
                        addAll(it)
                    }
                }
                // Reset before summing so repeated reloads do not add onto the previous total.
                totalPrice = 0.0
                val imageViews =
                    listOf(binding.imgCoins1, binding.imgCoins2)

                if (mListCoins!!.isEmpty()){
                    for (imageView in imageViews){
                        if (isAdded && !isDetached){
                            Glide.with(mContext!!).clear(imageView)
                        }
                    }
                }else{
                    // Both slots are cleared first, so a slot this set does not fill shows nothing.
                    imageViews.forEach { imageView -> mContext?.let { Glide.with(it).clear(imageView) } }
                    // filledSlots counts the preview slots already filled. Coins past the second
                    // slot, or without images, still add to the total.
                    var filledSlots = 0
                    for (item in mListCoins!!){
                        // A range keeps only its upper bound. For example, "$10 - $25.50" becomes
                        // "$25.50", then 25.5 once every character except digits and dots is
                        // removed. Text with no parseable number adds 0.0.
                        val coinPricePart = (item.price).split(" - ").last()
                        val numericValue = coinPricePart.replace(Regex("[^\\d.]"), "").toDoubleOrNull() ?: 0.0
                        totalPrice += numericValue

                        val imageList = splitImageUrls(item.image)
                        Log.d("54646465464444565", "loadDataCustomSet: $imageList")
                        // Only the first two coins with images are shown in the preview slots
                        if (imageList.isNotEmpty() && filledSlots < imageViews.size) {
                            val firstImage = imageList[0]
                            mContext?.let {
                                Glide.with(it)
                                    .load(firstImage)
                                    .into(imageViews[filledSlots])
                            }
                            filledSlots++

                        }
                    }
                }

                // Two decimals, formatted with the default locale.
                binding.tvPrice.text = "%.2f".format(totalPrice)
            }


        }
    }

    /**
     * Image URLs are stored as one comma-separated string.
     */
    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }


    /**
     * The scan, search and premium buttons all start their activity through MainActivity.showAds,
     * so the host must be a MainActivity.
     */
    override fun handleEvent() {
        val binding = bindingFragment

        binding.apply {
            reScan.setOnClickListener {
                val intent = Intent(mContext, CameraActivity::class.java)
                (context as MainActivity).showAds(intent)
            }


            addCustomSet.setOnClickListener {
                showBottomSheet(false)
            }

            tvSeeAll.setOnClickListener {
                mSeeAll.mySeeAllCustomSet()
            }

            imgSearchAllCoins.setOnClickListener{
                val intent = Intent(mContext, CoinAllSearchActivity::class.java)
                (context as MainActivity).showAds(intent)
            }

            btnGoPremium.setOnClickListener {
                val intent = Intent(mContext, PremiumActivity::class.java)
                (context as MainActivity).showAds(intent)
            }



            // The back-to-top button appears once the scroll passes the bottom edge of the grading
            // section, and hides again above it.
            nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY >= lnGrading.bottom) {
                    relBackToTop.isVisible = true
                }else {
                    relBackToTop.isGone = true
                }
            })
            lnBackToTop.setOnClickListener {
                nestedScrollView.smoothScrollTo(0, 0)
            }
        }

    }
    @SuppressLint("MissingInflatedId")
    private fun showBottomSheet(isEdit: Boolean, idCustomSet: Int? = null) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheet =
            layoutInflater.inflate(R.layout.bottom_sheet_custom_set, null)
        val imgClose = bottomSheet.findViewById<ImageView>(R.id.imgClose)
        val tvDone = bottomSheet.findViewById<TextView>(R.id.tvDone)
        val edName = bottomSheet.findViewById<EditText>(R.id.edNameCustomSet)

        imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        tvDone.setOnClickListener {
            // One save per sheet: a second quick tap would save the same name again.
            if (edName.text.isNotEmpty()) tvDone.isEnabled = false
            handleDoneClick(isEdit, idCustomSet, edName, bottomSheetDialog)
        }

        bottomSheetDialog.setContentView(bottomSheet)
        bottomSheetDialog.show()
    }

    /**
     * An empty name does nothing and leaves the sheet open. Otherwise the save finishes on IO
     * before the card is reloaded and the sheet dismissed, so the reload sees the new set.
     */
    private fun handleDoneClick(
        isEdit: Boolean,
        idCustomSet: Int?,
        edName: EditText,
        bottomSheetDialog: BottomSheetDialog
    ) {
        if (edName.text.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                val text = edName.text.toString()
                handleNewCustomSet(text)
                withContext(Dispatchers.Main) {
                    loadCustomSet()
                    bottomSheetDialog.dismiss()
                }
            }
        }

    }
    /**
     * Runs on the IO coroutine started by handleDoneClick. The set is created only when no
     * existing set has this name.
     */
    private fun handleNewCustomSet(nameCustomSet: String) {
            val countCustomSet = CoinsDatabase.getInstance(requireContext()).myCustomSetDao.countNameMyCustomSet(nameCustomSet)
            // A name already in use creates no new set and shows a toast, but the dialog still
            // closes and the set is reloaded.
            if (countCustomSet == 0){
                val newCustomSet =
                    MyCustomSet(0, nameCustomSet, formatDate(), formatDate(), "")
                CoinsDatabase.getInstance(requireContext()).myCustomSetDao.insertCustomSet(newCustomSet)
            }else{
                // The toast is posted to Main because this method runs on an IO thread.
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(requireContext(), R.string.txt_name_exits, Toast.LENGTH_SHORT).show()
                }
            }

    }

    /**
     * This pattern must match the inputFormatter in setCustomSetLayout, or parsing the set's date
     * there fails.
     */
    private fun formatDate() =
        LocalDateTime.now()
            .format(DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH))

    /**
     * All setup is done in initData and handleEvent.
     */
    override fun initView() {
    }
}
