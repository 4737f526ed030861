/*
 * Shows one notification passed in as JSON. onCreate parses the notification lazily and fills the
 * toolbar, the message texts and an optional image. When a link is set, the whole short message
 * becomes a tap target for that link. It then creates the AdManager, loads an interstitial and a
 * banner ad, and forwards back presses and the resume, pause and destroy callbacks to it.
 */
package com.weldevex.nilesh.printfromanywhere.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.weldevex.nilesh.printfromanywhere.Model.Notification
import com.weldevex.nilesh.printfromanywhere.R
import com.weldevex.nilesh.printfromanywhere.utility.AdManager
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils

class NotificationDetailActivity : AppCompatActivity() {

    private lateinit var adManager: AdManager
    /**
     * Parsed from the JSON string in the EXTRA_TITLE extra on first access, which happens in
     * bindNotification, so that extra must hold a serialized Notification.
     */
    private val notification : Notification by lazy {
        Gson().fromJson(intent.getStringExtra(Intent.EXTRA_TITLE),Notification::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.configureActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_detail)
        bindNotification()
    }

    private fun bindNotification() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = notification.title
        val tvLongMessage = findViewById<TextView>(R.id.tvLongMessage)
        tvLongMessage.text = notification.longMessage
        // An empty image URL, the model's default, hides the image view; otherwise Glide loads the
        // URL and shows image_not_found if loading fails.
        if(notification.urlImage == "")
            findViewById<ImageView>(R.id.ivNotification).visibility = View.GONE
        else{
            findViewById<ImageView>(R.id.ivNotification).visibility = View.VISIBLE
            Glide.with(this).load(notification.urlImage).error(R.drawable.image_not_found).into(findViewById<ImageView>(R.id.ivNotification))
        }

        if(notification.urlLink != ""){
            val msg = notification.shortMessage
            val ss = SpannableString(msg)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    AppUtils.openUrl(this@NotificationDetailActivity,notification.urlLink)
                }
            }
            // The span runs from 0 to the full length, so a tap anywhere in the short message
            // opens urlLink.
            ss.setSpan(clickableSpan, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tvShortMessage).text = ss
            // A ClickableSpan receives taps only when LinkMovementMethod is installed on the
            // TextView.
            findViewById<TextView>(R.id.tvShortMessage).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.tvShortMessage).setOnLongClickListener(LongClickConsumer)
        }else{
            findViewById<TextView>(R.id.tvShortMessage).text = notification.shortMessage
        }

        toolbar.setNavigationOnClickListener { onBackPressed() }
        adManager = AdManager(this)
        adManager.loadInterstitialAd(getString(AdManager.interstitialAdUnitIds[2]))
        adManager.loadBannerAd(findViewById<RelativeLayout>(R.id.adContainer),getString(AdManager.bannerAdUnitIds[2]))
    }

    // Consumes long clicks on the linked short message.
    private object LongClickConsumer : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return true
        }
    }


    override fun onBackPressed() {
        // adManager is assigned only near the end of bindNotification; once it is set, back
        // presses go to it and super.onBackPressed is not called here.
        if (::adManager.isInitialized) {
           adManager.handleBackPressed()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        // The same initialization guard keeps resume, pause and destroy from touching adManager
        // before it exists; each one forwards to the banner view if getAdView returns one.
        if (::adManager.isInitialized) {
            adManager.getAdView()?.resume()
        }
        super.onResume()
    }

    override fun onPause() {
        if (::adManager.isInitialized) {
            adManager.getAdView()?.pause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::adManager.isInitialized) {
            adManager.getAdView()?.destroy()
        }
        super.onDestroy()
    }
}
