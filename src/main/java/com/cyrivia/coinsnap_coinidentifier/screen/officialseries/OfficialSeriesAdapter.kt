/*
 * Adapter that fills each grid cell with a coin's second image and its name, and opens the coin
 * information screen for the tapped coin's id. It reads the caller's list by reference, so the
 * caller's changes appear after it is notified.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.officialseries

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInformationActivity

class OfficialSeriesAdapter(
    private var mList: List<Coins>,
    private var mContext: Context,
    private var mEdit: Boolean
) : RecyclerView.Adapter<OfficialSeriesAdapter.OfficialSeriesItemViewHolder>(){

    /**
     * Looks each cell's views up once, when the cell is inflated.
     */
    inner class OfficialSeriesItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgCoin1: ShapeableImageView = itemView.findViewById(R.id.imgCoins1)
        val tvNameCoins: TextView = itemView.findViewById(R.id.tvNameCoins)
        val mainLayout: ConstraintLayout = itemView.findViewById(R.id.mainLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfficialSeriesItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.layout_catalog_tab2_detail,
                parent,
                false
            )
                return OfficialSeriesItemViewHolder(view)
    }

    override fun getItemCount(): Int {
       return mList.size
    }

    override fun onBindViewHolder(holder: OfficialSeriesItemViewHolder, position: Int) {
        // For "a.jpg,b.jpg" the list is ["a.jpg", "b.jpg"], and the cell shows "b.jpg".
        val imageUrlList = splitImageUrls(mList[position].image)
        val secondImageUrl = imageUrlList[1]
        Glide.with(mContext)
            .load(secondImageUrl)
            .into(holder.imgCoin1)
        holder.tvNameCoins.text =mList[position].name
        // The position is captured at bind time, and the id is read from the list when the click
        // happens.
        holder.mainLayout.setOnClickListener {
            val intent = Intent(mContext, CoinInformationActivity::class.java)
            intent.putExtra("COINS_ID", mList[position].id)
            // The context may be the application context, which can start an activity only with
            // this flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
    }

    /**
     * Splits on commas without trimming, so a space after a comma stays part of the next URL.
     */
    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }
}
