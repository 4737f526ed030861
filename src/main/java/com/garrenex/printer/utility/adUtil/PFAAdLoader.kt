package com.garrenex.printer.utility.adUtil

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garrenex.printer.utility.isPremiumUser
import com.garrenex.printfromanywhere.BaseApplication
import com.garrenex.printfromanywhere.databinding.LayoutAdNativeBinding

/**
 * Loads and shows the PFA screens' ads with the ad units of BaseApplication's version settings.
 * Premium users and stopped units get no ad. Interstitials are paced by the impression counters of
 * AdExtension.kt: the first one is due after count_start_impression steps, the next ones every
 * count_impression steps (the _back counters for steps that leave a screen).
 */
class PFAAdLoader private constructor() {

    private var interstitialAd: InterstitialAd? = null
    private var rewardedReady = false
    private var preloadedNative: AdView? = null

    private val version get() = BaseApplication.instance.version

    fun loadInterstitial(context: Context) {
        if (context.isPremiumUser() || version.interstitial.stop || interstitialAd != null) {
            return
        }
        InterstitialAd.load(context, version.interstitial.key, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    /**
     * The rewarded unit only needs to be ready; no PFA screen shows a rewarded ad.
     */
    fun loadRewardedAd(context: Context) {
        rewardedReady = !context.isPremiumUser() && !version.reward.stop
    }

    /**
     * Builds the native ad view ahead, so that the first screen that shows one gets it at once.
     */
    fun loadNativePreload(context: Context) {
        if (!context.isPremiumUser() && !version.native.stop && preloadedNative == null) {
            preloadedNative = nativeView(context, NATIVE_LARGE_HEIGHT)
        }
    }

    /**
     * Calls listener.onAdCompleted exactly once: after the interstitial is closed when one is due,
     * at once otherwise. isBack selects the counters of steps that leave a screen.
     */
    fun showInterstitial(activity: Activity, isBack: Boolean, listener: AdCompleteListener) {
        val ad = interstitialAd
        if (ad == null || activity.isPremiumUser() || activity.isFinishing) {
            loadInterstitial(activity)
            listener.onAdCompleted()
            return
        }
        val due = if (isBack) {
            activity.getImpressionBack() >= if (activity.isStartImpressionBack())
                version.count_start_impression_back else version.count_impression_back
        } else {
            activity.getImpression() >= if (activity.isStartImpression())
                version.count_start_impression else version.count_impression
        }
        if (!due) {
            if (isBack) activity.countImpressionBack() else activity.countImpression()
            listener.onAdCompleted()
            return
        }
        if (isBack) {
            activity.resetImpressionBack()
            activity.appliedStartImpressionBack()
        } else {
            activity.resetImpression()
            activity.appliedStartImpression()
        }
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadInterstitial(activity)
                listener.onAdCompleted()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                loadInterstitial(activity)
                listener.onAdCompleted()
            }
        }
        ad.show(activity)
    }

    fun showNativeSmall1(activity: Activity, binding: LayoutAdNativeBinding) {
        showNative(activity, binding, NATIVE_SMALL_1_HEIGHT)
    }

    fun showNativeSmall2(activity: Activity, binding: LayoutAdNativeBinding) {
        showNative(activity, binding, NATIVE_SMALL_2_HEIGHT)
    }

    fun showNativeLarge(activity: Activity, binding: LayoutAdNativeBinding) {
        showNative(activity, binding, NATIVE_LARGE_HEIGHT)
    }

    /**
     * Replaces the loading shimmers with the ad, or hides the whole slot when no ad is to be shown.
     */
    private fun showNative(activity: Activity, binding: LayoutAdNativeBinding, height: Int) {
        binding.sflShimmer.visibility = View.GONE
        binding.sflShimmerSmall1.visibility = View.GONE
        binding.sflShimmerSmall2.visibility = View.GONE
        if (activity.isPremiumUser() || version.native.stop) {
            binding.flAd.visibility = View.GONE
            binding.root.visibility = View.GONE
            return
        }
        val preloaded = preloadedNative
        preloadedNative = null
        val adView = if (preloaded != null && preloaded.adSize?.height == height) preloaded
        else nativeView(activity, height)
        binding.flAd.removeAllViews()
        binding.flAd.addView(adView)
        binding.flAd.visibility = View.VISIBLE
    }

    private fun nativeView(context: Context, height: Int): AdView {
        val adView = AdView(context)
        adView.adUnitId = version.native.key
        adView.setAdSize(AdSize(NATIVE_WIDTH, height))
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }

    companion object {
        private const val NATIVE_WIDTH = 320
        private const val NATIVE_SMALL_1_HEIGHT = 60
        private const val NATIVE_SMALL_2_HEIGHT = 100
        private const val NATIVE_LARGE_HEIGHT = 250

        val instance: PFAAdLoader by lazy { PFAAdLoader() }
    }
}
