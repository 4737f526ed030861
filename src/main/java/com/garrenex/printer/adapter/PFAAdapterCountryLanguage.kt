/*
 * Shows a searchable, single-selection list of countries or languages in a RecyclerView. The full
 * list stays in languages, and filter builds filteredLanguages, which the count, bind and click
 * code read. Both lists hold the same item objects, so a selection flag set through one is seen
 * through the other. A tap clears every flag, marks the tapped item, redraws all rows and then
 * reports the item to the listener.
 */
package com.garrenex.printer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.listener.PFACountryLanguageClickListener
import com.garrenex.printer.model.PFACountryLanguage
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.LayoutItemCountryLanguageBinding
import java.util.Locale

class PFAAdapterCountryLanguage(
    var context: Context,
    var languages: ArrayList<PFACountryLanguage>,
    var listener: PFACountryLanguageClickListener,
    private val isLanguage: Boolean
) :
    RecyclerView.Adapter<PFAAdapterCountryLanguage.MyViewHolder>() {

    /**
     * Starts as the same list object as languages, not a copy, so the unfiltered state needs no
     * extra work.
     */
    var filteredLanguages: ArrayList<PFACountryLanguage> = languages

    /**
     * A null or blank query restores the full list. Otherwise it keeps the items whose displayName
     * contains the query, ignoring case, so "ger" matches "Germany". Every row is redrawn either
     * way.
     */
    fun filter(search: String?) {
        if (search.isNullOrBlank()) {
            filteredLanguages = languages
            notifyDataSetChanged()
            return
        }

        filteredLanguages = ArrayList()
        languages.forEach {
            if (it.displayName.contains(search, true)) filteredLanguages.add(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredLanguages.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectionClear() {
        // Clears the flags over the full list, not only the visible rows, so a selection hidden by
        // the current filter is cleared too.
        languages.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val language = filteredLanguages[position]

        // Both branches set every view property because a recycled row would otherwise keep the
        // look of the item it showed before.
        if (language.isSelected) {
            holder.binding.ivTag.setImageResource(R.color.colorPrimary)
            holder.binding.ivSelect.setImageResource(R.drawable.ic_pfa_language_select_on)
            holder.binding.mcvContainer.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.colorPrimary20)
            )
        } else {
            holder.binding.ivTag.setImageResource(R.color.divider)
            holder.binding.ivSelect.setImageResource(R.drawable.ic_pfa_language_select_off)
            holder.binding.mcvContainer.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.divider30)
            )
        }

        holder.binding.ivFlag.setImageResource(language.resource)

        // For languages, the title is the language's name in its own locale, so code "de" gives
        // "Deutsch", and displayName is shown below it. Countries show only displayName.
        if (isLanguage) {
            holder.binding.tvTitle.text =
                Locale(language.code).getDisplayLanguage(Locale(language.code))
            holder.binding.tvSubTitle.text = language.displayName
            holder.binding.tvSubTitle.visibility = View.VISIBLE
        } else {
            holder.binding.tvTitle.text = language.displayName
            holder.binding.tvSubTitle.visibility = View.GONE
        }

        holder.binding.mcvContainer.setOnClickListener {
            selectionClear()
            filteredLanguages[position].isSelected = true
            listener.onClick(language, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutItemCountryLanguageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class MyViewHolder(val binding: LayoutItemCountryLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
