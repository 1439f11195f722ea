/*
 * Shows the coin-grading explanation as a Material bottom sheet. onCreateView inflates a fixed
 * layout, and the close icon dismisses the sheet; there is no state, no arguments and no result.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.coinsnap_coinidentifier.R

/**
 * Explains how coins are graded.
 */
class CoinInformationGradeBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // container.
        val view = inflater.inflate(R.layout.bottom_sheet_grade_coininf, container, false)
        // dismiss() closes the dialog fragment and reports nothing back to whoever showed the
        // sheet.
        view.findViewById<ImageView>(R.id.imgClose).setOnClickListener { dismiss() }
        return view
    }
}
