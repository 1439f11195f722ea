package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet

import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter.CollectionPagerAdapter
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.CollectionCustomSetFragment

/**
 * Lets the user pick one custom set and reports the choice through the listener passed in the
 * constructor. The listener defaults to none so the system can rebuild the sheet, with its
 * no-argument constructor, after a rotation.
 */
class AddCustomSetBottomSheet(listener: OnCustomSetSelectedListener? = null) : BottomSheetDialogFragment() {
    private val mItemSelected = listener
    /**
     * Stays -1 until a set is tapped or setIdCustomSet supplies one. Done and Close both report it
     * as it stands, so -1 and an empty name reach the listener when nothing was picked.
     */
    private var mIdCustomSet: Int = -1
    private var nameMyCustomSet: String = ""
    private var mCoin: Coins? = null


    interface OnCustomSetSelectedListener {
        fun onCustomSetSelected(id : Int, name : String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_add_custom_set, container, false)
        setupUI(view)
        return view
    }

    private fun setupUI(view: View) {
        val vpCustomSet = view.findViewById<ViewPager>(R.id.vpCustomSet)
        val done = view.findViewById<TextView>(R.id.tvDone)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        val fragmentManager = childFragmentManager
        val adapter = CollectionPagerAdapter(fragmentManager)
        Log.d("TAG", "onBindViewHolderID1: $mIdCustomSet")
        // The page gets mIdCustomSet as it is at view creation, so setIdCustomSet must run before
        // the sheet is shown to have any effect.
        val fragmentCustomSet = CollectionCustomSetFragment.newInstance(true, false, mIdCustomSet,  object : CollectionCustomSetFragment.onItemClickListener {
            override fun itemSelected(idMyCustomSet: Int, nameCustomSet: String) {
                // This only records the choice. Nothing is reported until Done or Close is tapped.
                mIdCustomSet = idMyCustomSet
                nameMyCustomSet = nameCustomSet
            }

        })

        val titleCustomSet = getString(R.string.txt_custom_set)
        adapter.addFragment(fragmentCustomSet, titleCustomSet)
        done.setOnClickListener {
            mItemSelected?.onCustomSetSelected(mIdCustomSet, nameMyCustomSet)
            dismiss()
        }
        // Close reports the same id and name as Done, not a cancel.
        imgClose.setOnClickListener {
            mItemSelected?.onCustomSetSelected(mIdCustomSet, nameMyCustomSet)
            dismiss()
        }
        vpCustomSet.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        changeSize()
    }

    fun setIdCustomSet(idCustomSet:Int) {
        mIdCustomSet = idCustomSet
    }

    /**
     * Runs from onStart, once the dialog window exists. The height is also set as peek height, so
     * the sheet opens fully at that size.
     */
    private fun changeSize() {
        dialog?.window?.let { window ->
            val size = Point()
            val display = window.windowManager.defaultDisplay
            display.getSize(size)
            val screenHeight = size.y
            val bottomSheetDialog = dialog as? BottomSheetDialog
            bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // For example, a 2000 px display gives a 1400 px sheet.
                val height = (screenHeight * 0.7).toInt()
                sheet.layoutParams.height = height
                behavior.peekHeight = height
                sheet.requestLayout()
            }
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
