/*
 * Shows coins as rows with up to two images, a name and a year range, and opens
 * CoinInformationActivity for a tapped row. updateData swaps in a new list and redraws every row.
 * onBindViewHolder gets each row's image URLs from splitImageUrls and hands them to Glide. A row's
 * click passes the coin's id to the next screen as an extra.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.catalogdetail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInformationActivity
import android.widget.TextView

/**
 * mContext is used both as Glide's context and to start the detail activity.
 */
class CatalogDetatailAdapter(
    private var mList: List<Coins>, private val mContext: Context, private val mEdit:Boolean) :
    RecyclerView.Adapter<CatalogDetatailAdapter.CatalogDetatailItemViewHolder>() {

    /**
     * Looks up the row's views once per holder, so rebinding a recycled row only sets their
     * contents.
     */
    inner class CatalogDetatailItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCoin1: ShapeableImageView = itemView.findViewById(R.id.imgCoins1)
        val imgCoin2: ShapeableImageView = itemView.findViewById(R.id.imgCoins2)
        val tvNameCoins: TextView = itemView.findViewById(R.id.tvNameCoins)
        val tvYearCoin: TextView = itemView.findViewById(R.id.tvYearCoin)
        val mainLayout = itemView.findViewById<ConstraintLayout>(R.id.mainLayout)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogDetatailAdapter.CatalogDetatailItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CatalogDetatailItemViewHolder(inflater.inflate(R.layout.layout_catalog_tab1_detail, parent, false))
    }

    /**
     * The new list replaces the old reference, and notifyDataSetChanged rebinds every visible row
     * because no per-item diff is computed.
     */
    fun updateData(newList: List<Coins>) {
        mList = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: CatalogDetatailAdapter.CatalogDetatailItemViewHolder, position: Int) {
            // image holds comma-separated URLs: the first goes to imgCoin1, the second (if
            // present) to imgCoin2, and any others are ignored. A recycled row's imgCoin2 is
            // cleared when the coin has one image.
            val urls = splitImageUrls(mList.get(position).image)
            if (urls.isNotEmpty()) {
                val url = urls[0]
                if (urls.size > 1) {
                    Glide.with(mContext)
                        .load(urls[1])
                        .into(holder.imgCoin2)
                } else {
                    Glide.with(mContext).clear(holder.imgCoin2)
                }
                Glide.with(mContext)
                    .load(url)
                    .into(holder.imgCoin1)
            }
        holder.tvNameCoins.text = mList.get(position).name
        // A comma-separated year value such as "1990,1995" is shown as "1990 - 1995".
        val years= mList.get(position).year.replace(","," - ")
        holder.tvYearCoin.text = years

        // mList[position] is read when the tap happens, so the id comes from whatever list the
        // adapter holds at that moment.
        holder.mainLayout.setOnClickListener {
            val intent = Intent(mContext, CoinInformationActivity::class.java)
            intent.putExtra("COINS_ID", mList[position].id)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an Activity
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
    }

    /**
     * Splits on commas without trimming, so "a.png, b.png" yields "a.png" and " b.png".
     */
    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }



}
