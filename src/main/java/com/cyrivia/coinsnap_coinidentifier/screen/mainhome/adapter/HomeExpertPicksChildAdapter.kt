/*
 * Shows one thumbnail per image URL, loaded with Glide, and on tap opens HomeImageSliderActivity
 * with the whole URL list, the tapped index and a "mCheckAC" flag of 0. The intent gets a copy of
 * the same list this adapter displays, so the passed index points at the tapped image within the
 * slider's list.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.HomeImageSliderActivity

class HomeExpertPicksChildAdapter(
    private var mList: List<String>,
    private var mContext: Context
) :
    RecyclerView.Adapter<HomeExpertPicksChildAdapter.HomeExpertPicksChildViewHolder>() {

    inner class HomeExpertPicksChildViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgCoinsList = itemView.findViewById<ImageView>(R.id.imgCoinsList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeExpertPicksChildViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_home_expert_child, parent, false)
        return HomeExpertPicksChildViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeExpertPicksChildViewHolder, position: Int) {
        val imageUrl = mList[position]

        Glide.with(mContext)
            .load(imageUrl)
            .into(holder.imgCoinsList)
        // The position is captured at bind time, so it is only correct while mList keeps the same
        // order as when the row was bound.
        holder.imgCoinsList.setOnClickListener {
            val intent = Intent(mContext, HomeImageSliderActivity::class.java)
            intent.putExtra("mCheckAC", 0)
            // The ArrayList copy is needed because putStringArrayListExtra accepts an ArrayList,
            // not a read-only List.
            intent.putStringArrayListExtra("imageUrls", ArrayList(mList))
            intent.putExtra("imageUrlsPositon", position)
            mContext.startActivity(intent)
        }
    }

    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
