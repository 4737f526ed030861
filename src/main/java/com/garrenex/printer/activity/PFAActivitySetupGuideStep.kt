/*
 * Shows the numbered steps of a single setup guide in a scrolling list. The caller passes the
 * whole guide as JSON in the launching intent through newIntent, and initView decodes it back with
 * the same model class, so both ends must agree on PFAGuide's shape. onCreate inflates the binding
 * first because the ad slot and initView both write into it. Both the on-screen back icon and the
 * system back gesture reach the one registered callback, which leaves through finishWithAd.
 */
package com.garrenex.printer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.google.gson.Gson
import com.garrenex.printer.adapter.PFASetupGuideStepAdapter
import com.garrenex.printer.model.PFAGuide
import com.garrenex.printer.utility.setOrientation
import com.garrenex.printer.utility.adUtil.finishWithAd
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printfromanywhere.databinding.ActivityPfaSetupGuideStepBinding

class PFAActivitySetupGuideStep : PFAActivityRoot() {

    companion object {
        /**
         * The full guide is serialized into a string extra stored under the EXTRA_TITLE key, so
         * the receiving side must read that same key and parse JSON rather than treat it as a
         * title.
         */
        fun newIntent(context: Context, guide: PFAGuide): Intent {
            return Intent(context, PFAActivitySetupGuideStep::class.java).apply {
                putExtra(Intent.EXTRA_TITLE,Gson().toJson(guide))
            }
        }
    }

    lateinit var binding: ActivityPfaSetupGuideStepBinding

    lateinit var guide: PFAGuide

    private fun initView() {
        // An enabled callback takes over every back press, so the screen always closes through
        // finishWithAd instead of the default finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithAd()
            }
        })
        // Decodes the extra written by newIntent; it runs after the binding exists because the
        // next two lines fill the banner and the list.
        guide = Gson().fromJson(intent.getStringExtra(Intent.EXTRA_TITLE), PFAGuide::class.java)
        binding.banner.title = guide.title
        binding.rvList.adapter = PFASetupGuideStepAdapter(this, guide.steps)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.setOrientation()
        super.onCreate(savedInstanceState)
        binding = ActivityPfaSetupGuideStepBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PFAAdLoader.instance.showNativeSmall2(this, binding.ltNative)
        initView()

        // The icon goes through the dispatcher instead of calling finishWithAd itself, so both
        // back paths share the callback registered in initView.
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

}
