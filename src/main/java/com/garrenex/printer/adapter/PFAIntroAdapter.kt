/*
 * Shows a swipeable set of introduction pages, one per PFAIntroduction loaded at construction.
 * instantiateItem inflates a welcome layout, loads the page image with Glide, adds the root view
 * to the pager and returns that same view as the page key, which isViewFromObject and destroyItem
 * rely on.
 */
package com.garrenex.printer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.garrenex.printer.model.PFAIntroduction
import com.garrenex.printfromanywhere.databinding.LayoutPfaWelcomeBinding

class PFAIntroAdapter(private val mContext: Context) : PagerAdapter() {

    private var introductions: ArrayList<PFAIntroduction> = PFAIntroduction.getIntroductions(mContext)

    fun getItem(position: Int): PFAIntroduction {
        // Positions at or past the end fall back to the first entry, e.g. with three introductions
        // position 5 returns item 0.
        return if (position < introductions.size) introductions[position] else introductions[0]
    }

    override fun getCount(): Int {
        return introductions.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Not attached here because the root is added to the container explicitly below.
        val binding: LayoutPfaWelcomeBinding = LayoutPfaWelcomeBinding.inflate(LayoutInflater.from(mContext), container, false)
        val introduction: PFAIntroduction = introductions[position]
        Glide.with(mContext).load(introduction.imageResId).into(binding.ivImage)
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View?)
    }
}
