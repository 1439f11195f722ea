/*
 * Shows catalog entries grouped by country, as rows of country name and coin count. Tapping a row
 * opens OfficialSeriesActivity with the entry's people and country values. updateData replaces the
 * backing list and redraws all rows.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.CoinInfoCatalog
import com.cyrivia.coinsnap_coinidentifier.screen.officialseries.OfficialSeriesActivity

class CatalogTab2Adapter (private var mList: List<CoinInfoCatalog>, private var mContext: Context, private var mEdit: Boolean) :
    RecyclerView.Adapter<CatalogTab2Adapter.CatalogTab2AdapterItemViewHolder>() {

    fun updateData(newItems: List<CoinInfoCatalog>) {
        // Stores a copy of the given list, then redraws everything, since no per-item change is
        // computed.
        mList = newItems.toMutableList()
        notifyDataSetChanged()
    }
    inner class CatalogTab2AdapterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCoin1 = itemView.findViewById<ShapeableImageView>(R.id.imgCoins2)
        val tvNameListCoin = itemView.findViewById<TextView>(R.id.tvNameListCoin)
        val tvCountListCoin = itemView.findViewById<TextView>(R.id.tvCountListCoin)
        val mainLayout = itemView.findViewById<ConstraintLayout>(R.id.mainLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogTab2AdapterItemViewHolder {
        return CatalogTab2AdapterItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_catalog_tab2, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: CatalogTab2AdapterItemViewHolder, position: Int) {
        holder.tvNameListCoin.text = mList[position].country
        // Picks singular or plural by exact count: 1 gives "1 Coin", while 0 gives "0 Coins" and 3
        // gives "3 Coins".
        holder.tvCountListCoin.text = if (mList[position].count == 1) {
            mList[position].count.toString() + " Coin"
        } else {
            mList[position].count.toString() + " Coins"
        }
        holder.mainLayout.setOnClickListener {
            val intent = Intent(mContext, OfficialSeriesActivity::class.java).apply {
                // The key "namePepple" is spelled this way, and the receiving screen must use the
                // same spelling.
                putExtra("namePepple", mList[position].people)
                putExtra("nameCountry", mList[position].country)
            }
            mContext.startActivity(intent)
        }
    }
    /**
     * Splits a comma-separated string into a list. For example, "x,y,z" gives three parts, and a
     * string with no comma gives a one-element list.
     */
    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }
}
