/*
 * Builds and tears down what an ad slot shows. showLoadingPlaceholder fills the slot with one
 * pulsing box and stores its animator on the slot, and clearPlaceholderAnimation reads that tag
 * back to stop it. Both showLoadingPlaceholder and collapseSlot call clearPlaceholderAnimation
 * first, so an earlier pulse does not keep running under new content. normalizeBannerSlot and
 * computeAnchoredAdSize size a slot for a banner, while renderNativeAd builds a NativeAdView in
 * code arranged by the native style. The placeholder and native ad take light or dark colours from
 * the StudioAppAdProfile.
 */
package com.garrenex.studioads

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * View side of the ad slots: the loading placeholder (tagged "studio_ads_shimmer_placeholder", its
 * pulse animator kept under R.id.studio_ads_shimmer_animator), collapsing an unfilled slot, the
 * anchored banner size and the default native ad layouts.
 */
object StudioAdRenderer {
    /**
     * Marks the placeholder box so clearPlaceholderAnimation can find it among the slot's children
     * without holding a reference.
     */
    private const val PLACEHOLDER_TAG = "studio_ads_shimmer_placeholder"

    /**
     * Converts dp to pixels, truncating: at density 2.75, 10 dp gives 27 px (27.5 cut down).
     */
    private fun dp(activity: Activity, value: Int): Int =
        (value * activity.resources.displayMetrics.density).toInt()

    /** Hides the slot with its shimmer and card, after removing whatever it holds. */
    fun collapseSlot(slot: ViewGroup, shimmerView: View?, cardView: View?) {
        // The animator repeats without end, so it is cancelled before the views go.
        clearPlaceholderAnimation(slot)
        slot.removeAllViews()
        slot.visibility = View.GONE
        shimmerView?.visibility = View.GONE
        cardView?.visibility = View.GONE
    }

    /** Lets the slot (and its card) take the banner's own height. */
    fun normalizeBannerSlot(slot: ViewGroup, cardView: View?) {
        // Reassigning the params makes the slot lay itself out again with a WRAP_CONTENT height.
        slot.layoutParams?.let { lp ->
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            slot.layoutParams = lp
        }
        // Drops any minimum height so a short banner is not padded out.
        slot.minimumHeight = 0
        cardView?.layoutParams?.let { lp ->
            if (lp.height > 0) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                cardView.layoutParams = lp
            }
        }
    }

    /** Puts a pulsing box of [heightDp] in the slot while an ad loads. */
    fun showLoadingPlaceholder(
        activity: Activity,
        profile: StudioAppAdProfile,
        slot: ViewGroup,
        shimmerView: View?,
        cardView: View?,
        heightDp: Int
    ) {
        // Clearing first keeps repeated calls to one box and one running animator in the slot.
        clearPlaceholderAnimation(slot)
        slot.removeAllViews()
        val light = profile.resolveLightTheme(activity)
        val placeholder = View(activity).apply {
            tag = PLACEHOLDER_TAG
            background = GradientDrawable().apply {
                setColor(if (light) Color.parseColor("#E2E8F0") else Color.parseColor("#334155"))
                cornerRadius = dp(activity, 8).toFloat()
            }
        }
        slot.addView(placeholder, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, heightDp)))
        // Fades alpha from 1 to 0.45 over 800 ms and back again, so one full pulse takes 1.6 s.
        val animator = ObjectAnimator.ofFloat(placeholder, "alpha", 1f, 0.45f).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        // Stored on the slot so clearPlaceholderAnimation can cancel it later from the slot alone.
        slot.setTag(R.id.studio_ads_shimmer_animator, animator)
        animator.start()
        slot.visibility = View.VISIBLE
        shimmerView?.visibility = View.VISIBLE
        cardView?.visibility = View.VISIBLE
    }

    /** Stops the pulse and removes the placeholder box; a loaded ad in the slot stays. */
    fun clearPlaceholderAnimation(slot: ViewGroup) {
        (slot.getTag(R.id.studio_ads_shimmer_animator) as? ValueAnimator)?.cancel()
        // Dropping the tag after the cancel leaves a second call with nothing to cancel.
        slot.setTag(R.id.studio_ads_shimmer_animator, null)
        // findViewWithTag returns only the first match, so one box is removed per call.
        slot.findViewWithTag<View>(PLACEHOLDER_TAG)?.let { slot.removeView(it) }
    }

    /** Anchored adaptive size for the slot's width (the screen width before layout). */
    fun computeAnchoredAdSize(activity: Activity, slot: View, bannerStyle: BannerStyle): AdSize {
        val metrics = activity.resources.displayMetrics
        // Before layout the slot's width is 0, so the screen width is used instead.
        val widthPx = if (slot.width > 0) slot.width else metrics.widthPixels
        // Dividing by at least 1 means that below density 1, pixels count as dp. For example, 1080
        // px at density 2.625 gives 411 dp (411.4 cut down).
        val widthDp = (widthPx / metrics.density.coerceAtLeast(1f)).toInt()
        // Only LARGE_ANCHORED gets the large size, and any other style uses the
        // current-orientation size.
        return if (bannerStyle == BannerStyle.LARGE_ANCHORED) {
            AdSize.getLargeAnchoredAdaptiveBannerAdSize(activity, widthDp)
        } else {
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp)
        }
    }

    /** Default layout of a native ad: "Ad" badge, headline, body (medium/large) and call to action. */
    fun renderNativeAd(
        activity: Activity,
        profile: StudioAppAdProfile,
        nativeAd: NativeAd,
        nativeStyle: NativeStyle,
        remotePlacementKey: String?
    ): NativeAdView {
        val light = profile.resolveLightTheme(activity)
        val textColor = if (light) Color.parseColor("#1E293B") else Color.parseColor("#F1F5F9")
        val adView = NativeAdView(activity)
        val content = LinearLayout(activity).apply {
            // COMPACT_BAR gives a row of badge, headline and button. Every other style stacks them
            // vertically, with the body in between.
            orientation = if (nativeStyle == NativeStyle.COMPACT_BAR) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            val pad = dp(activity, 10)
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(if (light) Color.WHITE else Color.parseColor("#0F172A"))
        }
        val badge = TextView(activity).apply {
            text = "Ad"
            setTextColor(Color.WHITE)
            textSize = 11f
            setPadding(dp(activity, 4), 0, dp(activity, 4), 0)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#F59E0B"))
                cornerRadius = dp(activity, 3).toFloat()
            }
        }
        val headline = TextView(activity).apply {
            text = nativeAd.headline
            setTextColor(textColor)
            textSize = 15f
            // Keeps the TextView's current typeface family and makes it bold.
            setTypeface(typeface, Typeface.BOLD)
            setPadding(dp(activity, 8), 0, dp(activity, 8), 0)
        }
        val cta = Button(activity).apply { text = nativeAd.callToAction }
        content.addView(badge)
        if (nativeStyle == NativeStyle.COMPACT_BAR) {
            // Width 0 with weight 1 lets the headline take the row's leftover width, leaving the
            // button at its natural size.
            content.addView(headline, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        } else {
            content.addView(headline)
            val body = TextView(activity).apply {
                text = nativeAd.body
                setTextColor(textColor)
                textSize = 13f
            }
            content.addView(body)
            if (nativeStyle == NativeStyle.LARGE_MEDIA) {
                // The media area is a plain block where the real SDK would play the creative.
                val media = View(activity).apply { setBackgroundColor(Color.parseColor("#94A3B8")) }
                content.addView(media, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 150)))
            }
        }
        content.addView(cta)
        adView.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Registers the ad with the finished view, passing the button. The view is returned only
        // after this, with all content added.
        adView.registerNativeAd(nativeAd, cta)
        return adView
    }
}
