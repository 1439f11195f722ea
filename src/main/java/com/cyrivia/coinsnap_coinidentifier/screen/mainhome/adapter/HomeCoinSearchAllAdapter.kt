/*
 * Lists coin search results as rows with an image, name, year and composition. Tapping a row first
 * notifies the OnCharOpenCoins callback supplied by the owner, then opens CoinInformationActivity
 * with the coin's id. updateList swaps the data and redraws all rows.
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
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInformationActivity

/**
 * The fourth constructor argument is the callback fired on every row tap, before navigation.
 */
class HomeCoinSearchAllAdapter(private var mList: List<Coins>, private var mContext: Context, private var mEdit: Boolean, private var isCharNow: OnCharOpenCoins) :
    RecyclerView.Adapter<HomeCoinSearchAllAdapter.HomeCoinSearchAllItemViewHolder>() {

    fun updateList(newList: List<Coins>) {
        mList = newList.toMutableList()
        notifyDataSetChanged()
    }

    inner class HomeCoinSearchAllItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCoin1 = itemView.findViewById<ShapeableImageView>(R.id.imgCoins1)
        val tvNameCoin = itemView.findViewById<TextView>(R.id.tvNameCoins)
        val tvYearCoin = itemView.findViewById<TextView>(R.id.tvYearCoins)
        val tvComposition = itemView.findViewById<TextView>(R.id.tvComposition)
        val mainLayout = itemView.findViewById<ConstraintLayout>(R.id.mainLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCoinSearchAllItemViewHolder {
        return HomeCoinSearchAllItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_search_all_coin, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: HomeCoinSearchAllItemViewHolder, position: Int) {
        // Only the first URL of the comma-separated image field is loaded. For example,
        // "u1.png,u2.png" loads u1.png.
        val imgCoin = splitImageUrls(mList[position].image)[0]
        Glide.with(mContext).load(imgCoin).into(holder.imgCoin1)
        holder.tvNameCoin.text = mList[position].name
        // A null year shows as empty text.
        holder.tvYearCoin.text = mList[position].year ?: ""
        // take(16) keeps the first 16 characters, and a shorter composition is shown whole.
        holder.tvComposition.text = mList[position].composition.take(16)

        holder.mainLayout.setOnClickListener {
            isCharNow.isOnSetChar()
            val intent = Intent(mContext, CoinInformationActivity::class.java).apply {
                putExtra("COINS_ID", mList[position].id)
                // NEW_TASK allows starting the activity from mContext even when mContext is not an
                // Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            mContext.startActivity(intent)
        }

    }
    private fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }
    interface OnCharOpenCoins {
        fun isOnSetChar()
    }
}
