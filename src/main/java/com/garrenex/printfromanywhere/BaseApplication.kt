package com.garrenex.printfromanywhere

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garrenex.printer.utility.adUtil.AdCompleteListener
import com.garrenex.printer.utility.adUtil.model.VersionNew
import com.garrenex.printer.utility.isPremiumUser
import com.squareup.picasso.Picasso

/**
 * Application base of the PFA screens: holds the running instance and the app version settings
 * that the splash loads (the defaults of VersionNew until a load succeeds). The registered
 * Application class extends it, so that instance is set when the process starts.
 */
open class BaseApplication : Application() {

    var version: VersionNew = VersionNew()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Picasso takes its context from a library provider that only a merged manifest
        // registers; the splash loads its logo with Picasso.get(). Only the first Application
        // object of the process builds it: each build starts threads of its own.
        try {
            Picasso.get()
        } catch (e: IllegalStateException) {
            Picasso.setSingletonInstance(Picasso.Builder(this).build())
        }
    }

    /**
     * Shows the app-open ad over the splash, then calls listener once it is closed or could not be
     * shown. Premium users and a stopped app-open unit skip straight to the listener.
     */
    fun showAppOpenSplash(activity: Activity, listener: AdCompleteListener) {
        if (activity.isPremiumUser() || version.appopen.stop) {
            listener.onAdCompleted()
            return
        }
        InterstitialAd.load(activity, version.appopen.key, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    if (activity.isFinishing) {
                        listener.onAdCompleted()
                        return
                    }
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            listener.onAdCompleted()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            listener.onAdCompleted()
                        }
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    listener.onAdCompleted()
                }
            })
    }

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication
            private set
    }
}
