/*
 * Shows the settings screen. initView gives each row of a shared item layout its icon and title,
 * and onCreate wires each row's click. Navigation to other screens goes through
 * startActivityWithAd, and leaving goes through finishWithAd. The notification switch mirrors a
 * stored preference read by isNotification and written by setNotification. The setup guide row
 * shows a dot until the guide has been opened; clicking the row marks it opened, sends a local
 * "SetupGuideOpened" broadcast and reruns notifyIcon so the dot disappears.
 */
package com.garrenex.printer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garrenex.printer.utility.openApp
import com.garrenex.printer.utility.openLink
import com.garrenex.printer.utility.isNotification
import com.garrenex.printer.utility.setNotification
import com.garrenex.printer.utility.isSetupGuideOpened
import com.garrenex.printer.utility.setupGuideOpened
import com.garrenex.printer.utility.adUtil.finishWithAd
import com.garrenex.printer.utility.adUtil.startActivityWithAd
import com.garrenex.printer.utility.adUtil.contact
import com.garrenex.printer.utility.adUtil.shareApp
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printfromanywhere.BaseApplication
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaSettingBinding

class PFAActivitySetting : PFAActivityRoot() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PFAActivitySetting::class.java)
        }
    }

    lateinit var binding: ActivityPfaSettingBinding

    private fun initView() {
        // Both system Back and the ivBack arrow reach this callback, so every exit goes through
        // finishWithAd.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithAd()
            }
        })
        binding.ltLanguage.ivIcon.setImageResource(R.drawable.ic_pfa_language)
        binding.ltNotification.ivIcon.setImageResource(R.drawable.ic_pfa_notification)
        binding.ltTerms.ivIcon.setImageResource(R.drawable.ic_pfa_terms)
        binding.ltPrivacy.ivIcon.setImageResource(R.drawable.ic_pfa_privacy)
        binding.ltContact.ivIcon.setImageResource(R.drawable.ic_pfa_contact)
        binding.ltShare.ivIcon.setImageResource(R.drawable.ic_pfa_share)
        binding.ltRate.ivIcon.setImageResource(R.drawable.ic_pfa_rate)
        binding.ltGuide.ivIcon.setImageResource(R.drawable.ic_pfa_guide)
        binding.ltHelp.ivIcon.setImageResource(R.drawable.ic_pfa_help)
        binding.ltFeedback.ivIcon.setImageResource(R.drawable.ic_pfa_feedback)
        binding.ltVersion.ivIcon.setImageResource(R.drawable.ic_pfa_version)

        binding.ltLanguage.tvTitle.text = getString(R.string.language)
        // The notification row labels its switch scItem directly instead of a tvTitle.
        binding.ltNotification.scItem.text = getString(R.string.receive_notification)
        binding.ltTerms.tvTitle.text = getString(R.string.terms_of_use)
        binding.ltPrivacy.tvTitle.text = getString(R.string.privacy_policy)
        binding.ltContact.tvTitle.text = getString(R.string.contact_us)
        binding.ltShare.tvTitle.text = getString(R.string.share)
        binding.ltRate.tvTitle.text = getString(R.string.rate)
        binding.ltGuide.tvTitle.text = getString(R.string.setup_guide)
        binding.ltHelp.tvTitle.text = getString(R.string.help)
        binding.ltFeedback.tvTitle.text = getString(R.string.feedback)
        binding.ltVersion.tvTitle.text = getString(R.string.current_version)

        // The switch starts from the stored value, not from the layout's default.
        binding.ltNotification.scItem.isChecked = isNotification()
        // The label is the literal prefix "6.0.4_" followed by the version field of
        // BaseApplication.instance.version.
        binding.ltVersion.tvLabel.text =
            "6.0.4_" + BaseApplication.instance.version.version
        notifyIcon()
    }

    /**
     * Only the guide row's dot can ever be visible; the other listed rows are always hidden. The
     * notification and version rows' dots are not touched here.
     */
    private fun notifyIcon() {
        if (this.isSetupGuideOpened().not()) {
            binding.ltGuide.vNotify.visibility = View.VISIBLE
        } else {
            binding.ltGuide.vNotify.visibility = View.GONE
        }
        binding.ltLanguage.vNotify.visibility = View.GONE
        binding.ltTerms.vNotify.visibility = View.GONE
        binding.ltPrivacy.vNotify.visibility = View.GONE
        binding.ltContact.vNotify.visibility = View.GONE
        binding.ltShare.vNotify.visibility = View.GONE
        binding.ltRate.vNotify.visibility = View.GONE
        binding.ltHelp.vNotify.visibility = View.GONE
        binding.ltFeedback.vNotify.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPfaSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The native ad is placed into ltNative before the rows are set up.
        PFAAdLoader.instance.showNativeSmall2(this, binding.ltNative)
        initView()

        binding.ltLanguage.llContainer.setOnClickListener {
            startActivityWithAd(PFAActivityLanguageCountry.newIntent(this, true, true))
        }
        binding.ltNotification.llContainer.setOnClickListener {
            // Flips the stored preference, then reads it back, so the switch always shows what was
            // saved.
            this.setNotification(!isNotification())
            binding.ltNotification.scItem.isChecked = isNotification()
        }
        binding.ltFeedback.llContainer.setOnClickListener {
            startActivityWithAd(PFAActivityFeedback.newIntent(this))
        }
        binding.ltGuide.llContainer.setOnClickListener {
            // The guide screen is started first. The opened mark, the broadcast to local receivers
            // of "SetupGuideOpened" and the refresh of this screen's dot follow at once, without
            // waiting for the guide to be viewed.
            startActivityWithAd(PFAActivitySetupGuide.newIntent(this))
            this.setupGuideOpened()
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SetupGuideOpened"));
            notifyIcon()
        }
        binding.ltHelp.llContainer.setOnClickListener {
            startActivityWithAd(PFAActivityIntro.newIntent(this))
        }
        binding.ltVersion.llContainer.setOnClickListener {
            // The Version and Rate rows run the same openApp action.
            this.openApp()
        }
        binding.ltRate.llContainer.setOnClickListener {
            this.openApp()
        }
        binding.ltTerms.llContainer.setOnClickListener {
            // The terms, privacy and contact targets come from the same
            // BaseApplication.instance.version object that supplies the version label.
            this.openLink(BaseApplication.instance.version.terms_url)
        }
        binding.ltPrivacy.llContainer.setOnClickListener {
            this.openLink(BaseApplication.instance.version.policy_url)
        }
        binding.ltContact.llContainer.setOnClickListener {
            this.contact(BaseApplication.instance.version.contact)
        }
        binding.ltShare.llContainer.setOnClickListener {
            this.shareApp()
        }
        binding.ivBack.setOnClickListener {
            // Routed through the dispatcher, so the arrow runs the Back callback registered in
            // initView.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
