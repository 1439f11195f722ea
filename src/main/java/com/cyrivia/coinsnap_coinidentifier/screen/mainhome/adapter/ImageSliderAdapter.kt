/*
 * Backs a pager of zoomable PhotoView pages in one of two modes chosen by mCheckType. A value of 1
 * shows the single local imageUri, and any other value loads imageUrls[position] through Glide.
 * The page count is the URL list size when a list is given and 1 otherwise. A single-URI pager
 * therefore has one page when imageUrls is left null.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.cyrivia.coinsnap_coinidentifier.R

class ImageSliderAdapter(
    private val mContext: Context,
    private val imageUrls: List<String>? = null,
    private val imageUri: Uri? = null,
    private val mCheckType: Int
) : RecyclerView.Adapter<ImageSliderAdapter.ImageSliderViewHolder>() {

    inner class ImageSliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: PhotoView = itemView.findViewById(R.id.photoView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSliderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_zoom_image, parent, false)
        return ImageSliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageSliderViewHolder, position: Int) {
        // Branch 0 and the else branch perform the same Glide load and differ only in log text;
        // both require imageUrls to be non-null.
        when (mCheckType) {
            0 -> {
                val url = imageUrls!![position]
                Log.d("TAG", "onBindViewHolderURL: $url")
                Glide.with(mContext).load(url).into(holder.imageView)
            }

            1 -> {
                holder.imageView.setImageURI(imageUri)
            }

            else -> {
                val url = imageUrls!![position]
                Log.d("TAG", "onBindViewHolderURI: $url")
                Glide.with(mContext).load(url).into(holder.imageView)
            }
        }
    }

    /**
     * An empty list gives zero pages rather than one; only a null list falls back to a single
     * page.
     */
    override fun getItemCount(): Int {
        return if (imageUrls != null) imageUrls.size
        else 1
    }
}
