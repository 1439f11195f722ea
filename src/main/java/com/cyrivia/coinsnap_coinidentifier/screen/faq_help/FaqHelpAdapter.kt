/*
 * Binds each FagHelpModel to an item_recycleview_faq row with a heading, a plus/minus icon and an
 * expandable area holding a nested RecyclerView. A tap on the row flips the model's isExpandable
 * and calls notifyItemChanged, so the next onBindViewHolder redraws visibility and icon from that
 * flag. The isAccount flag exempts position 1 from toggling.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.faq_help

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.coinsnap_coinidentifier.R

class FaqHelpAdapter(
    private var mList: List<FagHelpModel>,
    private var mContext: Context,
    private var isAccount: Boolean
)
    : RecyclerView.Adapter<FaqHelpAdapter.HelpItemViewHolder>() {

    inner class HelpItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linearLayout = itemView.findViewById<LinearLayout>(R.id.linear_layout)
        val expandableLayout = itemView.findViewById<RelativeLayout>(R.id.expandable_layout)
        val nestedRecyclerView = itemView.findViewById<RecyclerView>(R.id.child_rv)
        val mtext = itemView.findViewById<TextView>(R.id.itemTv)
        val mImg = itemView.findViewById<ImageView>(R.id.arro_imageview)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycleview_faq, parent, false)
        return HelpItemViewHolder(view)
    }

    /**
     * The click lambda captures position, hence the SuppressLint; the toggle test uses that
     * captured value while the refresh uses bindingAdapterPosition.
     */
    override fun onBindViewHolder(holder: HelpItemViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val faqItem = mList[position]
        holder.mtext.text = faqItem.itemText
        val isExpandable: Boolean = faqItem.isExpandable
        holder.expandableLayout.visibility = if (isExpandable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.mImg.setImageResource(if (isExpandable) R.drawable.ic_minus else R.drawable.ic_plus)

        // Rebuilt on every bind, wrapping the single nestedList string as a one-element list.
        val adapter = HelpNestedAdpter(listOf(faqItem.nestedList))
        holder.nestedRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.nestedRecyclerView.adapter = adapter

        holder.linearLayout.setOnClickListener{
            // the second account item does not toggle
            if (position != 1 || !isAccount) {
                faqItem.isExpandable = !faqItem.isExpandable
                // Triggers a rebind of this row, which applies the flipped flag to visibility and
                // icon.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        Log.d("TAG", "initViewFagHelp2: ${mList.size}")
        return mList.size
    }

}
