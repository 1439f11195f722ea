/*
 * Renders coin records as cards with the coin name, its first image and a fixed "Value" label, and
 * opens the coin's wikilink in a Custom Tab when the info area is tapped. The image field holds
 * comma-separated URLs; splitImageUrls trims each piece, and only the first piece is shown, with
 * png_coin used if Glide fails to load it.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins

class HomeGradingAdapter(private var mList: List<Coins>, private var mContext: Context) :
    RecyclerView.Adapter<HomeGradingAdapter.HomeGradingViewHolder>() {

    inner class HomeGradingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvNameCoins = itemView.findViewById<TextView>(R.id.tvNameCoins)
        val tvValueCoins = itemView.findViewById<TextView>(R.id.tvValueCoins)
        val imgCoins = itemView.findViewById<ShapeableImageView>(R.id.imgCoins)
        val lnItemInfo = itemView.findViewById<LinearLayout>(R.id.lnItemInfo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeGradingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_home_grading, parent, false)
        return HomeGradingViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeGradingViewHolder, position: Int) {
        // split always returns at least one element, so index 0 exists even for an empty image
        // string; for example "a.jpg, b.jpg" gives "a.jpg".
        val url = splitImageUrls(mList[position].image)[0]
        Log.d("123153535335135", "onBindViewHolder: $url\n")
        holder.tvNameCoins.text = mList[position].name
        holder.tvValueCoins.text = "Value"
        Glide.with(mContext)
            .load(url)
            .error(R.drawable.png_coin)
            .into(holder.imgCoins)

        // The wikilink is read when the tap happens, using the position from this bind, and parsed
        // into a Uri for the Custom Tab.
        holder.lnItemInfo.setOnClickListener {
            val url = mList[position].wikilink
            val tabIntent = CustomTabsIntent.Builder().build()
            tabIntent.launchUrl(mContext, Uri.parse(url))
        }
    }

    /**
     * Trimming removes the spaces that follow commas, so " b.jpg" becomes "b.jpg" before Glide
     * sees it.
     */
    fun splitImageUrls(imageString: String): List<String> {
        return imageString.split(",").map { it.trim() }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
