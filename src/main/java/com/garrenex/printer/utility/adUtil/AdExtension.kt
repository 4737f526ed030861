/*
 * Extension helpers that check connectivity before network work, keep ad-impression counters and
 * flags in SharedPreferences, and decide on each call whether to show the rate, premium, update or
 * feedback prompt. The prompt helpers share one pattern: they read a launch counter and compare it
 * with a threshold from BaseApplication.instance.version. Below the threshold they increment the
 * counter; above it they show the dialog, and the counter goes back to 1. Navigation helpers route
 * startActivity and finish through PFAAdLoader.instance.showInterstitial, so they run only from
 * its AdCompleteListener callback. The small show*Dialog helpers at the end build and show each
 * dialog with its listener.
 */
package com.garrenex.printer.utility.adUtil

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import com.garrenex.printer.activity.PFAActivityFeedback
import com.garrenex.printer.activity.PFAActivityRoot
import com.garrenex.printer.utility.premiumDialog
import com.garrenex.printer.utility.getLaunchFeedbackCount
import com.garrenex.printer.utility.getLaunchPremiumCount
import com.garrenex.printer.utility.getLaunchRateCount
import com.garrenex.printer.utility.getLaunchUpdateCount
import com.garrenex.printer.utility.isDontShowAgain
import com.garrenex.printer.utility.isFeedbackTaken
import com.garrenex.printer.utility.isPremiumUser
import com.garrenex.printer.utility.setDontShowAgain
import com.garrenex.printer.utility.setFeedbackTaken
import com.garrenex.printer.utility.setLaunchFeedbackCount
import com.garrenex.printer.utility.setLaunchPremiumCount
import com.garrenex.printer.utility.setLaunchRateCount
import com.garrenex.printer.utility.setLaunchUpdateCount
import com.garrenex.printer.utility.dialog.PFADialogFeedback
import com.garrenex.printer.utility.dialog.PFADialogRate
import com.garrenex.printer.utility.dialog.PFADialogRetry
import com.garrenex.printer.utility.dialog.PFADialogUpdate
import com.garrenex.printer.utility.dialog.PFADialogUpdateForce
import com.garrenex.printer.utility.listener.PFADialogFeedbackListener
import com.garrenex.printer.utility.listener.PFADialogRateListener
import com.garrenex.printer.utility.listener.PFADialogRetryListener
import com.garrenex.printer.utility.listener.PFADialogUpdateForceListener
import com.garrenex.printer.utility.listener.PFADialogUpdateListener
import com.garrenex.printer.utility.adUtil.model.PFAVersion
import com.garrenex.printfromanywhere.BaseApplication
import com.google.gson.Gson
import com.onesignal.R

/**
 * Calls listener.connected() at once when isOnline() is true. Otherwise it shows a retry dialog.
 * Retry dismisses the dialog and runs apiCall again, so connectivity is checked afresh each time.
 * Cancel dismisses it and reports listener.failed().
 */
fun Context.apiCall(listener : NetworkListener) {
    if (isOnline())
        listener.connected()
    else {
        showRetryDialog(object : PFADialogRetryListener {
            override fun onCancelClick(dialog: PFADialogRetry) {
                dialog.dismiss()
                listener.failed()
            }

            override fun onRetryClick(dialog: PFADialogRetry) {
                dialog.dismiss()
                // Re-entering apiCall means a second offline result opens a new retry dialog
                // rather than reusing this one.
                apiCall(listener)

            }

        })
    }
}


/**
 * Returns DEFAULT_IMPRESSION_COUNT (0) until the key has been written.
 */
fun Context.getImpression() : Int {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    return pref.getInt(KEY_IMPRESSION_COUNT, DEFAULT_IMPRESSION_COUNT)
}

/**
 * Read-modify-write: 0 becomes 1, then 2. apply() updates the in-memory preferences at once and
 * writes to disk later, so an immediate getImpression() already sees the new value.
 */
fun Context.countImpression() {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    val impression = getImpression() + 1
    pref.edit().putInt(KEY_IMPRESSION_COUNT, impression).apply()
}

fun Context.resetImpression() {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    pref.edit().putInt(KEY_IMPRESSION_COUNT, DEFAULT_IMPRESSION_COUNT).apply()
}

/**
 * Same scheme as the impression counter, but under its own key, so the two counts advance and
 * reset independently.
 */
fun Context.getImpressionBack() : Int {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    return pref.getInt(KEY_IMPRESSION_BACK_COUNT, DEFAULT_IMPRESSION_COUNT)
}

fun Context.countImpressionBack() {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    val impression = getImpressionBack() + 1
    pref.edit().putInt(KEY_IMPRESSION_BACK_COUNT, impression).apply()
}

fun Context.resetImpressionBack() {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    pref.edit().putInt(KEY_IMPRESSION_BACK_COUNT, DEFAULT_IMPRESSION_COUNT).apply()
}

/**
 * Defaults to true until appliedStartImpression() stores false. resetStartImpression() sets it
 * back to true.
 */
fun Context.isStartImpression() : Boolean {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    return pref.getBoolean(KEY_START_IMPRESSION_COUNT, true)
}

fun Context.appliedStartImpression() {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    pref.edit().putBoolean(KEY_START_IMPRESSION_COUNT, false).apply()
}

fun Context.resetStartImpression() {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    pref.edit().putBoolean(KEY_START_IMPRESSION_COUNT, true).apply()
}

/**
 * Same true-by-default flag as isStartImpression, kept under a separate key for the back counter.
 */
fun Context.isStartImpressionBack() : Boolean {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    return pref.getBoolean(KEY_START_IMPRESSION_BACK_COUNT, true)
}

fun Context.appliedStartImpressionBack() {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    pref.edit().putBoolean(KEY_START_IMPRESSION_BACK_COUNT, false).apply()
}

fun Context.resetStartImpressionBack() {
    val pref = getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
    pref.edit().putBoolean(KEY_START_IMPRESSION_BACK_COUNT, true).apply()
}


/**
 * Does nothing once the user has chosen Never. Otherwise each call increments the counter until it
 * exceeds version.count_rate. With count_rate 3 and the counter at 1, three calls raise it to 4
 * and the fourth shows the dialog. The counter is untouched while the dialog is open, so another
 * call before a choice shows it again.
 */
fun PFAActivityRoot.rate() {
    if (this.isDontShowAgain())
        return

    //Launch rate
    if (this.getLaunchRateCount() > BaseApplication.instance.version.count_rate) {
        showRateDialog(object : PFADialogRateListener {
            override fun onRateNowClick(dialog: PFADialogRate) {
                dialog.dismiss()
                // Rate now and Later both restart the cycle at 1, so the dialog returns after
                // another count_rate + 1 calls.
                this@rate.setLaunchRateCount(1)
                rateUs()
            }

            override fun onNeverClick(dialog: PFADialogRate) {
                dialog.dismiss()
                // Never leaves the counter as it is; the isDontShowAgain check at the top stops
                // all later prompts.
                this@rate.setDontShowAgain(true)
            }

            override fun onLaterClick(dialog: PFADialogRate) {
                dialog.dismiss()
                this@rate.setLaunchRateCount(1)
            }

        })
    } else
        this.setLaunchRateCount(this.getLaunchRateCount() + 1)
}

/**
 * Premium users never see the dialog. Unlike rate(), the counter goes back to 1 as soon as the
 * dialog is shown, before any user choice. With count_premium 3, the next dialog comes on the
 * fourth call after that.
 */
fun Context.premium(premiumPrice: String?) {
    if (this.isPremiumUser())
        return

    //Launch premium
    if (this.getLaunchPremiumCount() > BaseApplication.instance.version.count_premium) {
        this.setLaunchPremiumCount(1)
        this.premiumDialog(premiumPrice)
    } else
        this.setLaunchPremiumCount(this.getLaunchPremiumCount() + 1)
}

/**
 * Has no opt-out flag, so the cycle repeats for good. Both buttons reset the counter to 1. Update
 * calls rateUs(), which opens the store page for version.app_package.
 */
fun PFAActivityRoot.update() {

    //Launch update
    if (this.getLaunchUpdateCount() > BaseApplication.instance.version.count_update) {
        showUpdateDialog(object : PFADialogUpdateListener {
            override fun onUpdateClick(dialog: PFADialogUpdate) {
                dialog.dismiss()
                this@update.setLaunchUpdateCount(1)
                rateUs()
            }

            override fun onCancelClick(dialog: PFADialogUpdate) {
                dialog.dismiss()
                this@update.setLaunchUpdateCount(1)
            }
        })
    } else
        this.setLaunchUpdateCount(this.getLaunchUpdateCount() + 1)
}

/**
 * Shows the forced-update dialog on every call, with no counter. None of its callbacks dismisses
 * the dialog, so it stays up after Update now or Contact, and only Exit leaves by finishing the
 * activity.
 */
fun PFAActivityRoot.updateForce() {

    showUpdateForceDialog(object : PFADialogUpdateForceListener {
        override fun onUpdateNowClick(dialog: PFADialogUpdateForce) {
            rateUs()
        }

        override fun onContactClick(dialog: PFADialogUpdateForce) {
            contact(BaseApplication.instance.version.contact)
        }

        override fun onExitClick(dialog: PFADialogUpdateForce) {
            finish()
        }

    })
}

/**
 * First tries a mailto: SENDTO chooser with the app name as the subject. If building or starting
 * it throws, it falls back to ACTION_SEND_MULTIPLE with the address in EXTRA_EMAIL. Both paths
 * launch through startActivityWithAd, so the interstitial comes first.
 */
fun PFAActivityRoot.contact(contact: String) {

    try{
        val emailIntent = Intent(
                Intent.ACTION_SENDTO, Uri.parse(
                "mailto:"
                        + contact))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // The URI grant flags are set only above API 23 (M); on M and older the intent carries no
        // flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            emailIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        startActivityWithAd(
                Intent.createChooser(
                        emailIntent,
                        "Select mail app"
                )
        )
    }catch (e: Exception) {
        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.type = "text/plain"
        val to = arrayOf(contact)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            emailIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        startActivityWithAd(emailIntent)
    }
}

/**
 * Same counter cycle as rate(), ended for good by the isFeedbackTaken flag. Write and Later reset
 * the counter to 1, and Write also opens PFAActivityFeedback behind an interstitial.
 */
fun PFAActivityRoot.feedback() {
    if (this.isFeedbackTaken())
        return

    if (this.getLaunchFeedbackCount() > BaseApplication.instance.version.count_feedback) {
        showFeedbackDialog(object : PFADialogFeedbackListener {
            override fun onWriteClick(dialog: PFADialogFeedback) {
                dialog.dismiss()
                this@feedback.setLaunchFeedbackCount(1)
                startActivityWithAd(PFAActivityFeedback.newIntent(this@feedback))
            }

            override fun onNeverClick(dialog: PFADialogFeedback) {
                dialog.dismiss()
                this@feedback.setFeedbackTaken(true)
            }

            override fun onLaterClick(dialog: PFADialogFeedback) {
                dialog.dismiss()
                this@feedback.setLaunchFeedbackCount(1)
            }
        })
    } else
        this.setLaunchFeedbackCount(this.getLaunchFeedbackCount() + 1)
}

fun Context.rateUs() {
    try{
        startActivity(Intent(Intent.ACTION_VIEW).
        setData(Uri.parse("market://details?id=" +
                BaseApplication.instance.version.app_package)))
    }catch (e : Exception) {
        try{
            startActivity(Intent(Intent.ACTION_VIEW).
            setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                    BaseApplication.instance.version.app_package)))
        }catch (in_e : Exception) {
            in_e.printStackTrace()
        }
    }
}

fun Context.shareApp() {
    try{
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        var shareMessage = "\n" + getString(com.garrenex.printfromanywhere.R.string.share_content) + "\n\n"
        shareMessage = "$shareMessage https://play.google.com/store/apps/details?id=${BaseApplication.instance.version.app_package}".trimIndent()
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(shareIntent, getString(com.garrenex.printfromanywhere.R.string.share)))
    }catch (e : Exception) {
        e.printStackTrace()
    }
}

/**
 * Starts the activity only from the interstitial's completion callback. Forward navigation passes
 * false here, while finishWithAd and finishAffinityWithAd pass true.
 */
fun PFAActivityRoot.startActivityWithAd(intent: Intent) {

    PFAAdLoader.instance.showInterstitial(this,
            false,
            object : AdCompleteListener {
                override fun onAdCompleted() {
                    startActivity(intent)
                }

            })
}

/**
 * Starts the new activity before finish(), so the target screen is already launched when this one
 * closes.
 */
fun PFAActivityRoot.startActivityWithAdFinish(intent: Intent) {

    PFAAdLoader.instance.showInterstitial(this,
            false,
            object : AdCompleteListener {
                override fun onAdCompleted() {
                    startActivity(intent)
                    finish()
                }

            })
}

/**
 * finishAffinity() also closes the activities below this one in the task that share its affinity,
 * leaving the started intent in front.
 */
fun PFAActivityRoot.startActivityWithAdFinishAffinity(intent: Intent) {

    PFAAdLoader.instance.showInterstitial(this,
            false,
            object : AdCompleteListener {
                override fun onAdCompleted() {
                    startActivity(intent)
                    finishAffinity()
                }

            })
}

fun PFAActivityRoot.finishWithAd() {

    PFAAdLoader.instance.showInterstitial(this,
            true,
            object : AdCompleteListener {
                override fun onAdCompleted() {
                    finish()
                }

            })
}

fun PFAActivityRoot.finishAffinityWithAd() {
    PFAAdLoader.instance.showInterstitial(this,
            true,
            object : AdCompleteListener {
                override fun onAdCompleted() {
                    finishAffinity()
                }

            })
}

/**
 * The listener parameter is nullable but forced with !!, so null throws NullPointerException
 * before the dialog is built. The same rule holds for the four helpers below.
 */
fun Context.showRetryDialog(listener: PFADialogRetryListener?) {
    PFADialogRetry(this, listener!!).show()
}

fun Context.showUpdateForceDialog(listener: PFADialogUpdateForceListener?) {
    PFADialogUpdateForce(this, listener!!).show()
}

fun Context.showRateDialog(listener: PFADialogRateListener?) {
    PFADialogRate(this, listener!!).show()
}

fun Context.showFeedbackDialog(listener: PFADialogFeedbackListener?) {
    PFADialogFeedback(this, listener!!).show()
}

fun Context.showUpdateDialog(listener: PFADialogUpdateListener?) {
    PFADialogUpdate(this, listener!!).show()
}

/**
 * Online only when an active network exists and reports both connected and available.
 * activeNetworkInfo is null when there is no network, which gives false.
 */
fun Context.isOnline() : Boolean{
    val connManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connManager.activeNetworkInfo
    return if (networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable)
        true
    else false
}

// The PFAVersion helpers below come from PFAAdManager.kt, the other copy of these functions, which
// stays out of the build; PFAActivityFileCloud and PFAActivityViewerPdf use them.

fun Context.countImpression(pfaVersion: PFAVersion) {
    // Counts down: the stored value minus 1, wrapping to count_impression once it reaches 0 or
    // below. With count_impression 5 and nothing stored, it reads 5 and stores 4, then 3, 2, 1. At
    // 1 the result 0 wraps back to 5.
    var count = getImpression(pfaVersion) - 1
    if (count <= 0) {
        count = pfaVersion.count_impression
    }
    getSharedPreferences(PFAConstant.SETTING_PREFERENCE, Context.MODE_PRIVATE).edit()
        .putInt(PFAConstant.KEY_IMPRESSION_COUNT, count)
        .apply()
}

/**
 * The version saved under KEY_BASE_VERSION; the PFAVersion defaults when none has been saved.
 */
fun Context.getBaseVersion(): PFAVersion {
    // A missing key makes getString return null, and Gson.fromJson returns null for null input, so
    // the elvis operator supplies PFAVersion().
    val prefs = getSharedPreferences(PFAConstant.SETTING_PREFERENCE, Context.MODE_PRIVATE)
    return Gson().fromJson<PFAVersion>(
        prefs.getString(PFAConstant.KEY_BASE_VERSION, null),
        PFAVersion::class.java
    ) ?: PFAVersion()
}

/**
 * Falls back to pfaVersion.count_impression rather than 0, so a fresh countdown starts at that
 * value.
 */
fun Context.getImpression(pfaVersion: PFAVersion): Int {
    return getSharedPreferences(PFAConstant.SETTING_PREFERENCE, Context.MODE_PRIVATE).getInt(
        PFAConstant.KEY_IMPRESSION_COUNT,
        pfaVersion.count_impression
    )
}
