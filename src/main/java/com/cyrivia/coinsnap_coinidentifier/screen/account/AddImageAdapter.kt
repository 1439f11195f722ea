/*
 * Lists image Uris in a RecyclerView and uses a null entry at index 0 of mList to stand for an
 * "add image" tile. getItemViewType turns that null into the add view type. Both view holders work
 * directly on the shared mList: the add tile hands picking to the Listener, the close button
 * removes an entry and brings the tile back, and a tap on an image opens HomeImageSliderActivity
 * with the picked Uris. Changes are reported as a non-null count through quantityImg and redrawn
 * with notifyDataSetChanged.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.screen.mainhome.fragment.HomeImageSliderActivity

class AddImageAdapter(
    private val mContext: Context,
    private var onClickListener: Listener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onCreateViewHolder compares viewType against this value, and only position 0 holding null is
     * given it.
     */
    private var typeAdd = 0
    private var mList = ArrayList<Uri?>()
    private val typeNormal = 1

    /**
     * Host callbacks: addImage runs when the add tile is tapped, and quantityImg receives the
     * number of non-null Uris after an insert or a removal.
     */
    interface Listener {
        fun addImage()
        fun quantityImg(size: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeAdd) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.layout_contact_us_add, parent, false)
            AddTileViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.layout_contact_us, parent, false)
            PickedImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PickedImageViewHolder) {
            holder.onBind(mList[position]!!, position)
        } else if (holder is AddTileViewHolder) {
            holder.onBind()
        }
    }


    /**
     * Adopts the caller's list as the backing list, then puts the placeholder at index 0 when none
     * is present and there are fewer than three entries; for example, [a, b] becomes [null, a, b],
     * while [a, b, c] stays as it is.
     */
    fun updateData(sList: ArrayList<Uri?>) {
        mList = sList
        // A null entry at the front stands for the "add image" item
        if (!sList.contains(null) && mList.size<3) {
            mList.add(0, null)
        }
        notifyDataSetChanged()
    }

    fun getDataUri(): ArrayList<Uri> {
        Log.d("TAG", "getDataUri: $mList")
        return ArrayList(mList.filterNotNull())
    }

    /**
     * With three entries the front one is replaced, so adding c to [null, a, b] gives [c, a, b]
     * and the add tile disappears; otherwise the new Uri goes right after index 0, so adding c to
     * [null, a] gives [null, c, a].
     */
    fun insertSingleData(data: Uri) {
        if (mList.size == 3) {
            mList.removeAt(0)
            mList.add(0, data)
        } else {
            mList.add(1, data)
        }
        onClickListener?.quantityImg(getDataUri().size)
        Log.d("TAG", "getDataUri3: $mList")
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && mList[0] == null) {
            typeAdd
        } else {
            typeNormal
        }
    }

    override fun getItemCount() = mList.size

    inner class PickedImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mImg = itemView.findViewById<ShapeableImageView>(R.id.imgUri)
        private val mClose = itemView.findViewById<ImageView>(R.id.imgClose)
        private val cvItem = itemView.findViewById<RelativeLayout>(R.id.cvItem)

        /**
         * The position is captured when the row is bound, and the click handlers rely on
         * notifyDataSetChanged rebinding every row to keep it in step with mList.
         */
        fun onBind(uri: Uri, position: Int) {
            Glide.with(mContext).load(uri).into(mImg)
            mClose.setOnClickListener {
                Log.d("TAG", "onBindData: $position")
                // The range check skips the removal when the captured position no longer fits a
                // shrunken mList.
                if (position in mList.indices) {
                    mList.removeAt(position)
                    onClickListener?.quantityImg(getDataUri().size)

                    // After a removal the add tile comes back at the front if none is present; for
                    // example, removing c from [a, b, c] leaves [a, b], which then becomes [null,
                    // a, b].
                    if (mList.size < 4 && !mList.contains(null)) {
                        mList.add(0, null)
                        notifyItemInserted(0)
                    }
                    notifyDataSetChanged()

                    Log.d("TAG", "onBindData: $mList")
                }
            }
            cvItem.setOnClickListener {
                // Built from the picked images only, so the position drops the placeholder when
                // one is at the front.
                val stringList = ArrayList<String>()
                for (uri in mList) {
                    uri?.let { stringList.add(it.toString()) }
                }
                val intent =
                    Intent(mContext, HomeImageSliderActivity::class.java)
                intent.putExtra("mCheckAC", 2)
                intent.putStringArrayListExtra("imageUrls", stringList)
                intent.putExtra("imageUrlsPositon", if (mList[0] == null) position - 1 else position)
                mContext.startActivity(intent)
            }

        }
    }

    /**
     * Tapping the tile only notifies the listener, and this holder never changes mList itself.
     */
    inner class AddTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mImg = itemView.findViewById<ImageView>(R.id.imgUri)
        fun onBind() {
            mImg.setOnClickListener {
                onClickListener?.addImage()
                notifyDataSetChanged()

            }
        }
    }

}
