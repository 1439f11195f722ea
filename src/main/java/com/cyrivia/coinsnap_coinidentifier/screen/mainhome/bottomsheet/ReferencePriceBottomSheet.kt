/*
 * Shows six price rows in a bottom sheet sized to 70% of the screen height. Tapping any of the
 * first five rows dismisses the sheet, then calls isClickAddCollection on the constructor's
 * listener if one was given. The sixth row dismisses and opens a SuggestionsBottomSheet instead.
 * The height is applied in onStart, once the dialog window exists.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins

/**
 * The listener defaults to null so the no-argument constructor that fragment recreation needs
 * exists; a sheet rebuilt that way reports taps to nobody.
 */
class ReferencePriceBottomSheet(listener:addCollection? = null) : BottomSheetDialogFragment() {
    private var mCoins:Coins ?= null
    private var mCheckPreview:Boolean = false
    private var mIdCoins: Int? = null
    private var mContext: Context ?= null
    private var mIdCustomSet:Int ?= -2
    private var mIsClickDone = listener



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_reference_price, container, false)
        setupLayout(view)
        return view
    }

    private fun setupLayout(view: View) {

        val btnPrice1 = view.findViewById<LinearLayout>(R.id.lnPrice1)
        val btnPrice2 = view.findViewById<LinearLayout>(R.id.lnPrice2)
        val btnPrice3 = view.findViewById<LinearLayout>(R.id.lnPrice3)
        val btnPrice4 = view.findViewById<LinearLayout>(R.id.lnPrice4)
        val btnPrice5 = view.findViewById<LinearLayout>(R.id.lnPrice5)
        val btnPrice6 = view.findViewById<LinearLayout>(R.id.lnPrice6)

        btnPrice1.setOnClickListener{
            dismiss()
            mIsClickDone?.isClickAddCollection()
        }

        btnPrice2.setOnClickListener{
            dismiss()
            mIsClickDone?.isClickAddCollection()
        }

        btnPrice3.setOnClickListener{
            dismiss()
            mIsClickDone?.isClickAddCollection()
        }

        btnPrice4.setOnClickListener{
            dismiss()
            mIsClickDone?.isClickAddCollection()
        }
        btnPrice5.setOnClickListener{
            dismiss()
            mIsClickDone?.isClickAddCollection()
        }
        btnPrice6.setOnClickListener{
            dismiss()
            // Row six does not notify this sheet's listener. It hands off to the suggestions
            // sheet, whose submit callback does nothing.
            val suggestionsBottomSheet = SuggestionsBottomSheet(object : SuggestionsBottomSheet.IsClickSubmit{
                override fun isClickOnSubmit() {
                }
            })
            mContext?.let { suggestionsBottomSheet.setIdAndContext(it) }
            // The parent manager is used because this fragment has just been dismissed, so the new
            // sheet is added where this one was hosted.
            suggestionsBottomSheet.show(parentFragmentManager, "AddCollectionBottomSheet")
        }
    }

    /**
     * Once attached, the host context replaces whatever setIdAndContext stored before the sheet
     * was shown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun setIdAndContext(context: Context) {
        mContext = context
        Log.d("TAG", "setIdAndContext: $mIdCoins")
    }

    override fun onStart() {
        super.onStart()
        changeSize(0.7)
    }

    /**
     * Sets both the sheet height and the peek height to msize times the display height, so the
     * sheet opens at that full size rather than partly collapsed. With a 2000 px display and 0.7,
     * both become 1400 px. Nothing changes if the dialog, its window or the design_bottom_sheet
     * view is absent.
     */
    private fun changeSize(msize: Double) {
        dialog?.window?.let { window ->
            val size = Point()
            val display = window.windowManager.defaultDisplay
            display.getSize(size)
            val screenHeight = size.y
            val bottomSheetDialog = dialog as? BottomSheetDialog
            bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                val height = (screenHeight * msize).toInt()
                sheet.layoutParams.height = height
                behavior.peekHeight = height
                sheet.requestLayout()
            }
            // Resize mode makes the window shrink when the keyboard opens, so the keyboard does
            // not cover the sheet.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun initData(view: View) {

    }

    interface addCollection{
        fun isClickAddCollection()
    }
}
