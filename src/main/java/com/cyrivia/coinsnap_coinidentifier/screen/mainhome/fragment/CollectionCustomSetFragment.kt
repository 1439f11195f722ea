/*
 * Shows the custom coin sets stored in the database and lets the user create, rename, delete and
 * export them, or pick one when the screen is opened in picker mode. initData reads the values
 * newInstance put in the arguments, loads a native ad, builds the adapter over mList and starts
 * the first load. onResume reloads the list and rebuilds the adapter. Adapter callbacks open
 * dialogs: export goes through an info dialog and then a count-and-export dialog, while create and
 * rename share one bottom sheet. Database work runs on Dispatchers.IO in the view's lifecycle
 * scope, and mList and views are changed only on Main.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrivia.ads.AdsManager
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.base.BaseNormalFragment
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet
import com.cyrivia.coinsnap_coinidentifier.databinding.FragmentCollectionCustomSetBinding
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.CollectionCustomSetAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.myset.MySetCollectionActivity
import com.cyrivia.coinsnap_coinidentifier.screen.myset.exportCoins

import java.io.Serializable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionCustomSetFragment :
    BaseNormalFragment<FragmentCollectionCustomSetBinding>(FragmentCollectionCustomSetBinding::inflate) {

    /**
     * Read from the "mCheck" argument and passed to the adapter; onItemSelected forwards a tap to
     * mItemSelected only while this is true.
     */
    private var isCheck = false
    /**
     * When true, creating a new set also opens MySetCollectionActivity with the id of the set just
     * inserted.
     */
    private var isOpenMySet = false
    /**
     * Kept as a field, not in the arguments bundle, so it exists only on the instance that
     * newInstance created; an instance the system rebuilds has none and reports no pick.
     */
    private var mItemSelected: onItemClickListener? = null

    /**
     * Assigned by setupRecyclerView; loadMyCustomSet calls notifyDataSetChanged on it, so
     * setupRecyclerView must run before any load finishes.
     */
    internal lateinit var mAdapter: CollectionCustomSetAdapter
    /**
     * The same list instance is handed to every adapter that is built, so clearing and refilling
     * it in place changes what the list shows.
     */
    internal val mList = mutableListOf<MyCustomSet>()
    private var popupWindow: PopupWindow? = null
    /**
     * Stays -1 only when there are no arguments; a bundle without the key reads as 0.
     */
    private var mIdCustomSet: Int = -1
    private var selectedOption: Int = R.string.txt_date_update

    companion object {
        /**
         * The three values go into the arguments under the keys "mCheck", "openMySet" and
         * "mIdCustomSet", which initData reads back under the same keys.
         */
        fun newInstance(
            mCheck: Boolean,
            openMySet: Boolean,
            mIdCustomSet: Int,
            itemSelected: onItemClickListener
        )
                : CollectionCustomSetFragment {
            val fragment = CollectionCustomSetFragment()
            val bundle = Bundle()
            bundle.putBoolean("mCheck", mCheck)
            bundle.putBoolean("openMySet", openMySet)
            bundle.putInt("mIdCustomSet", mIdCustomSet)
            fragment.arguments = bundle

            fragment.mItemSelected = itemSelected
            return fragment
        }
    }

    override fun initData() {
        // With no arguments the fields keep their defaults: false, false and -1.
        arguments?.let {
            isCheck = it.getBoolean("mCheck")
            isOpenMySet = it.getBoolean("openMySet")
            mIdCustomSet = it.getInt("mIdCustomSet")
        }

        // setupRecyclerView comes before loadMyCustomSet because the load's Main step notifies
        // mAdapter.
        loadAds()
        setupRecyclerView()
        loadMyCustomSet()
    }

    private fun loadAds() {
        mContext?.let {
            AdsManager.loadNativeAds(
                it,
                bindingFragment.myTemplate,
                com.cyrivia.ads.R.string.coinsnap_native_collection_custom_id,
                AdsManager.isShowNativeLanguageAds
            )
        }
    }


    /**
     * Each call makes a new layout manager and a new adapter over the shared mList, and wires the
     * adapter's callbacks to this fragment's dialogs.
     */
    private fun setupRecyclerView() = with(bindingFragment) {
        rclCollectionSet.layoutManager = LinearLayoutManager(requireContext())
        Log.d("TAG", "onBindViewHolderID2: $mIdCustomSet")

        mAdapter = CollectionCustomSetAdapter(
            mList, requireContext(), isCheck, mIdCustomSet,
            object : CollectionCustomSetAdapter.CustomSetListener {
                override fun onClickExport(id: Int) {
                    showDialogExport(id)
                }


                // Opens the sheet in edit mode with the set's id, so Done updates that row instead
                // of inserting a new one.
                override fun onClickRename(mIdCustomSet: Int) {
                    showBottomSheet(true, mIdCustomSet)
                    loadMyCustomSet()
                }

                // Asks for confirmation first. On Delete the row is removed on IO, then the list
                // is reloaded and the dialog closed on Main.
                override fun onDeleteCustomSet(mIdCustomSet: Int) {
                    val alertDialog = AlertDialog.Builder(
                        rclCollectionSet.context,
                        R.style.CustomAlertDialog
                    ).apply {
                        setMessage(R.string.txt_one_set)
                        setTitle(R.string.txt_you_sure_delete)
                        setPositiveButton(R.string.txt_delete) { dialog, _ ->
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                CoinsDatabase.getInstance(mContext!!).myCustomSetDao
                                    .deleteOneCustomset(mIdCustomSet)
                                withContext(Dispatchers.Main) {
                                    loadMyCustomSet()
                                    dialog.dismiss()
                                }
                            }
                        }
                        setNegativeButton(R.string.txt_cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }.create()
                    alertDialog.show()
                }

                // Outside picker mode a tap is ignored here.
                override fun onItemSelected(mIdCustomSet: Int, nameCustomSet: String) {
                    if (isCheck) {
                        mItemSelected?.itemSelected(mIdCustomSet, nameCustomSet)
                    }
                }
            })
        rclCollectionSet.adapter = mAdapter
    }



    /**
     * First export step: an info dialog whose btnContactUs button is relabelled "got it". Pressing
     * it loads the set's coins and opens the second overload with them, while imgClose ends the
     * flow without exporting.
     */
    private fun showDialogExport(mIdCustomSet: Int) {
        val alert = mContext?.let { AlertDialog.Builder(it) }
        val layoutInflater = requireActivity().layoutInflater
        val customDialog = layoutInflater.inflate(R.layout.layout_dialog_collection_export, null)

        val window = alert?.create()?.window
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val imgClose = customDialog.findViewById<ImageView>(R.id.imgClose)
        val btnGotIt = customDialog.findViewById<TextView>(R.id.btnContactUs)
        btnGotIt.text = getText(R.string.txt_got_it)
        alert?.setView(customDialog)

        val alertDialog = alert?.create()
        imgClose.setOnClickListener {
            alertDialog?.dismiss()
        }
        btnGotIt.setOnClickListener {
            alertDialog?.dismiss()
            // The second dialog counts and exports the coins of the set whose menu was used.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val coins = CoinsDatabase.getInstance(mContext!!).coinsDao.getAllCoinsCollection(mIdCustomSet)
                withContext(Dispatchers.Main) {
                    showDialogExport(coins)
                }
            }
        }
        alertDialog?.show()
    }

    /**
     * Second export step. setCancelable(false) blocks back and outside taps, so only btnExport or
     * imgClose close it. Export dismisses the dialog first, then passes this same list to
     * exportCoins.
     */
    private fun showDialogExport(coins: List<Coins>) {
        val builder = android.app.AlertDialog.Builder(mContext)
        val dialogView = layoutInflater.inflate(R.layout.layout_dialog_export, null)
        builder.setView(dialogView)
            .setCancelable(false)
        val alertDialog = builder.create()

        val okButton = dialogView.findViewById<Button>(R.id.btnExport)
        val imgClose = dialogView.findViewById<ImageView>(R.id.imgClose)
        val tvCountCoin = dialogView.findViewById<TextView>(R.id.tvCountCoin)

        // For example, 3 coins give "3 " followed by the txt_coin_will text.
        val count = "${coins.size} " +
                getString(R.string.txt_coin_will)
        tvCountCoin.text = count

        okButton.setOnClickListener {
            alertDialog.dismiss()
            requireActivity().exportCoins(coins)
        }

        imgClose.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    internal fun loadMyCustomSet() {
        // Both queries run on IO. mList is only changed on Main, next to notifyDataSetChanged, so
        // the adapter never sees a half-filled list. The work is tied to the view and reads the
        // database through mContext, so leaving the screen mid-load cancels it without a crash.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A null result is treated as an empty list when mList is refilled.
            val mListCustomSet = CoinsDatabase.getInstance(mContext!!).myCustomSetDao.getAllCustomSet()
            // The count comes from its own query and decides the empty state, independent of how
            // many rows the list query returned.
            val mCountCustomSet = countMyCustomSet()
            withContext(Dispatchers.Main) {
                updateVisibility(mCountCustomSet)
                mList.clear()
                mList.addAll(mListCustomSet ?: emptyList())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Blocking DAO call; its only caller here runs it inside the IO coroutine of loadMyCustomSet.
     */
    private fun countMyCustomSet(): Int {
       return CoinsDatabase.getInstance(mContext!!).myCustomSetDao.countMyCustomSet()
    }

    /**
     * A count of 0 shows cvNoCustomSet and hides lnCustomSet, and any other count does the
     * reverse. It touches views, so it must run on Main.
     */
    internal fun updateVisibility(mCount: Int) {
        Log.d("TAG", "updateVisibility: $mCount")
        if (mCount == 0) {
            bindingFragment.cvNoCustomSet.visibility = View.VISIBLE
            bindingFragment.lnCustomSet.visibility = View.GONE
        } else {
            bindingFragment.cvNoCustomSet.visibility = View.GONE
            bindingFragment.lnCustomSet.visibility = View.VISIBLE
        }
    }

    /**
     * Every resume reloads the data and replaces the adapter. The new adapter shares mList, so the
     * reload still lands in it.
     */
    override fun onResume() {
        super.onResume()
        loadMyCustomSet()
        selectedOption = R.string.txt_date_created
        // The adapter is rebuilt on every resume, so it picks up the current isCheck and
        // mIdCustomSet.
        setupRecyclerView()
        mAdapter.notifyDataSetChanged()
    }


    override fun initView() {
    }

    /**
     * Both buttons open the sheet in create mode with no id.
     */
    override fun handleEvent() = with(bindingFragment) {
        lnCreateSet.setOnClickListener {
            showBottomSheet(false)
        }
        lnCreateNew.setOnClickListener {
            showBottomSheet(false)
        }
    }

    /**
     * Dismisses the popup only if it is showing, then drops the reference.
     */
    override fun onPause() {
        super.onPause()
        if (popupWindow != null) {
            if(popupWindow!!.isShowing){
                popupWindow!!.dismiss()
                popupWindow = null
            }
        }
    }
    /**
     * The field is first filled with "My set N", where N is mList.size + 1, so with 2 sets loaded
     * it reads "My set 3". In edit mode that text is replaced once the stored name has loaded.
     */
    private fun showBottomSheet(isEdit: Boolean, idCustomSet: Int? = null) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottom_sheet_custom_set, null)

        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        val tvDone = view.findViewById<TextView>(R.id.tvDone)
        val edName = view.findViewById<EditText>(R.id.edNameCustomSet)

        edName.setText("My set ${mList.size + 1}")

        // Both conditions are needed; edit mode without an id behaves like create in
        // handleDoneClick as well.
        if (isEdit && idCustomSet != null) {
            loadCustomSetName(idCustomSet, edName)
        }

        imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        tvDone.setOnClickListener {
            handleDoneClick(isEdit, idCustomSet, edName, bottomSheetDialog)
        }

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Reads the set on IO and writes its name into the field on Main.
     */
    private fun loadCustomSetName(
        idCustomSet: Int,
        edName: EditText
    ) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val mCustomSet =
                CoinsDatabase.getInstance(mContext!!).myCustomSetDao.getOneCustomSet(
                    idCustomSet
                )
            withContext(Dispatchers.Main) {
                edName.setText(mCustomSet.name)
            }
        }
    }

    /**
     * With an empty name nothing happens and the sheet stays open. Otherwise an edit updates the
     * name and stores the current time from formatDate, and a create goes to handleNewCustomSet.
     * In both cases the list is then reloaded and the sheet dismissed, even when a duplicate name
     * was rejected.
     */
    private fun handleDoneClick(
        isEdit: Boolean,
        idCustomSet: Int?,
        edName: EditText,
        bottomSheetDialog: BottomSheetDialog
    ) {
        if (edName.text.isNotEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val nameCustomSet = edName.text.toString()
                val dayCreate = formatDate()
                if (isEdit && idCustomSet != null) {
                    CoinsDatabase.getInstance(mContext!!).myCustomSetDao
                        .updateCustomSet(
                            idCustomSet,
                            nameCustomSet,
                            dayCreate
                        )
                } else {
                    handleNewCustomSet(nameCustomSet)
                }
                withContext(Dispatchers.Main) {
                    loadMyCustomSet()
                    bottomSheetDialog.dismiss()
                }
            }
        }
    }


    /**
     * Runs inside handleDoneClick's IO coroutine, so its DAO calls are off the main thread. It
     * inserts only if no set already has this exact name. It passes 0 as the first field and the
     * current time as both dates, then reads the latest id so the opened activity gets the new
     * set.
     */
    internal fun handleNewCustomSet(nameCustomSet: String) {
        if (CoinsDatabase.getInstance(mContext!!).myCustomSetDao.countNameMyCustomSet(
                nameCustomSet
            ) == 0
        ) {
            val newCustomSet = MyCustomSet(
                0,
                nameCustomSet,
                formatDate(),
                formatDate(),
                ""
            )
            CoinsDatabase.getInstance(mContext!!).myCustomSetDao.insertCustomSet(newCustomSet)
            val lastItemMySet =
                CoinsDatabase.getInstance(mContext!!).myCustomSetDao.getLatestCustomSetId()

            if (isOpenMySet) {
                val intent = Intent(mContext, MySetCollectionActivity::class.java)
                // The id is passed as a Serializable extra under "mySetId".
                intent.putExtra("mySetId", lastItemMySet as Serializable?)
                startActivity(intent)
            }
        } else {
            // Toast must be shown on the main thread, and this code runs on IO. The fragment's
            // scope drops it once the fragment is gone.
            lifecycleScope.launch(Dispatchers.Main) {
                showNameExistsToast()
            }
        }
    }

    private fun showNameExistsToast() {
        Toast.makeText(
            requireContext(),
            R.string.txt_name_exits,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Uses English month abbreviations whatever the device locale, a two-digit day, a four-digit
     * year and a 24-hour clock with seconds.
     */
    internal fun formatDate(): String {
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH)
        return currentDateTime.format(formatter)
    }


    /**
     * Implemented by the host that calls newInstance, and called with the tapped set's id and name
     * only in picker mode.
     */
    interface onItemClickListener {
        fun itemSelected(mIdCustomSet: Int, nameCustomSet: String)
    }
}
