/*
 * Shows saved Coins records in a RecyclerView, each row with its first image, a name cut to 50
 * characters and its stored datetime text. Tapping a row opens CoinInformationActivity with the
 * coin id. The row's menu button offers delete, behind a confirmation dialog, and, only in edit
 * mode, an edit action through AddCollectionBottomSheet. The adapter owns mList: updateList
 * replaces it, the two sort methods reorder it in place, and a confirmed delete removes the row
 * locally after telling the listener. Each change is followed by a notify call so the RecyclerView
 * redraws.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.history

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInformationActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet.AddCollectionBottomSheet

/**
 * mEdit is fixed at construction and decides both which name field a row shows and whether the
 * edit menu item appears; listener is the only route back to the host for deletes and finished
 * edits.
 */
class HistoryAdapter(
    private var mList: MutableList<Coins>,
    private var mContext: Context, private var mEdit: Boolean, val listener: onClickDelete
): RecyclerView.Adapter<HistoryAdapter.HistoryItemViewHolder>()
{
    /**
     * onClickDelete receives the coin id, not the list position; onEdit fires when the edit bottom
     * sheet reports its add action.
     */
    interface onClickDelete{
        fun onClickDelete(id: Int)
        fun onEdit()
    }
    /**
     * Copies the given list into a new mutable list so later sorting and removal do not touch the
     * caller's list, then redraws every row.
     */
    fun updateList(newList: List<Coins>) {
        mList = newList.toMutableList()
        notifyDataSetChanged()
    }

    inner class HistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNameCoin: TextView = itemView.findViewById(R.id.tvNameCoins)
        val tvTimeCoin: TextView = itemView.findViewById(R.id.tvTimeCoins)
        val imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
        val imgCoin1: ShapeableImageView = itemView.findViewById(R.id.imgCoins1)
        val mainLayout: ConstraintLayout = itemView.findViewById(R.id.mainLayout)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
        return HistoryItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_history,parent,false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: HistoryItemViewHolder, position: Int) {
        // image holds comma-separated paths; only the first one is loaded into the row.
        val imagePaths = splitImageUrls(mList[position].image)
        Log.d("TAG", "onBindViewHolderHistory: " + imagePaths[0] + " ")
        Glide.with(mContext).load(imagePaths[0]).into(holder.imgCoin1)

        // Edited names are shown in edit mode, original names otherwise
        if (mEdit){
            holder.tvNameCoin.text = mList[position].nameedit.take(50)
        }else{
            holder.tvNameCoin.text = mList[position].name.take(50)
        }
        holder.tvTimeCoin.text = mList[position].datetime
        // Listeners are set again on every bind and read the item at the position captured at that
        // bind.
        holder.mainLayout.setOnClickListener {
            val intent = Intent(mContext, CoinInformationActivity::class.java)
            intent.putExtra("COINS_ID", mList[position].id)
            val id = mList[position].id
            Log.e("CoinTAGS", "Coin : $id")
            mContext.startActivity(intent)
        }
        holder.imgDelete.setOnClickListener {
            val popupMenu = PopupMenu(mContext, holder.imgDelete)
            popupMenu.menuInflater.inflate(R.menu.menu_history, popupMenu.menu)
            // Hides the edit entry unless the adapter is in edit mode.
            popupMenu.menu.findItem(R.id.it_edit)?.isVisible = mEdit
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.it_edit -> {
                        // The bottom sheet's callback is forwarded to listener.onEdit so the host
                        // can react after an edit.
                        val addCollection = AddCollectionBottomSheet(object : AddCollectionBottomSheet.addCollection{
                            override fun isClickAddCollection() {
                                listener.onEdit()
                            }

                        })
                        // The sheet can only be shown through a FragmentActivity's fragment
                        // manager; with any other context the edit choice still returns true but
                        // shows nothing.
                        if (mContext is FragmentActivity){
                            addCollection.setIdAndContext(mList[position].id, mContext, mCheckPreview = false)
                            addCollection.show((mContext as FragmentActivity).supportFragmentManager, "AddCollectionBottomSheet")
                        }
                        true
                    }
                    R.id.it_delete -> {
                        showDialogDelete(position, mList[position].id)
                        true
                    }

                    else -> false
                }
            }

            popupMenu.show()

        }
    }
    /**
     * Sorts descending on datetime as text, so the order follows the character order of the stored
     * strings. The list is redrawn even when nothing was sorted.
     */
    fun sortDateUpdate(){
        if (mList.size > 1) {
            mList.sortByDescending { it.datetime }
        }
        notifyDataSetChanged()
    }
    fun sortReleaseYear(){
        if (mList.size > 1) {
            // The sort is descending, so "unknown", keyed as Int.MAX_VALUE, comes first: "1990",
            // "unknown" and "2001" give keys 1990, MAX and 2001, and the order unknown, 2001,
            // 1990.
            mList.sortByDescending {
                Log.d("TAG", "sortListByYear: ${it.year}")
                if (it.year == "unknown") {
                    Int.MAX_VALUE
                } else {
                    // Splits on runs of dashes, commas and spaces and keeps the last number, so
                    // "1990-1995" sorts as 1995. A year with no number, such as an empty one,
                    // sorts like "unknown".
                    val cell = it.year.split(Regex("[-, ]+"))
                    (cell.mapNotNull { c -> c.trim().toIntOrNull() }.lastOrNull() ?: Int.MAX_VALUE).also { chosenYear ->
                        Log.d("TAG", "sortListByYear2: $cell $chosenYear")
                    }
                }
            }
        }
        notifyDataSetChanged()
    }
    /**
     * Splits on bare commas with no trimming, so any spaces after commas stay in the paths.
     */
    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }
    /**
     * position indexes mList, while the coin id is what the listener gets.
     */
    private fun showDialogDelete(position: Int , id: Int){
        val customLayoutView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_delete, null)
        val builder = AlertDialog.Builder(mContext)
        builder.setView(customLayoutView)
        val alertDialog = builder.create()
        val cancel = customLayoutView.findViewById<TextView>(R.id.tvCancel)
        val delete = customLayoutView.findViewById<TextView>(R.id.tvDelete)
        cancel.setOnClickListener {
            alertDialog.dismiss()
        }
        // Tells the listener first, then removes the row locally.
        delete.setOnClickListener {
            listener.onClickDelete(id)
            mList.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds rows from position onward so their click listeners pick up the shifted
            // positions.
            notifyItemRangeChanged(position, mList.size)
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

}
