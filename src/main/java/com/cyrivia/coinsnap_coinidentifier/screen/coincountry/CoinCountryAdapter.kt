/*
 * Feeds a RecyclerView that mixes coin rows with native-ad rows: the first coin, then an ad, then
 * one ad before each further run of up to five coins. getItemViewType picks each row's kind from
 * its position, and getItemCount adds the ad rows to the coin count. onBindViewHolder maps a coin
 * row's position back to a list index. Tapping a coin opens its detail screen with the coin's id.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.coincountry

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
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInformationActivity

class CoinCountryAdapter(
    private var mList: List<Coins>,
    private var mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val NORMAL_ITEM = 0
        private const val TEMPLATE_ITEM = 1
    }

    fun updateList(newList: List<Coins>) {
        // Stores a copy, so the adapter stops sharing the caller's list, and later changes to that
        // list no longer show here.
        mList = newList.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Ads fall at positions 1, 7, 13 and so on, which is every sixth row starting at 1.
        return if ((position - 1) % 6 == 0 && position != 0) {
            TEMPLATE_ITEM
        } else {
            NORMAL_ITEM
        }
    }

    /**
     * One ad slot before each run of up to five coins after the first, e.g. 11 coins give 2 ads
     * and 13 rows, 7 coins give 2 ads and 9 rows, and an empty list gives none.
     */
    override fun getItemCount(): Int {
        val numberOfAds = (mList.size + 3) / 5
        return mList.size + numberOfAds
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TEMPLATE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_coin_country_ads, parent, false)
            TemplateItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_coin_country, parent, false)
            NormalItemViewHolder(view)
        }
    }

    /**
     * Holds one coin row's views, looked up once when the row is created.
     */
    inner class NormalItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCoin1: ShapeableImageView = itemView.findViewById(R.id.imgCoins1)
        val tvNameCoin: TextView = itemView.findViewById(R.id.tvNameCoins)
        val tvYearCoin: TextView = itemView.findViewById(R.id.tvYearCoins)
        val tvComposition: TextView = itemView.findViewById(R.id.tvComposition)
        val mainLayout: ConstraintLayout = itemView.findViewById(R.id.mainLayout)
    }

    inner class TemplateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val myTemplate: TemplateView = itemView.findViewById(R.id.myTemplate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TEMPLATE_ITEM) {
            val holderAds = holder as TemplateItemViewHolder

            // Load native ads
            AdsManager.loadNativeAds(
                activityContext = mContext,
                viewGroup = holderAds.myTemplate,
                adsId = com.cyrivia.ads.R.string.coinsnap_native_country_id,
                enableAds = AdsManager.isShowNativeLanguageAds
            )

        } else {
            // Subtracts the ad rows that come before this position. For example, position 8 gives
            // 8 - 12/6 = 6, position 2 gives 2 - 1 = 1, and position 0 stays 0.
            val actualPosition = position - (position + 4) / 6 // Adjust position based on inserted ads

            // A row whose computed index falls past the end of the list is left unbound.
            if (actualPosition < mList.size) {
                val coins = mList[actualPosition]
                // The image field holds comma-separated URLs and only the first is shown. split
                // always returns at least one element, so index 0 exists.
                val firstImageUrl = splitImageUrls(coins.image)[0]

                val holderCoins = holder as NormalItemViewHolder
                Glide.with(mContext).load(firstImageUrl).into(holderCoins.imgCoin1)

                holderCoins.tvNameCoin.text = coins.name
                holderCoins.tvYearCoin.text = coins.year

                // Get the first 16 characters of the composition
                val truncatedComposition = coins.composition.take(16)
                // Strings shorter than 16 characters are kept whole.
                holderCoins.tvComposition.text = truncatedComposition

                holderCoins.mainLayout.setOnClickListener {
                    val intent = Intent(mContext, CoinInformationActivity::class.java)
                    // Passes the coin's id under the "COINS_ID" key and starts the screen through
                    // the Context given to the constructor, with the new-task flag set.
                    intent.putExtra("COINS_ID", coins.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                }
            }
        }
    }

    private fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }
}
