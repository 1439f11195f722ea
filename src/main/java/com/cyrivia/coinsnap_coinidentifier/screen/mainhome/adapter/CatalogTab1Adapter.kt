/*
 * Shows catalog entries as rows of denomination, first year and coin count. Tapping a row opens
 * CatalogDetailActivity for that denomination and country. The list is held in mList, and
 * updateData swaps in a new list and redraws every row.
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
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.CoinInfoCatalog
import com.cyrivia.coinsnap_coinidentifier.screen.catalogdetail.CatalogDetailActivity

class CatalogTab1Adapter(private var mList: List<CoinInfoCatalog>, private var mContext: Context, private var mEdit: Boolean) :
    RecyclerView.Adapter<CatalogTab1Adapter.CatalogTab1AdapterItemViewHolder>() {

    fun updateData(newItems: List<CoinInfoCatalog>) {
        // Copies the incoming list, so later changes to the caller's list do not reach the
        // adapter. Until the next updateData call, no row is refreshed.
        mList = newItems.toMutableList()
        notifyDataSetChanged()
    }
    inner class CatalogTab1AdapterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNameListCoin = itemView.findViewById<TextView>(R.id.tvNameListCoin)
        val tvYearListCoin = itemView.findViewById<TextView>(R.id.tvYearListCoin)
        val tvCountListCoin = itemView.findViewById<TextView>(R.id.tvCountListCoin)
        val mainLayout = itemView.findViewById<ConstraintLayout>(R.id.mainLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogTab1AdapterItemViewHolder {
        return CatalogTab1AdapterItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_catalog_tab1, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: CatalogTab1AdapterItemViewHolder, position: Int) {
        holder.tvNameListCoin.text = mList[position].denomination
        // The plural label is used for every count, e.g. 1 becomes "1 Coins".
        holder.tvCountListCoin.text = mList[position].count.toString() + " Coins"
        // Only the first element of yearRange is shown.
        holder.tvYearListCoin.text = mList[position].yearRange.first.toString()

        holder.mainLayout.setOnClickListener {
            // The extra keys must match what CatalogDetailActivity reads: "idDenomination" carries
            // the denomination text, not a numeric id.
            val intent = Intent(mContext, CatalogDetailActivity::class.java).apply {
                putExtra("idDenomination", mList[position].denomination)
                putExtra("nameCountry", mList[position].country)
            }
            mContext.startActivity(intent)
        }
    }
    /**
     * Splits a comma-separated string into parts. For example, "a.jpg,b.jpg" becomes ["a.jpg",
     * "b.jpg"].
     */
    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }
}
