/*
 * Collects free-text feedback in a bottom sheet that takes 35% of the screen height. Submit starts
 * dimmed and disabled, and a TextWatcher on the text field switches it on or off as the text
 * becomes non-empty or empty. Tapping Submit dismisses the sheet, then calls isClickOnSubmit on
 * the constructor's listener if one was given; the close icon only dismisses. The entered text is
 * not passed to the listener.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.coinsnap_coinidentifier.R

/**
 * A null default listener keeps a no-argument constructor for recreation; a sheet rebuilt that way
 * only dismisses on Submit.
 */
class SuggestionsBottomSheet(listener:IsClickSubmit? = null) : BottomSheetDialogFragment() {
    private var mIdCoins: Int? = null
    private var mContext: Context ?= null
    private var mIsClickDone = listener



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_suggestions, container, false)
        setupLayout(view)
        return view
    }

    private fun setupLayout(view: View) {

        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        val edtTextSuggestions = view.findViewById<EditText>(R.id.edContent)
        val tvSubmit = view.findViewById<TextView>(R.id.tvSubmit)

        imgClose.setOnClickListener{
            dismiss()
        }

        //Disable button
        tvSubmit.alpha = 0.5f
        tvSubmit.isClickable = false
        tvSubmit.isEnabled = false

        // This watcher is the only code that re-enables Submit, so Submit stays off until the
        // first edit.
        edtTextSuggestions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length is checked on every change. Typing one character enables Submit, and
                // deleting the last one, back to length 0, disables it again at alpha 0.5.
                if (s!!.length > 0) {
                    tvSubmit.alpha = 1.0f
                    tvSubmit.isClickable = true
                    tvSubmit.isEnabled = true
                } else {
                    tvSubmit.alpha = 0.5f
                    tvSubmit.isClickable = false
                    tvSubmit.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Dismiss runs first, and the callback is still made because the listener is held in this
        // object's field.
        tvSubmit.setOnClickListener{
            dismiss()
            mIsClickDone?.isClickOnSubmit()
        }
    }

    fun setIdAndContext(context: Context) {
        mContext = context
        Log.d("TAG", "setIdAndContext: $mIdCoins")
    }

    /**
     * The attached host context overwrites any context set earlier through setIdAndContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onStart() {
        super.onStart()
        // On a 2000 px tall display, this gives a sheet height and peek height of 700 px.
        changeSize(0.35)
    }

    /**
     * Sets the height and the peek height both to msize times the display height, and makes the
     * window resize for the keyboard. Nothing changes if the dialog, its window or the sheet view
     * is missing.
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
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun initData(view: View) {

    }

    interface IsClickSubmit{
        fun isClickOnSubmit()
    }
}
