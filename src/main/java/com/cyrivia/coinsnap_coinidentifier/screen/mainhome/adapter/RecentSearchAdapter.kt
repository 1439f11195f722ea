/*
 * Lists recent search terms, shortening long ones for display, and reports a tap on a term to the
 * OnClickText callback supplied by the owner. The callback receives the full stored term, not the
 * shortened label.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.coinsnap_coinidentifier.R

class RecentSearchAdapter(
    private val recentSearches: List<String>,
    private val textClick: OnClickText
) :
    RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {

    inner class RecentSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSearchTerm: TextView = view.findViewById(R.id.tvSearchTerm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recent_search, parent, false)
        return RecentSearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        // Terms longer than 20 characters keep their first 20 followed by "...", so a 25-character
        // term shows as 23 characters; a term of exactly 20 characters is shown whole.
        holder.tvSearchTerm.text =
            if (recentSearches[position].length > 20) recentSearches[position].substring(0, 20) + "..."
            else recentSearches[position]
        // The click passes the untruncated term from the list, looked up by the position captured
        // at bind time.
        holder.tvSearchTerm.setOnClickListener {
            textClick.textIsClick(recentSearches[position])
        }
    }

    override fun getItemCount(): Int {
        return recentSearches.size
    }

    /**
     * The owner implements this single callback to receive the tapped search term.
     */
    interface OnClickText {
        fun textIsClick(text: String)
    }
}
