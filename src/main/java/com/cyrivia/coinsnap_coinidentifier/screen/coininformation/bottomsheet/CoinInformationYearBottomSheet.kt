/*
 * Bottom sheet with a NumberPicker whose range comes from the year text given to setYear before
 * the sheet is shown. Done passes the picked value to the listener from the constructor and
 * dismisses the sheet; Cancel only dismisses. mYear is read only in onCreateView, so a setYear
 * call after the view exists does not change an open picker.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.coinsnap_coinidentifier.databinding.BottomSheetYearCoininfBinding
import java.util.Calendar

/**
 * Lets the user pick one year of the coin and reports it through the listener passed in the
 * constructor.
 */
class CoinInformationYearBottomSheet(listener: OnYearClickListener) : BottomSheetDialogFragment() {
    private val mListener = listener
    private var mYear = ""

    interface OnYearClickListener {
        fun onYearClick(year: Int)
    }

    /**
     * Takes the coin's stored years, such as "1990,1995", "1999-2005" or "2001". Call it before
     * show(): the picker then spans those years and starts on the first.
     */
    fun setYear(year: String) {
        mYear = year
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetYearCoininfBinding.inflate(inflater, container, false)
        // Without a year in the text ("unknown", "0" or no setYear) it spans 1800 to this year.
        val years = Regex("\\d{3,4}").findAll(mYear).map { it.value.toInt() }.toList()
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        with(binding.nbPicker) {
            minValue = years.minOrNull() ?: 1800
            maxValue = years.maxOrNull() ?: thisYear
            // The start is the first year in the text, not the smallest; both are the same when
            // the years are written in ascending order.
            value = years.firstOrNull() ?: thisYear
            // With wrapping off, scrolling stops at either end instead of jumping from maxValue to
            // minValue.
            wrapSelectorWheel = false
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvDone.setOnClickListener {
            // The listener receives the picker's current value as an Int, not the original text.
            mListener.onYearClick(binding.nbPicker.value)
            dismiss()
        }
        return binding.root
    }
}
