/*
 * Launch screen that lets the user into the dashboard only after a connectivity check and an
 * attempt to fetch the remote version config. onCreate applies the saved language, shows the logo
 * and app name, then starts funLoadVersion. When a connection exists, a successful fetch is stored
 * in BaseApplication.instance.version, and both success and failure continue to goNext. When there
 * is no connection, a retry dialog either restarts the whole check or closes the task. goNext
 * resets the ad counters, starts ad loads chosen by flags in that version object, and then opens
 * the dashboard either directly or after the app-open ad finishes.
 */
package com.garrenex.printer.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrenex.printer.utility.setOrientation
import com.garrenex.printer.utility.updateLocale
import com.garrenex.printer.utility.getLanguage
import com.garrenex.printer.utility.loadBaseVersion
import com.garrenex.printer.utility.log
import com.garrenex.printer.utility.adUtil.AdCompleteListener
import com.garrenex.printer.utility.adUtil.apiCall
import com.garrenex.printer.utility.adUtil.showRetryDialog
import com.garrenex.printer.utility.adUtil.NetworkListener
import com.garrenex.printer.utility.adUtil.FirebaseResponseListener
import com.garrenex.printer.utility.adUtil.model.VersionNew
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printer.utility.dialog.PFADialogRetry
import com.garrenex.printer.utility.listener.PFADialogRetryListener
import com.garrenex.printfromanywhere.BaseApplication
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaSplashBinding
import com.onesignal.OneSignal
import com.squareup.picasso.Picasso

class PFAActivitySplash : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PFAActivitySplash::class.java)
        }
    }

    private lateinit var binding: ActivityPfaSplashBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        this.setOrientation()
        super.onCreate(savedInstanceState)
        binding = ActivityPfaSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Switches to the stored language before any string is read; the title below is fetched
        // with getString after this call.
        this.updateLocale(this.getLanguage())

        Picasso.get().load(R.drawable.img_pfa_large_logo).into(binding.ivLogo)

        binding.tvTitle.text = getString(R.string.app_name)

        funLoadVersion()

    }

    /**
     * Each retry click calls this method again and starts a new connectivity check, with no limit
     * on how many times the user can retry.
     */
    internal fun funLoadVersion() {
        this.apiCall(object : NetworkListener {
            override fun connected() {
                loadBaseVersion(object : FirebaseResponseListener {
                    // A failed fetch does not block launch; goNext then reads
                    // BaseApplication.instance.version, which keeps whatever value it held before.
                    override fun onFailed(message: String) {
                        goNext()
                    }

                    override fun onSuccess(version: VersionNew, message: String) {
                        message.log()
                        // Stored on the application object so that goNext's ad flags, and any
                        // other screen reading the same field, use the fetched config.
                        BaseApplication.instance.version = version
                        goNext()
                    }
                })
            }

            override fun failed() {
                this@PFAActivitySplash.showRetryDialog(object : PFADialogRetryListener {
                    override fun onCancelClick(dialog: PFADialogRetry) {
                        // Cancel closes this activity and every activity below it in the task,
                        // ending the launch instead of continuing offline.
                        finishAffinity()
                    }

                    override fun onRetryClick(dialog: PFADialogRetry) {
                        funLoadVersion()
                    }
                })
            }
        })
    }

    internal fun goNext() {
        // Impression counters are zeroed on every pass through the splash, before any new ad is
        // requested.
        resetCounter()
        OneSignal.setAppId("ONESIGNAL_APP_ID")

        // native_preload and appopen_splash come from the version config; when a flag is false,
        // that ad step is skipped.
        if (BaseApplication.instance.version.native_preload) {
            PFAAdLoader.instance.loadNativePreload(this)
        }
        // Interstitial and rewarded ads are requested on every launch, whatever the flags say.
        PFAAdLoader.instance.loadInterstitial(this)
        PFAAdLoader.instance.loadRewardedAd(this)

        if (BaseApplication.instance.version.appopen_splash) {
            // Navigation waits for the listener; goHome runs only when onAdCompleted is called, so
            // until then the user stays on this screen.
            BaseApplication.instance.showAppOpenSplash(this, object : AdCompleteListener {
                override fun onAdCompleted() {
                    goHome()
                }
            })
        } else {
            goHome()
        }

    }

    private fun goHome() {
        startActivity(PFAActivityDashboard.newIntent(this))
        // Clearing the task after starting the dashboard means back from the dashboard cannot
        // return to the splash.
        finishAffinity()
    }

}
