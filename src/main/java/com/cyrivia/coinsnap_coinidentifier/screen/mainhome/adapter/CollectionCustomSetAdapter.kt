/*
 * Shows a list of custom coin sets, each row with the set's name, its last update date, its coin
 * count, the summed price of its coins and up to two coin images. onBindViewHolder fills the text
 * at once and starts a background job per row that reads the count and the coins from
 * CoinsDatabase, then writes them to the views on the main thread. A row tap either moves a single
 * highlight and reports the chosen set to the listener, or opens MySetCollectionActivity,
 * depending on the mode passed in. The overflow menu hands export, rename and delete to the
 * listener. The sort methods reorder mList and redraw every row.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.database.model.Coins
import com.cyrivia.coinsnap_coinidentifier.database.model.MyCustomSet
import com.cyrivia.coinsnap_coinidentifier.screen.myset.MySetCollectionActivity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mCheck picks what a row tap does: true moves the selection highlight, false opens the set's
 * screen. mIdCustomSet is the id of the set shown as selected until the user taps a row.
 */
class CollectionCustomSetAdapter(

    var mList: MutableList<MyCustomSet>,
    internal var mContext: Context,
    private var mCheck: Boolean,
    private var mIdCustomSet: Int,
    private val listener: CustomSetListener
) : RecyclerView.Adapter<CollectionCustomSetAdapter.CollectionCustomSetItemViewHolder>() {

    private var mListCoins: MutableList<Coins>? = null
    private var totalPrice: Double = 0.0
    /**
     * Adapter position of the row the user tapped. While it is NO_POSITION (-1), the row whose id
     * equals mIdCustomSet is drawn as selected instead.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionCustomSetItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_custom_set, parent, false)
        return CollectionCustomSetItemViewHolder(view)
    }

    @SuppressLint("SetTextIml18n", "ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: CollectionCustomSetItemViewHolder, position: Int) {
        holder.tvNameCustomSet.text = mList[position].name

        val dateupdate = mList[position].dateupdate

        val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH)
        val formatter1 = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)

        // Parsing throws if dateupdate does not match this pattern; only the date part is shown,
        // without the time.
        val time = LocalDateTime.parse(dateupdate, formatter)

        holder.tvDateUpdate.text = time.format(formatter1)

        // A tapped row always wins. The initial set is highlighted only before any tap, and each
        // bind of that row reports it to the listener again.
        if (position == selectedPosition) {
            holder.cvItemInfo.setBackgroundResource(R.drawable.bg_myset_selected)
        } else if (mList[position].id == mIdCustomSet && selectedPosition == RecyclerView.NO_POSITION) {
            holder.cvItemInfo.setBackgroundResource(R.drawable.bg_myset_selected)
            listener.onItemSelected(mList[position].id, mList[position].name)
        } else {
            holder.cvItemInfo.setBackgroundResource(R.drawable.bg_bspreferred_while)
        }


        // The coin count and the coin list are read off the main thread; views are only touched
        // inside the Main blocks. The set's id is read here, and a rebind of the holder cancels
        // the job of the set it showed before, so a late job never fills a reused row.
        val idCustomSet = mList[position].id
        holder.job?.cancel()
        holder.job = CoroutineScope(Dispatchers.IO).launch {
            val countCoins = CoinsDatabase.getInstance(mContext).coinsDao.countCoinsByCustomSetId(idCustomSet)
            withContext(Dispatchers.Main) {
                // Only a count of exactly 1 takes the singular, giving "(1 Coin)" but "(0 Coins)"
                // and "(3 Coins)".
                val coinText = if (countCoins == 1) "Coin" else "Coins"
                holder.tvCountCoins.text = "($countCoins $coinText)"
            }

            val allCoinsCollection = CoinsDatabase.getInstance(mContext).coinsDao.getAllCoinsCollection(idCustomSet)
            withContext(Dispatchers.Main) {
                val imageViews = listOf(holder.imgCoins1, holder.imgCoins2)
                // Holders are reused, so both slots are cleared first. Without this, a set with
                // fewer than two images would still show images from the set the row held before.
                imageViews.forEach { imageView ->
                    Glide.with(mContext).clear(imageView)
                    imageView.setImageDrawable(null)
                }
                var currentImageIndex = 0
                var totalPrice = 0.0

                for (coins in allCoinsCollection) {
                    // Use the upper end of a price range and keep only digits and dots
                    val numericValue = coins.price.split(" - ").last().replace("[^\\d.]".toRegex(), "")
                    // For example, "$10 - $25.50" becomes "$25.50" and then "25.50", which adds
                    // 25.5. A value with no digits leaves "" and adds 0.0.
                    totalPrice += numericValue.toDoubleOrNull() ?: 0.0

                    val imageUrls = splitImageUrls(coins.image)
                    // Each coin gives only its first URL, and coins fill the two slots in list
                    // order until both are used. Later coins still count toward the price.
                    if (imageUrls.isNotEmpty() && currentImageIndex < imageViews.size) {
                        val imageUrl = imageUrls[0]
                        Glide.with(mContext).load(imageUrl).into(imageViews[currentImageIndex])
                        currentImageIndex++
                    }
                }

                // Uses the default locale, so 25.5 shows as "25.50" or, in some locales, "25,50".
                val formattedPrice = String.format("%.2f", totalPrice)
                holder.tvPrice.text = formattedPrice
            }
        }

        holder.imgDelete.setOnClickListener {
            val popupMenu = PopupMenu(mContext, holder.imgDelete)
            popupMenu.menuInflater.inflate(R.menu.menu_custom_set, popupMenu.menu)
            val menu = popupMenu.menu
            // The edit item is shown only if the inflated menu contains it.
            val editMenuItem = menu.findItem(R.id.it_edit)
            if (editMenuItem != null) {
                editMenuItem.isVisible = true
            }
            popupMenu.setOnMenuItemClickListener { item: MenuItem? ->
                var check = false
                // Returning true marks the click as handled; any item not listed returns false.
                when (item!!.itemId) {
                    R.id.it_export -> {
                        listener.onClickExport(mList[position].id)
                        check = true
                    }

                    R.id.it_rename -> {
                        listener.onClickRename(mList[position].id)
                        check = true
                    }
                    R.id.it_delete -> {
                        listener.onDeleteCustomSet(mList[position].id)
                        check = true
                    }

                }
                check
            }
            popupMenu.show()
        }

        holder.cvItemInfo.setOnClickListener {
            if (mCheck) {
                // For example, with the initial set at index 3 and no earlier tap, tapping index 5
                // sets selectedPosition to 5. It then redraws row 3 to drop its highlight and row
                // 5 to add one.
                val previousPosition = selectedPosition
                // On the first selection the initially highlighted set must be redrawn too
                val previousIdCustomSet = previousPosition == RecyclerView.NO_POSITION
                selectedPosition = position

                if (previousPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previousPosition)
                }

                if (previousIdCustomSet) {
                    // indexOfFirst returns -1 when no set has that id, which equals NO_POSITION,
                    // so nothing is redrawn.
                    val previousIdCustomSetPosition = mList.indexOfFirst { it.id == mIdCustomSet }
                    if (previousIdCustomSetPosition != RecyclerView.NO_POSITION) {
                        notifyItemChanged(previousIdCustomSetPosition)
                    }
                }

                notifyItemChanged(selectedPosition)
                listener.onItemSelected(mList[selectedPosition].id, mList[selectedPosition].name)
            } else {
                val intent = Intent(mContext, MySetCollectionActivity::class.java)
                intent.putExtra("mySetId", mList[position].id)
                mContext.startActivity(intent)
            }
        }

    }

    fun sortPieceCount() {
        // Counts each set's coins off the main thread and orders the sets by count, highest first;
        // the sort is stable, so ties keep their current order. mList is then replaced by a new
        // list on the main thread rather than changed in place.
        CoroutineScope(Dispatchers.IO).launch {
            val sortedList = mList.map { myCustomSet ->
                val countCoins = CoinsDatabase.getInstance(mContext).coinsDao.countCoinsByCustomSetId(myCustomSet.id)
                Pair(myCustomSet, countCoins)
            }.sortedByDescending { pair ->
                pair.second
            }
            withContext(Dispatchers.Main) {
                mList = sortedList.map { it.first }.toMutableList()
                notifyDataSetChanged()
            }
        }
    }

    fun sortDateUpdate() {
        // Lists of zero or one sets skip parsing but are still redrawn.
        if (mList.size > 1) {
            // Sorts in place, newest dateupdate first, comparing the parsed times.
            val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH)
            mList.sortByDescending { LocalDateTime.parse(it.dateupdate, formatter) }
        }
        notifyDataSetChanged()
    }

    fun sortDateCreate() {
        if (mList.size > 1) {
            // Sorts in place, oldest datecreate first, comparing the parsed times.
            val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH)
            mList.sortBy { LocalDateTime.parse(it.datecreate, formatter) }
        }
        notifyDataSetChanged()
    }

    /**
     * Changes mList in place, so any other holder of that list sees the same contents.
     */
    fun updateList(newList: List<MyCustomSet>) {
        mList.clear()
        mList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Splits on bare commas without trimming, so "a.png, b.png" gives " b.png" with a leading
     * space.
     */
    fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class CollectionCustomSetItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvNameCustomSet: TextView = itemView.findViewById(R.id.tvNameCustomSet)
        val tvDateUpdate: TextView = itemView.findViewById(R.id.tvDateUpdate)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val imgCoins1: ShapeableImageView = itemView.findViewById(R.id.imgCoins1)
        val imgCoins2: ShapeableImageView = itemView.findViewById(R.id.imgCoins2)
        val tvCountCoins: TextView = itemView.findViewById(R.id.tvCountCoins)
        val imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
        val cvItemInfo: LinearLayout = itemView.findViewById(R.id.cvItemInfo)
        /**
         * The coroutine filling this row. It is cancelled on rebind so that a late result cannot
         * land in a reused row.
         */
        var job: Job? = null
    }

    /**
     * Every callback gets the MyCustomSet id of the row it came from. onItemSelected also gets the
     * set's name.
     */
    interface CustomSetListener {
        fun onClickRename(id: Int)
        fun onClickExport(id: Int)
        fun onDeleteCustomSet(id: Int)
        fun onItemSelected(id: Int, name: String)
    }

}
