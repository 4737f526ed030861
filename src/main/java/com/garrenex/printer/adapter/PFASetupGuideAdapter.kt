/*
 * Lists setup guides as tappable cards and passes the tapped guide to a click listener. The guide
 * list is built once from PFAGuide.getGuides when the adapter is created. Each card shows the
 * guide's icon and title.
 */
package com.garrenex.printer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.listener.PFAGuideClickListener
import com.garrenex.printer.model.PFAGuide
import com.garrenex.printfromanywhere.databinding.LayoutPfaSetupGuideBinding

class PFASetupGuideAdapter(
    val context: Context,
    val listener: PFAGuideClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var guides: ArrayList<PFAGuide> = PFAGuide.getGuides(context)

    override fun getItemCount(): Int {
        return guides.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates GuideViewHolder, so this check passes for every row.
        if (holder is GuideViewHolder) {
            val guide = guides[position]

            holder.binding.ivIcon.setImageResource(guide.iconRes)
            holder.binding.tvTitle.text = guide.title
            // The click reports the guide captured when this row was bound, without looking it up
            // again.
            holder.binding.mcvContainer.setOnClickListener {
                listener.onGuideClick(guide)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutPfaSetupGuideBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return GuideViewHolder(binding)
    }


    inner class GuideViewHolder(val binding: LayoutPfaSetupGuideBinding) :
        RecyclerView.ViewHolder(binding.root)

}
