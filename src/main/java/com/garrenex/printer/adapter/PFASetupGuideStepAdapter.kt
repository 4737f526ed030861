/*
 * Shows the numbered steps of one setup guide, each with an optional note card of up to two lines.
 * The step list is passed in and read directly, so the item count and the binding follow whatever
 * it holds.
 */
package com.garrenex.printer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.model.PFAGuideStep
import com.garrenex.printfromanywhere.databinding.LayoutPfaSetupGuideStepBinding

class PFASetupGuideStepAdapter(
    val context: Context,
    val steps: ArrayList<PFAGuideStep>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return steps.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GuideViewHolder) {
            val step = steps[position]
            // Numbering starts at one, so position 0 shows "1.".
            holder.binding.tvBullet.text = "${position + 1}."
            holder.binding.tvStep.text = step.step

            // Visibility is set on every path because rows are recycled and would otherwise keep
            // the previous step's notes.
            if (step.note == null) {
                holder.binding.mcvNote.visibility = View.GONE
            } else {
                holder.binding.mcvNote.visibility = View.VISIBLE

                // With two or more note entries, the first two rows are shown and any further
                // entries are ignored. A smaller list shows only the first entry and hides the
                // second row.
                if (step.note?.size!! >= 2) {
                    holder.binding.llNote1.visibility = View.VISIBLE
                    holder.binding.llNote2.visibility = View.VISIBLE

                    holder.binding.tvNote1.text = step.note?.get(0)
                    holder.binding.tvNote2.text = step.note?.get(1)
                } else {
                    holder.binding.llNote1.visibility = View.VISIBLE
                    holder.binding.llNote2.visibility = View.GONE
                    holder.binding.tvNote1.text = step.note?.get(0)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutPfaSetupGuideStepBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return GuideViewHolder(binding)
    }


    inner class GuideViewHolder(val binding: LayoutPfaSetupGuideStepBinding) :
        RecyclerView.ViewHolder(binding.root)

}
