/*
 * Shows a fixed list of strings in a RecyclerView, one per row, each in the nestedItemTv text view
 * of the help_nested_item layout.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.faq_help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.coinsnap_coinidentifier.R

class HelpNestedAdpter(private val mList: List<String>) :
    RecyclerView.Adapter<HelpNestedAdpter.NHelp_nested_ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NHelp_nested_ViewHolder {
        // inflates the help_nested_item view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.help_nested_item, parent, false)

        return NHelp_nested_ViewHolder(view)
    }

    override fun onBindViewHolder(holder: NHelp_nested_ViewHolder, position: Int) {

        // The position indexes mList directly. getItemCount reports mList.size, so the index
        // always falls within the list.
        holder.mTv.text = mList[position]

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class NHelp_nested_ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder, so later binds reuse it without searching the row
         * layout again.
         */
        val mTv: TextView = itemView.findViewById(R.id.nestedItemTv)
    }
}
