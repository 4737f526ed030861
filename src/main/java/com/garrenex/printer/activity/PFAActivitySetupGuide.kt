/*
 * Lists the setup guides. Tapping one opens PFAActivitySetupGuideStep for that PFAGuide through
 * startActivityWithAd. System Back and the ivBack arrow both leave through finishWithAd, and a
 * small native ad is placed in ltNative before the list is built.
 */
package com.garrenex.printer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import com.garrenex.printer.adapter.PFASetupGuideAdapter
import com.garrenex.printer.listener.PFAGuideClickListener
import com.garrenex.printer.model.PFAGuide
import com.garrenex.printer.utility.adUtil.finishWithAd
import com.garrenex.printer.utility.adUtil.startActivityWithAd
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printfromanywhere.databinding.ActivityPfaSetupGuideBinding

class PFAActivitySetupGuide : PFAActivityRoot() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PFAActivitySetupGuide::class.java)
        }
    }

    lateinit var binding: ActivityPfaSetupGuideBinding

    private fun initView() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithAd()
            }
        })
        // Inside the anonymous listener, this refers to the listener, so the activity is named
        // with this@PFAActivitySetupGuide when building the step intent.
        binding.rvList.adapter = PFASetupGuideAdapter(this, object : PFAGuideClickListener {
            override fun onGuideClick(guide: PFAGuide) {
                startActivityWithAd(
                    PFAActivitySetupGuideStep.newIntent(this@PFAActivitySetupGuide, guide)
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPfaSetupGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PFAAdLoader.instance.showNativeSmall2(this, binding.ltNative)
        initView()
        binding.ivBack.setOnClickListener {
            // Forwards to the dispatcher so the arrow shares the Back callback and its ad.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
