/*
 * Backs a horizontal thumbnail strip in which mList holds the picked image URIs followed by one
 * null entry, which renders as the add tile. updateData rebuilds the list with the tile appended,
 * and insertSingleData inserts new images before the tile. Removal happens inside
 * PickedImageViewHolder's close button. The Listener carries two events outward: addImage from the
 * tile, and onImageListChanged with the remaining non-null URIs after a removal. Every change
 * calls notifyDataSetChanged, so all rows are rebound.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R

class FeedBackAddImageAdapter(
    private val mContext: Context,
    private var onClickListener: Listener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for the null entry; typeNormal is used for image entries.
     */
    private var typeAdd = 0
    private val typeNormal = 1

    interface Listener {
        fun addImage()
        fun onImageListChanged(newList: ArrayList<Uri>)
    }

    /**
     * updateData and insertSingleData keep this layout: zero or more URIs followed by a single
     * null at the end.
     */
    private var mList: ArrayList<Uri?> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(sList: ArrayList<Uri>) {
        // Copies from sList instead of keeping it, so later edits to the caller's list do not show
        // here.
        mList.clear()
        mList.addAll(sList)
        mList.add(null)
        notifyDataSetChanged()
    }

    fun getDataUri(): ArrayList<Uri> {
        // Drops the add tile and returns a new list, which the activity stores as its mImgList.
        return ArrayList(mList.filterNotNull())
    }


    @SuppressLint("NotifyDataSetChanged")
    fun insertSingleData(data: Uri) {
        // Goes before the add tile, which stays last.
        val tile = mList.indexOf(null)
        // Example: [a, null] with b gives an indexOf of 1, so the list becomes [a, b, null]; the
        // size fallback applies only when no tile exists.
        mList.add(if (tile >= 0) tile else mList.size, data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (mList[position] == null) typeAdd else typeNormal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // typeAdd (the null entry) is built as AddTileViewHolder, the add tile. Image entries are
        // built as PickedImageViewHolder.
        return if (viewType == typeAdd) {
            AddTileViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.layout_feedback_add,
                    parent,
                    false
                )
            )
        } else {
            PickedImageViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.layout_feedback_add_img,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is PickedImageViewHolder) {
            // Only non-null entries get the PickedImageViewHolder view type, so this entry is
            // non-null.
            holder.onBind(mList[position]!!, position)
        } else if (holder is AddTileViewHolder) {
            holder.onBind()
        }
    }

    override fun getItemCount(): Int = mList.size
        /**
         * One picked image with a close button that deletes it from the strip.
         */
        inner class PickedImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val mImg = itemView.findViewById<ShapeableImageView>(R.id.imgUri)
            private val mClose = itemView.findViewById<ImageView>(R.id.imgClose)
            private val cvItem = itemView.findViewById<RelativeLayout>(R.id.cvItem)

            @SuppressLint("NotifyDataSetChanged")
            fun onBind(uri: Uri, position: Int) {
                Glide.with(mContext).load(uri).into(mImg)
                mClose.setOnClickListener {
                    // The position is the one captured at bind time. Since every change rebinds
                    // all rows, it matches the current index. Example: in [a, b, null], closing b
                    // removes index 1, leaving [a, null], and the listener receives [a].
                    if (position < 0 || position >= mList.size) return@setOnClickListener
                    mList.removeAt(position)
                    notifyDataSetChanged()
                    onClickListener?.onImageListChanged(getDataUri())
                }
            }
        }

        inner class AddTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val mImg = itemView.findViewById<ImageView>(R.id.imgUri)
            /**
             * The tile's click is forwarded to Listener.addImage; with no listener the click does
             * nothing.
             */
            fun onBind() {
                mImg.setOnClickListener {
                    onClickListener?.addImage()
                }
            }
        }
    }
