/*
 * Shows the intro walkthrough as a `ViewPager` of steps with a synced page indicator. One button
 * advances the pages. On the page with index 3 it records that the intro was seen and moves to the
 * dashboard. A page-change listener switches the button label between "next" and "go". Back opens
 * an exit dialog instead of leaving.
 */
package com.garrenex.printer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import com.garrenex.printer.adapter.PFAAdapterIntroStep
import com.garrenex.printer.model.PFAIntroStep
import com.garrenex.printer.model.PFAIntroStep.Companion.getIntroSteps
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printer.utility.adUtil.startActivityWithAdFinish
import com.garrenex.printer.utility.introShowed
import com.garrenex.printer.utility.showExitDialog
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaIntroBinding
import com.garrenex.printfromanywhere.databinding.LayoutIndicatorActiveSelectedBinding
import com.garrenex.printfromanywhere.databinding.LayoutIndicatorActiveUnselectedBinding

class PFAActivityIntro : PFAActivityRoot() {
    lateinit var binding: ActivityPfaIntroBinding

    private fun initView() {
        // Passing the activity as owner ties the callback to its lifecycle; back asks to exit
        // rather than finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        })

        PFAAdLoader.instance.showNativeSmall1(this, binding.ltNative)

        binding.run {
            vpStep.adapter = PFAAdapterIntroStep(this@PFAActivityIntro.getIntroSteps(), false)
            // Forwards each scroll position and fraction from the pager to the indicator so the
            // highlight moves between dots while swiping.
            vpStep.setOnIndicatorProgress { i, f -> piStep.onPageScrolled(i, f) }
            // Each delegate inflates a fresh, unattached view per dot, so dots never share a view
            // instance.
            piStep.setHighlighterViewDelegate { LayoutIndicatorActiveSelectedBinding.inflate(LayoutInflater.from(this@PFAActivityIntro), null, false).root }
            piStep.setUnselectedViewDelegate { LayoutIndicatorActiveUnselectedBinding.inflate(LayoutInflater.from(this@PFAActivityIntro), null, false).root }
            // Runs after the adapter is set, so the count reflects the steps just supplied.
            piStep.updateIndicatorCounts(vpStep.indicatorCount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPfaIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        binding.run {
            flGo.setOnClickListener {
                // Index 3 is treated as the final step; the label check in `onPageSelected` uses
                // the same number, so both must change together if the step count changes.
                if (vpStep.currentItem == 3) {
                    // The intro flag is recorded before navigating so it is saved even though this
                    // screen is finished.
                    introShowed()

                    startActivityWithAdFinish(PFAActivityDashboard.newIntent(this@PFAActivityIntro))
                } else {
                    val i = vpStep.currentItem + 1
                    // Guards against overshooting: with four pages and page 1 showing, `i` is 2
                    // and 2 < 4, so the pager moves. A null adapter yields 0, so nothing moves.
                    if (i < (vpStep.adapter?.count ?: 0)) {
                        vpStep.currentItem = i
                    }
                }
            }

            vpStep.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Only page selection matters here; the label reads "go" on index 3 and "next" on
                // every other page.
                override fun onPageSelected(position: Int) {
                    if (position == 3) {
                        tvGo.text = getString(R.string.go)
                    } else {
                        tvGo.text = getString(R.string.next)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, PFAActivityIntro::class.java)
    }
}
