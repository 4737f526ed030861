/*
 * Shows a paged intro with tabs and keeps the toolbar title, detail text and Next/Done label in
 * step with the current page. The pager's page-change listener and the first showPage(0) call both
 * go through showPage. The Next and Skip buttons both lead to finishWelcome, which records the
 * welcome before it opens the dashboard. A banner ad is added once at creation unless the user is
 * premium or the configured banner is stopped.
 */
package com.garrenex.printer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.garrenex.printer.adapter.PFAIntroAdapter
import com.garrenex.printer.utility.introShowed
import com.garrenex.printer.utility.isPremiumUser
import com.garrenex.printfromanywhere.BaseApplication
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaHelpBinding

/**
 * Welcome pages after the first language choice: one picture per page with its title and text.
 * Skip, or Done on the last page, marks the welcome as seen and opens the dashboard.
 */
class PFAActivityWelcome : PFAActivityRoot() {

    lateinit var binding: ActivityPfaHelpBinding
    private lateinit var adapter: PFAIntroAdapter

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PFAActivityWelcome::class.java)
        }
    }

    /**
     * Reads the page's title and detail from the adapter. The button reads Done only on the last
     * index: with four pages, position 3 gets Done and positions 0 to 2 get Next.
     */
    private fun showPage(position: Int) {
        val introduction = adapter.getItem(position)
        binding.ctlToolbar.title = introduction.title
        binding.tvDetail.text = introduction.detail
        binding.btnNext.setText(if (position == adapter.count - 1) R.string.done else R.string.next)
    }

    /**
     * Calling finish() after starting the dashboard removes the welcome from the back stack, so
     * back from the dashboard does not return here.
     */
    private fun finishWelcome() {
        introShowed()
        startActivity(PFAActivityDashboard.newIntent(this))
        finish()
    }

    /**
     * The container is emptied before the new AdView is added, so a repeated call leaves a single
     * banner.
     */
    private fun showBanner() {
        val version = BaseApplication.instance.version
        if (!isPremiumUser() && !version.banner.stop) {
            val adView = AdView(this)
            adView.adUnitId = version.banner.key
            adView.setAdSize(AdSize.BANNER)
            adView.loadAd(AdRequest.Builder().build())
            binding.flBanner.removeAllViews()
            binding.flBanner.addView(adView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPfaHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = PFAIntroAdapter(this)
        binding.vpIntro.adapter = adapter
        binding.tlIntro.setupWithViewPager(binding.vpIntro)
        binding.vpIntro.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        // The page-change listener only fires on a change, so the first page's text is set here
        // directly.
        showPage(0)
        showBanner()

        binding.btnNext.setOnClickListener {
            // Moves one page forward. On the last page next equals the count, so the welcome ends
            // instead.
            val next = binding.vpIntro.currentItem + 1
            if (next < adapter.count) {
                binding.vpIntro.currentItem = next
            } else {
                finishWelcome()
            }
        }
        binding.btnSkip.setOnClickListener { finishWelcome() }
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
