/*
 * Shows the grade list in a bottom sheet built from a view-binding layout. Its only behaviour is
 * the close icon, which dismisses the dialog; the sheet takes no input and returns nothing.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.coininformation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.coinsnap_coinidentifier.databinding.BottomSheetGradePriceCoininfBinding

/**
 * Lists the grades of the Sheldon scale, from poor to mint state.
 */
class CoinInformationMoreGradeBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding inflates without attaching, and binding.root becomes the sheet's content, so
        // the dialog fragment owns where it is placed.
        val binding = BottomSheetGradePriceCoininfBinding.inflate(inflater, container, false)
        binding.imgClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
