package com.cyrivia.coinsnap_coinidentifier.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.coinsnap_coinidentifier.collection.Stored.rows

/** Test helpers of the home and catalog tests. */
object TopCoins {
    /** The row of the list whose view [id] shows [text]. */
    fun RecyclerView.rowWith(id: Int, text: String): View =
        rows().first { it.findViewById<TextView>(id)?.text?.toString() == text }
}
