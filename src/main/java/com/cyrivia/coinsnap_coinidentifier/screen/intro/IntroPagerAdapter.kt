/*
 * Supplies the intro pages to the ViewPager2, turning each drawable id and title pair into one
 * page built from item_intro_page. The list size is the page count that IntroActivity checks to
 * find the last page.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.coinsnap_coinidentifier.R

class IntroPagerAdapter(private val images: List<Pair<Int, String>>) : RecyclerView.Adapter<IntroPagerAdapter.ViewHolder>() {

    /**
     * Looks up the image and title views once per inflated page, so binding does not search the
     * layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_intro_page, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageView.setImageResource(images[position].first)
        holder.tvTitle.text = images[position].second
    }

    override fun getItemCount() = images.size
}
