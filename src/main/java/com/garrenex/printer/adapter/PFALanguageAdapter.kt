/*
 * Presents a selectable list of languages where at most one entry is marked selected. Binding
 * colours each card from its selected flag, and a tap clears every flag, marks the tapped entry
 * and refreshes the whole list so the old and new selection both repaint. getSelectedLanguage
 * reads back the current choice from the same shared list of PFALanguage objects.
 */
package com.garrenex.printer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.model.PFALanguage
import com.garrenex.printer.utility.applyBackColorRes
import com.garrenex.printer.utility.applyTextColor
import com.garrenex.printer.utility.getLanguage
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.LayoutPfaLanguageBinding

class PFALanguageAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var languages: ArrayList<PFALanguage> = ArrayList()

    init {
        // The list is built once, from context.getLanguage() at construction time.
        languages = PFALanguage.getAllLanguage(context.getLanguage())
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    /**
     * Returns the first entry whose selected flag is true, or the first language when none is
     * selected.
     */
    fun getSelectedLanguage(): PFALanguage {
        for (language: PFALanguage in languages) {
            if (language.selected) {
                return language
            }
        }
        return languages[0]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        val binding: LayoutPfaLanguageBinding = LayoutPfaLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return  LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageViewHolder) {
            val language: PFALanguage = languages[position]
            holder.binding.ivIcon.setImageResource(language.iconRes)
            holder.binding.tvTitle.text = language.title

            // Both branches set colours because recycled holders would otherwise keep the colours
            // of the row they last showed.
            if (language.selected) {
                holder.binding.mcvContainer.applyBackColorRes(R.color.colorLangSelected)
                holder.binding.tvTitle.applyTextColor(R.color.white)
            }
            else {
                holder.binding.mcvContainer.applyBackColorRes(R.color.colorLangUnSelected)
                holder.binding.tvTitle.applyTextColor(R.color.colorText)
            }

            // The captured position stays valid because every tap triggers a full rebind, which
            // installs fresh listeners.
            holder.binding.mcvContainer.setOnClickListener {
                for (language: PFALanguage in languages) {
                    language.selected = false
                }
                languages[position].selected = true
                // A full refresh is needed since the previously selected row can sit anywhere in
                // the list.
                notifyDataSetChanged()
            }
        }
    }

    inner class LanguageViewHolder(val binding: LayoutPfaLanguageBinding) : RecyclerView.ViewHolder(binding.root) {}
}
