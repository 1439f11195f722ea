/*
 * Shows countries as single-choice radio rows and reports taps by position. Each row shows a flag
 * and a name, and its radio is checked only when its position equals mPosCheck. Taps stay disabled
 * until onChange(true) rebinds every row. A tap stores its position in mPosCheck, which refreshes
 * the whole list, then calls the listener.
 */
package com.cyrivia.testads.language

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ads.extensions.setOnSingleClickListener
import com.cyrivia.ads.model.Country
import com.cyrivia.coinsnap_coinidentifier.databinding.LayoutItemLanguageBinding

class LanguageAdapter(
    private val context: Context,
    private val countries: ArrayList<Country>,
    private val onItemLanguageListener: OnItemLanguageListener,
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {

    /**
     * The value -1 means no row is checked, since positions start at 0; setting it rebinds all
     * rows so the old radio clears.
     */
    var mPosCheck = -1
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var isClick = false

    inner class MyViewHolder(private val binding: LayoutItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country, position: Int) {
            binding.imgIconFlag.setImageResource(country.icon)
            binding.txtNameCountry.text = country.name
            binding.rbCheck.isChecked = mPosCheck == position
            binding.cvItem.isClickable = isClick
            binding.cvItem.isEnabled = isClick
            binding.cvItem.isFocusable = isClick
            // The position is captured at bind time, and mPosCheck is set before the listener
            // runs, so the stored choice matches the reported position.
            binding.cvItem.setOnSingleClickListener {
                mPosCheck = position
                onItemLanguageListener.onItemLanguageClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutItemLanguageBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(countries[position], position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onChange(isAllow: Boolean) {
        // Changing isClick alone does nothing on screen; the rebind applies it, so onChange(true)
        // enables every visible row.
        isClick = isAllow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    interface OnItemLanguageListener {
        fun onItemLanguageClick(position: Int)
    }
}
