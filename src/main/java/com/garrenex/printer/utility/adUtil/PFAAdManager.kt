/*
 * Extension functions on Context that decide when to show feedback, rate, update, premium and
 * forced-update prompts, and that keep an impression countdown and a JSON copy of a PFAVersion in
 * the SETTING_PREFERENCE file. Each prompt function is meant to be called once per launch. It
 * compares a launch counter with a threshold taken from the PFAVersion, raises the counter while
 * it is at or below the threshold, and shows a dialog once it is above. The dialog's buttons then
 * reset the counter to 1 or set a flag that stops the prompt for good. apiCall puts a connectivity
 * check, with a retry dialog, in front of network work.
 */
package com.garrenex.printer.utility.adUtil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri

import com.ablanco.zoomy.R
import com.google.gson.Gson
import com.garrenex.printer.activity.PFAActivityFeedback
import com.garrenex.printer.utility.checkForUpdateOrRateUs
import com.garrenex.printer.utility.getLaunchFeedbackCount
import com.garrenex.printer.utility.getLaunchPremiumCount
import com.garrenex.printer.utility.getLaunchRateCount
import com.garrenex.printer.utility.getLaunchUpdateCount
import com.garrenex.printer.utility.isDontShowAgain
import com.garrenex.printer.utility.isFeedbackTaken
import com.garrenex.printer.utility.isPremiumUser
import com.garrenex.printer.utility.premiumDialog
import com.garrenex.printer.utility.setDontShowAgain
import com.garrenex.printer.utility.setFeedbackTaken
import com.garrenex.printer.utility.setLaunchFeedbackCount
import com.garrenex.printer.utility.setLaunchPremiumCount
import com.garrenex.printer.utility.setLaunchRateCount
import com.garrenex.printer.utility.setLaunchUpdateCount
import com.garrenex.printer.utility.adUtil.model.PFAVersion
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

/**
 * Calls connected() at once when online; otherwise each Retry dismisses the dialog and runs the
 * whole check again, so the listener hears connected() once a retry finds a network, or failed()
 * when the user cancels.
 */
fun Context.apiCall(listener: NetworkListener) {
    if (isOnline()) {
        listener.connected()
    } else {
        showRetryDialog(object : PFADialogRetryListener {
            override fun onRetryClick(dialog: PFADialogRetry) {
                dialog.dismiss()
                apiCall(listener)
            }

            override fun onCancelClick(dialog: PFADialogRetry) {
                dialog.dismiss()
                listener.failed()
            }

        })
    }
}

/**
 * Opens a mail chooser addressed to pfaVersion.contact, with the app name as subject; if starting
 * it throws, it sends a plain-text ACTION_SEND_MULTIPLE intent with the address in EXTRA_EMAIL
 * instead.
 */
fun Context.contact(pfaVersion: PFAVersion) {
    try {
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${pfaVersion.contact}"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // The check is true only on API 24 and above; setFlags replaces any flags already on the
        // intent.
        if (android.os.Build.VERSION.SDK_INT > 23) {
            emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(emailIntent, "Select mail app"))
    } catch (ex: Exception) {
        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.type = "text/plain"
        val to = arrayOf(pfaVersion.contact)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        if (android.os.Build.VERSION.SDK_INT > 23) {
            emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        startActivity(emailIntent)
    }
}

/**
 * Counts down and wraps around without ever storing 0: with count_impression 3 and 3 stored,
 * successive calls store 2, then 1, then 3 again. When nothing is stored yet, getImpression
 * supplies count_impression as the starting value.
 */
fun Context.countImpression(pfaVersion: PFAVersion) {
    var count = getImpression(pfaVersion) - 1
    if (count <= 0) {
        count = pfaVersion.count_impression
    }
    getSharedPreferences(PFAConstant.SETTING_PREFERENCE, Context.MODE_PRIVATE).edit()
        .putInt(PFAConstant.KEY_IMPRESSION_COUNT, count)
        .apply()
}

fun Context.feedback(pfaVersion: PFAVersion) {
    // check feedback taken or not
    if (isFeedbackTaken()) {
        return
    }
    // check launching count greater than count_feedback
    if (getLaunchFeedbackCount() > pfaVersion.count_feedback) {
        // show feedback dialog
        showFeedbackDialog(object : PFADialogFeedbackListener {
            override fun onLaterClick(dialog: PFADialogFeedback) {
                dialog.dismiss()
                // reset feedback dialog launch count
                setLaunchFeedbackCount(1)
            }

            override fun onNeverClick(dialog: PFADialogFeedback) {
                dialog.dismiss()
                // mark feedback taken
                setFeedbackTaken(true)
            }

            override fun onWriteClick(dialog: PFADialogFeedback) {
                dialog.dismiss()
                // redirect to feedback activity
                // reset feedback dialog launching count
                setLaunchFeedbackCount(1)
                startActivity(PFAActivityFeedback.newIntent(this@feedback))
            }
        })
    } else {
        // increase launch feedback count by one
        setLaunchFeedbackCount(getLaunchFeedbackCount().plus(1))
    }
}

/**
 * Precondition: saveBaseVersion must have stored the JSON first; Gson returns null for a null
 * string, and this function declares a non-null result. Check isBaseVersionNullOrEmpty before
 * calling it.
 */
fun Context.getBaseVersion(): PFAVersion {
    val prefs = getSharedPreferences(PFAConstant.SETTING_PREFERENCE, Context.MODE_PRIVATE)
    return Gson().fromJson<PFAVersion>(
        prefs.getString(PFAConstant.KEY_BASE_VERSION, null),
        PFAVersion::class.java
    )
}

fun Context.getImpression(pfaVersion: PFAVersion): Int {
    return getSharedPreferences(PFAConstant.SETTING_PREFERENCE, Context.MODE_PRIVATE).getInt(
        PFAConstant.KEY_IMPRESSION_COUNT,
        pfaVersion.count_impression
    )
}

/**
 * True when the key is missing or holds only whitespace; if reading the key throws, it falls
 * through to false.
 */
fun Context.isBaseVersionNullOrEmpty(): Boolean {
    try {
        val keyValue =
            getSharedPreferences(PFAConstant.SETTING_PREFERENCE, Context.MODE_PRIVATE).getString(
                PFAConstant.KEY_BASE_VERSION,
                null
            )
        return if (keyValue != null && keyValue.trim() != "") {
            false
        } else {
            true
        }
    } catch (e: Exception) {
    }
    return false
}

/**
 * All three must hold; activeNetworkInfo is null when there is no default network, which makes the
 * result false.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return (activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable)
}

/**
 * Unlike rate and feedback, the counter resets before the dialog and no button changes it. With
 * count_premium 2, every third call after a reset shows premiumDialog.
 */
fun Context.premium(pfaVersion: PFAVersion, message: String?) {
    if (isPremiumUser()) {
        return
    }
    // check launching count greater than count_premium
    if (getLaunchPremiumCount() > pfaVersion.count_premium) {
        // reset premium dialog launch count
        setLaunchPremiumCount(1)
        premiumDialog(message)
    } else {
        // increase launch premium dialog count by one
        setLaunchPremiumCount(getLaunchPremiumCount().plus(1))
    }
}

/**
 * Same counter rule as feedback; Never sets the don't-show-again flag, and the early return below
 * then skips all counting.
 */
fun Context.rate(pfaVersion: PFAVersion) {
    // check rate dont_show_again or not
    if (isDontShowAgain()) {
        return
    }
    // check launching count greater than count_rate
    if (getLaunchRateCount() > pfaVersion.count_rate) {
        // show rate dialog
        showRateDialog(object : PFADialogRateListener {
            override fun onLaterClick(dialog: PFADialogRate) {
                dialog.dismiss()
                // reset rate dialog launching count
                setLaunchRateCount(1)
            }

            override fun onNeverClick(dialog: PFADialogRate) {
                dialog.dismiss()
                // mark rate dont_show_again
                setDontShowAgain(true)
            }

            override fun onRateNowClick(dialog: PFADialogRate) {
                dialog.dismiss()
                // reset rate dialog launching count
                setLaunchRateCount(1)
                checkForUpdateOrRateUs()
            }
        })
    } else {
        // increase launch rate dialog count by one
        setLaunchRateCount(getLaunchRateCount().plus(1))
    }
}

/**
 * Puts the countdown back at its full value, so countImpression starts a fresh cycle from
 * count_impression.
 */
fun Context.resetImpression(pfaVersion: PFAVersion) {
    getSharedPreferences(PFAConstant.SETTING_PREFERENCE, Context.MODE_PRIVATE).edit()
        .putInt(PFAConstant.KEY_IMPRESSION_COUNT, pfaVersion.count_impression)
        .apply()
}

/**
 * Stores the Gson JSON that getBaseVersion reads back.
 */
fun Context.saveBaseVersion(pfaVersion: PFAVersion) {
    getSharedPreferences(PFAConstant.SETTING_PREFERENCE, Context.MODE_PRIVATE).edit()
        .putString(PFAConstant.KEY_BASE_VERSION, Gson().toJson(pfaVersion)).apply()
}

/**
 * The listener is unwrapped with !!, so passing null throws NullPointerException before any dialog
 * is built; the same holds for the other show helpers below.
 */
fun Context.showFeedbackDialog(listener: PFADialogFeedbackListener?) {
    PFADialogFeedback(this, listener!!).show()
}

fun Context.showRateDialog(listener: PFADialogRateListener?) {
    PFADialogRate(this, listener!!).show()
}

fun Context.showRetryDialog(listener: PFADialogRetryListener?) {
    PFADialogRetry(this, listener!!).show()
}

fun Context.showUpdateDialog(listener: PFADialogUpdateListener?) {
    PFADialogUpdate(this, listener!!).show()
}

fun Context.showUpdateForceDialog(listener: PFADialogUpdateForceListener?) {
    PFADialogUpdateForce(this, listener!!).show()
}

/**
 * This follows the feedback counter rule, but there is no permanent opt-out: both buttons reset
 * the counter to 1.
 */
fun Context.update(pfaVersion: PFAVersion) {
    // check launching count greater than count_update
    if (getLaunchUpdateCount() > pfaVersion.count_update) {
        // show update dialog
        showUpdateDialog(object : PFADialogUpdateListener {
            override fun onCancelClick(dialog: PFADialogUpdate) {
                dialog.dismiss()
                // reset update dialog launching count
                setLaunchUpdateCount(1)
            }

            override fun onUpdateClick(dialog: PFADialogUpdate) {
                dialog.dismiss()
                // reset update dialog launching count
                setLaunchUpdateCount(1)
                checkForUpdateOrRateUs()
            }
        })
    } else {
        /**
         * If launch no not grater than max
         * then increase update dialog launching count
         */
        setLaunchUpdateCount(getLaunchUpdateCount().plus(1))
    }
}

/**
 * Shows the dialog with no counter or flag check. None of its handlers dismiss it, so it stays up
 * while Contact and Update Now run.
 */
fun Context.updateForce(pfaVersion: PFAVersion) {
    // show update force dialog
    showUpdateForceDialog(object : PFADialogUpdateForceListener {
        override fun onContactClick(dialog: PFADialogUpdateForce) {
            contact(pfaVersion)
        }

        override fun onExitClick(dialog: PFADialogUpdateForce) {
            (this@updateForce as Activity).finish()
        }

        override fun onUpdateNowClick(dialog: PFADialogUpdateForce) {
            checkForUpdateOrRateUs()
        }
    })
}
