/*
 * RecyclerView adapter for a country picker whose list mixes letter headers and country rows, with
 * a check icon on the row equal to selectedCountry. selectedCountry is first resolved from
 * mCountry by name, in init and again in updateList. Tapping a country row reports it through
 * onClickRow and rebinds every row. When mCheck is set and the country has a currency, a dialog
 * opens; confirming it moves selectedCountry to that country and reports onClickCountry.
 */
package com.cyrivia.coinsnap_coinidentifier.screen.setting

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.coinsnap_coinidentifier.R
import com.cyrivia.coinsnap_coinidentifier.util.SharedPref

class CountryAdapter(
    private var countries: List<CountryItem>,
    private val mContext: Context,
    private var mCheck: Boolean,
    private var mCountry: String,
    private var listener: OnCountryClickListener? = null

) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {
    private var sharedPref = SharedPref(mContext)
    /**
     * Stays null when no Country has the name mCountry, and then no row shows the check icon.
     */
    private var selectedCountry: CountryItem.Country? = null

    init {
        // Matching is by name only, and the first match wins if names repeat.
        selectedCountry = countries.find { it is CountryItem.Country && it.name == mCountry } as? CountryItem.Country
        Log.d("TAG", "DataCountry ${mCountry}")
    }


    /**
     * onClickRow fires on every country tap, while onClickCountry fires only after the dialog is
     * confirmed.
     */
    interface OnCountryClickListener {
        fun onClickRow(country: String)

        fun onClickCountry(country: String)
    }

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countryName: TextView = itemView.findViewById(R.id.tvCountryName)
        val countryNameStart: TextView = itemView.findViewById(R.id.tvNameStart)
        val currencyName: TextView = itemView.findViewById(R.id.tvCountryCurrency)
        val relCountry: RelativeLayout = itemView.findViewById(R.id.relCountry)
        val tvCountryCheck: ImageView = itemView.findViewById(R.id.tvCountryCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bottom_sheet_item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = countries[position]

        holder.tvCountryCheck.visibility = if (item == selectedCountry) View.VISIBLE else View.GONE
        // Holders are recycled, so a header hides every country view that a previous country row
        // may have shown.
        if (item is CountryItem.CountryNameStart) {
            holder.countryNameStart.visibility = View.VISIBLE
            holder.countryNameStart.text = item.letter
            holder.countryName.visibility = View.GONE
            holder.relCountry.visibility = View.GONE
            holder.tvCountryCheck.visibility = View.GONE
        } else if (item is CountryItem.Country) {
            holder.countryNameStart.visibility = View.GONE
            holder.countryName.text = item.name
            // A null currency clears the text, so a reused holder keeps no old value; for example,
            // "USD" shows as "(USD)".
            holder.currencyName.text = item.currency?.let { "($it)" } ?: ""
            holder.countryName.visibility = View.VISIBLE
            holder.relCountry.visibility = View.VISIBLE
            // Data-class equality compares both name and currency, so Country("Japan", "JPY")
            // matches only a selection with those same two values.
            holder.tvCountryCheck.visibility = if (item == selectedCountry) View.VISIBLE else View.GONE

            holder.relCountry.setOnClickListener {
                Log.d("TAG", "onClickCountry: ${item.name}")

                // A listener must be supplied before any tap, because the !! throws when it is
                // null.
                listener!!.onClickRow(item.name)

                // Without mCheck, or without a currency, a tap only reports onClickRow and opens
                // no dialog.
                if (mCheck) {
                    item.currency?.let { currency ->
                        showDialog(item.name, currency, item)
                    }
                }
                // This redraw runs right after the tap, before any choice in the dialog.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * The selection is found again by the unchanged mCountry, because the new list holds different
     * Country objects.
     */
    fun updateList(newCountries: List<CountryItem>) {
        countries = newCountries
        selectedCountry = newCountries.find { it is CountryItem.Country && it.name == mCountry } as? CountryItem.Country
        notifyDataSetChanged()
    }


    /**
     * Opens a cancelable, wrap-sized dialog. "Change to" sets the selection and notifies the
     * listener, while Cancel or back dismisses it and leaves the selection unchanged.
     */
    private fun showDialog(countryName: String, currency: String, item: CountryItem.Country) {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.layout_dialog_preferred)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_bspreferred_while)
        dialog.setCancelable(true)
        val tvChangeTo = dialog.findViewById<TextView>(R.id.tvChangeTo)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)

        // For example, "Japan" with "JPY" reads "Change to Japan (JPY)".
        tvChangeTo.text = "Change to $countryName ($currency)"
        tvChangeTo.setOnClickListener {
            selectedCountry = item
            listener?.onClickCountry(item.name)
            dialog.dismiss()
        }

        tvCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }
}
