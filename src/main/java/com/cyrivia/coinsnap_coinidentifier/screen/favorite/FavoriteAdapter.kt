/*
 * Shows a list of favourite coins in a RecyclerView, with one native ad row placed at position 2
 * once the list holds two or more coins. getItemViewType and getItemCount define that layout, and
 * onBindViewHolder turns row positions back into list indexes before reading mList. Each coin row
 * opens CoinInformationActivity, or a popup for editing through AddCollectionBottomSheet or
 * deleting through a confirm dialog. Deletion tells the listener first, then shrinks the shared
 * mList and sends change notices so the remaining rows rebind with fresh indexes.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.favorite

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuInflater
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
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.screen.coininformation.CoinInformationActivity
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.bottomsheet.AddCollectionBottomSheet

/**
 * mList is the single source for coin rows, and showDialogDelete removes entries from it in place.
 */
class FavoriteAdapter(
    private var mList: MutableList<Coins>,
    private var mContext: Context, val listener: onClickDelete
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TEMPLATE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_wishlist_ads, parent, false)
            TemplateItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_wishlist, parent, false)
            NormalItemViewHolder(view)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The ad row exists only when there are at least two coins. With exactly two coins the
        // count is 3, so the ad is the last row.
        return if (position == 2 && mList.size>=2)
            TEMPLATE_ITEM
        else NORMAL_ITEM
    }

    override fun getItemCount(): Int {
        // One extra row is added for the ad under the same size rule as getItemViewType. For
        // example, 3 coins give 4 rows: coins, coins, ad, coin.
        return if(mList.size >= 2){
            mList.size + 1
        }else{
            mList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TEMPLATE_ITEM) {
            val myHolder = holder as TemplateItemViewHolder
            // A native ad load is requested every time the ad row is bound or rebound.
            AdsManager.loadNativeAds(
                mContext,
                myHolder.myTemplate, com.cyrivia.ads.R.string.coinsnap_native_favorite_id,
                AdsManager.isShowNativeLanguageAds
            )
        } else {
            // Adjust position to account for the ad item
            val myHolder = holder as NormalItemViewHolder
            // Rows after the ad are shifted back by one. With 3 coins, position 3 maps to index 2,
            // while positions 0 and 1 map to themselves.
            val actualPosition = if(mList.size >=2 && position > 2) position - 1 else position

            // Any position past the end of the list leaves the row unbound instead of indexing out
            // of range.
            if (actualPosition >= mList.size) return
            // Only the first comma-separated image is shown. split always returns at least one
            // element, so [0] exists even when no comma is present.
            val imageUrl = splitImageUrls(mList[actualPosition].image)[0]
            Glide.with(mContext).load(imageUrl).into(myHolder.imgCoin1)
            myHolder.tvNameCoin.text = mList[actualPosition].name
            myHolder.tvTimeCoins.text = mList[actualPosition].datetime

            // The lambda captures actualPosition at bind time, so it stays correct only while rows
            // are rebound after the list changes.
            myHolder.mainLayout.setOnClickListener {
                val intent = Intent(mContext, CoinInformationActivity::class.java)
                intent.putExtra("COINS_ID", mList[actualPosition].id)
                mContext.startActivity(intent)
            }

            myHolder.imgDelete.setOnClickListener {
                val popupMenu = PopupMenu(mContext, myHolder.imgDelete)
                val inflater: MenuInflater = popupMenu.menuInflater
                val menu = popupMenu.menu
                inflater.inflate(R.menu.menu_history, menu)

                val editItem = menu.findItem(R.id.it_edit)
                editItem?.isVisible = true

                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.it_edit -> {
                            val addBottomSheet = AddCollectionBottomSheet(object :
                                AddCollectionBottomSheet.addCollection {
                                override fun isClickAddCollection() {
                                    listener.onEdit()
                                }
                            })
                            // The sheet needs a supportFragmentManager, so with any other context
                            // the edit choice does nothing but is still reported as handled.
                            if (mContext is FragmentActivity) {
                                addBottomSheet.setIdAndContext(
                                    mList[actualPosition].id,
                                    mContext,
                                    false
                                )
                                addBottomSheet.show(
                                    (mContext as FragmentActivity).supportFragmentManager,
                                    "AddCollectionBottomSheet"
                                )
                            }
                            true
                        }

                        R.id.it_delete -> {
                            // Here the adapter position is converted to a list index for removal.
                            // For example, position 3 becomes index 2.
                            val deletePosition =
                                if (position <= 2) position else position - 1 // Adjust for the ad item
                            showDialogDelete(position, deletePosition, mList[deletePosition].id)
                            true
                        }

                        else -> false
                    }
                }
                popupMenu.show()
            }


        }
    }
    private fun splitImageUrls(imageUrls: String): List<String> {
        return imageUrls.split(",")
    }
    inner class NormalItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCoin1: ShapeableImageView = itemView.findViewById(R.id.imgCoins1)
        val tvNameCoin: TextView = itemView.findViewById(R.id.tvNameCoins)
        val tvTimeCoins: TextView = itemView.findViewById(R.id.tvTimeCoins)
        val imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
        val mainLayout: ConstraintLayout = itemView.findViewById(R.id.mainLayout)
    }

    /**
     * adapterPosition drives the RecyclerView notifications, actualPosition indexes mList, and id
     * is handed to the listener.
     */
    private fun showDialogDelete(
        adapterPosition: Int,
        actualPosition: Int,
        id: Int
    ) {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_delete, null)
        val builder = AlertDialog.Builder(mContext)
        builder.setView(view)
        val alertDialog = builder.create()
        val tvCancel: TextView = view.findViewById(R.id.tvCancel)
        val tvDelete: TextView = view.findViewById(R.id.tvDelete)
        tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        tvDelete.setOnClickListener {
            // The listener gets the id before the entry leaves mList.
            listener.onClickDelete(id)
            mList.removeAt(actualPosition)
            notifyItemRemoved(adapterPosition)
            // Down to one coin, the ad row (now at position 1) goes too.
            if (mList.size == 1) notifyItemRemoved(1)
            // This rebinds the rows from the deleted position onward, so their click lambdas
            // capture updated indexes. With 3 coins, deleting at position 3 leaves 2 coins and
            // gives the range (3, 3).
            notifyItemRangeChanged(adapterPosition, mList.size + 1)
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    inner class TemplateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val myTemplate: TemplateView = itemView.findViewById(R.id.myTemplate)
    }

    /**
     * Callbacks to the host: onClickDelete receives a coin id on confirmed deletion, and onEdit
     * fires when the bottom sheet reports an added collection.
     */
    interface onClickDelete {
        fun onClickDelete(id: Int)
        fun onEdit()
    }

    /**
     * These are the view-type codes returned by getItemViewType and matched in onCreateViewHolder
     * and onBindViewHolder.
     */
    companion object {
        private const val NORMAL_ITEM = 0
        const val TEMPLATE_ITEM = 1
    }
}
