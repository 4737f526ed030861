/*
 * Binds intro step models into a looping pager, inflating an item layout per page and filling its
 * picture, title and subtitle. isInfinite is passed straight to the looping base adapter.
 */
package com.garrenex.printer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.garrenex.printer.model.PFAIntroStep
import com.garrenex.printfromanywhere.databinding.LayoutItemIntroStepBinding

/**
 * Intro pages: each step's picture (a raw resource), title and text.
 */
class PFAAdapterIntroStep(steps: ArrayList<PFAIntroStep>, isInfinite: Boolean) :
    LoopingPagerAdapter<PFAIntroStep>(steps, isInfinite) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutItemIntroStepBinding.inflate(LayoutInflater.from(container.context), container, false).root
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // The view may be a reused one, so it is rebound with bind rather than inflated again.
        // Glide replaces any earlier load on the same ImageView.
        val binding = LayoutItemIntroStepBinding.bind(convertView)
        val step = itemList[listPosition]
        Glide.with(convertView.context).load(step.icon).into(binding.ivStep)
        binding.tvStep.text = step.step
        binding.tvStepSub.text = step.stepSub
    }
}
