package com.cyrivia.coinsnap_coinidentifier.screen.myset

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.database.model.Country
import java.util.Locale

/**
 * Row 0 is a special entry that uses a local drawable and its full name. Other rows load the flag
 * with Glide and show the iso3 code. selectedPosition marks the ticked row.
 */
class CountryAdapter (
    private var mList: List<Country>,
    private var mContext: Context,
    private var countryClick: CountrySelector,
    private var selectedPosition: Int

) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // The tick is hidden on every other row because holders are recycled and may still show a
        // previous tick.
        holder.tickIcon.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        Log.d("TAG", "setupRecyclerView1: $mList ${mList.size}")
        if (position == 0) {

            mList[position].imgAllCountry?.let { holder.imgCountry.setImageResource(it) }
            holder.tvNameCountry.text = mList[position].nameCountry
        } else {

            Glide.with(mContext)
                .load(mList[position].imgCountry)
                .into(holder.imgCountry)
            holder.tvNameCountry.text = mList[position].iso3
            Log.d("TAG", "setupRecyclerView1: $mList ${mList[position].iso3}")
        }


        holder.mainLayout.setOnClickListener {
            // The selector is told before selectedPosition changes. Uses the position captured at
            // bind time.
            countryClick.isCountryClick(mList[position], position)
            // Cập nhật vị trí được chọn và thông báo thay đổi dữ liệu
            selectedPosition = position  // Cập nhật vị trí được chọn
            // A full rebind is needed so the old row loses its tick as well as the new one gaining
            // it.
            notifyDataSetChanged()  // Thông báo thay đổi dữ liệu
        }
    }

    private fun getCountryShortCode(countryName: String): String? {
        val locales = Locale.getAvailableLocales()

        for (locale in locales) {
            if (locale.displayCountry.equals(countryName, true)) {
                // In log khi tìm thấy quốc gia
                Log.d("TAG", "Matched country: $countryName -> ${locale.country}")
                return locale.country.lowercase(Locale.getDefault()) // Trả về mã quốc gia ngắn
            }
        }

        // In log nếu không tìm thấy quốc gia
        Log.d("TAG", "Country not found: $countryName")
        return null // Trả về null nếu không tìm thấy
    }

    // Hàm chuyển đổi mã iso2 sang iso3
    private fun iso2CountryCodeToIso3CountryCode(iso2CountryCode: String): String {
        val locale = Locale("", iso2CountryCode)
        return locale.isO3Country
    }
    override fun getItemCount(): Int {
        // Trả về kích thước của danh sách mList
        return mList.size
    }

    // Lớp ViewHolder với constructor, trong đó khởi tạo các view
    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCountry: com.google.android.material.imageview.ShapeableImageView = itemView.findViewById(R.id.ivFlag)
        val tvNameCountry: TextView = itemView.findViewById(R.id.tvCountryName)
        val tickIcon: ImageView = itemView.findViewById(R.id.tickIcon)
        val mainLayout: LinearLayout = itemView.findViewById(R.id.mainLayout)

    }

    /**
     * Receives the clicked Country and its adapter position. Position 0 is the special first
     * entry.
     */
    interface CountrySelector {
        fun isCountryClick(country: Country, position: Int)
    }
}
