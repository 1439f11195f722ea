/*
 * Binds a list of country names into rows that each show the name, a flag image loaded by Glide,
 * and a link that opens CoinCountryActivity for that country. Each bind turns the display name
 * into a lowercase two-letter region code by scanning the JVM's available locales. It then builds
 * a remote flag image address from that code and falls back to the png_coin drawable when Glide
 * cannot load it. The country name itself, not the code, is what travels to the next screen in the
 * "mCountry" extra.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.mainhome.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.screen.coincountry.CoinCountryActivity
import java.util.Locale
import java.util.MissingResourceException

class HomeExpertPicksAdapter(private var mList: List<String>, private var mContext: Context) :
    RecyclerView.Adapter<HomeExpertPicksAdapter.HomeExpertPicksViewHolder>() {
    private var listImg: List<String>? = null
    private var mAdapter: HomeExpertPicksChildAdapter? = null

    inner class HomeExpertPicksViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imgCountry = itemView.findViewById<ShapeableImageView>(R.id.imgCountry)
        val tvNameCountry = itemView.findViewById<TextView>(R.id.tvNameCountry)
        val lnViewAllCoin = itemView.findViewById<LinearLayout>(R.id.lnViewAllCoin)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeExpertPicksViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_home_expert, parent, false)
        return HomeExpertPicksViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeExpertPicksViewHolder, position: Int) {
        holder.tvNameCountry.text = mList[position]
        // The code is looked up again on every bind, so each row shown rescans the whole locale
        // table.
        val shortCode = getCountryShortCode(mList[position])
        try {
            val url = "https://www.worldometers.info//img/flags/small/tn_" + shortCode + "-flag.gif"
            Log.d("TAG", "Flag URL: $url")
            Glide.with(mContext)
                .load(url)
                .error(R.drawable.png_coin)
                .into(holder.imgCountry)
        } catch (e: MissingResourceException) {
            Log.d("TAG", "MissingResourceException: Couldn't find 3-letter country code for ")
        }
        // The listener captures the position from this bind and passes the full country name on,
        // so the next screen receives the same string the row displays.
        holder.lnViewAllCoin.setOnClickListener {
            val intent = Intent(mContext, CoinCountryActivity::class.java)
            intent.putExtra("mCountry", mList[position])
            mContext.startActivity(intent)
        }
    }

    private fun splitImageUrls(urls: String): List<String> {
        return urls.split(",")
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns the country part of the first available locale whose English country name matches
     * ignoring case, lowercased; for example "japan" matches a ja_JP locale and yields "jp".
     * Locales without a country have an empty display name and never match a non-empty name, and
     * null comes back when no locale matches.
     */
    private fun getCountryShortCode(countryName: String): String? {
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            if (locale.getDisplayCountry(Locale.ENGLISH).equals(
                    countryName,
                    ignoreCase = true
                )
            ) {
                return locale.country.lowercase(Locale.ROOT)
            }
        }
        return null // Country short code not found
    }
}
