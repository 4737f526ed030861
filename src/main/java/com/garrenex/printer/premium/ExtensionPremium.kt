/*
 * Stores the premium flag and active plan id in the "PreferencePremium" shared preferences,
 * decides whether a file counts as app-created from its folder or name, and shows an animated
 * toolbar badge to users without premium. The save/share gate and the badge's click both hand off
 * to PremiumGatekeeper, which reads the flag back through isPremiumUser, so whatever
 * setPremiumUser last stored decides every gate.
 */
package com.garrenex.printer.premium

import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.core.content.edit
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File

/**
 * Runs action right away only for premium users; everyone else gets the paywall and the action
 * does not run at all.
 */
fun checkAndEnforcePremiumSaveOrShare(context: Context, action: () -> Unit) {
    PremiumGatekeeper.checkAndRun(context, action)
}

/**
 * Returns null when no plan was ever stored, or after premium was turned off, since
 * setPremiumUser(false) removes this key.
 */
fun Context.getActivePlanId(): String? {
    val prefs = getSharedPreferences("PreferencePremium", Context.MODE_PRIVATE)
    return prefs.getString("KeyActivePlanId", null)
}

/**
 * Returns true for files under the app's Documents or Downloads project folders, or whose name
 * marks them as studio or tool output; a null file is never app-created.
 */
fun Context.isAppCreatedDocument(doc: File?): Boolean {
    if (doc == null) return false
    val docPath = doc.absolutePath

    // Resolve standard save locations
    val docsDir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
        "PrintFromAnywhere"
    )
    // Both folders are created as a side effect when missing, so this check can write to external
    // storage.
    if (!docsDir.exists()) docsDir.mkdirs()
    val docsPath = docsDir.absolutePath

    val downloadsDir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "PrintFromAnywhere/Projects"
    )
    if (!downloadsDir.exists()) downloadsDir.mkdirs()
    val downloadsPath = downloadsDir.absolutePath

    val generatedInDocs = docPath.startsWith(docsPath)
    val generatedInDownloads = docPath.startsWith(downloadsPath)
    if (generatedInDocs || generatedInDownloads) return true

    // Outside those folders the name decides, and the exclusion list runs first, so
    // "DOC_report_compressed.pdf" returns false even though it contains "_compressed".
    val fileName = doc.name
    // Camera photos and imported documents do not count as app-created files
    if (fileName.startsWith("PHOTO_", ignoreCase = true) ||
        fileName.startsWith("DOC_", ignoreCase = true) ||
        fileName.startsWith("PHOTO_DOC_", ignoreCase = true) ||
        fileName.startsWith("IMPORT_DOC_", ignoreCase = true)
    ) return false

    val generatedByName =
        fileName.startsWith("Collage_", ignoreCase = true) ||
        fileName.startsWith("Calendar_", ignoreCase = true) ||
        fileName.startsWith("Poster_", ignoreCase = true) ||
        fileName.startsWith("Frame_", ignoreCase = true) ||
        fileName.startsWith("CustomPrintSheet", ignoreCase = true) ||
        fileName.startsWith("Labels_", ignoreCase = true) ||
        fileName.startsWith("Printable_", ignoreCase = true) ||
        fileName.startsWith("Quiz_", ignoreCase = true) ||
        fileName.startsWith("SCAN_DOC_", ignoreCase = true) ||
        fileName.startsWith("Scanned_", ignoreCase = true) ||
        fileName.startsWith("Web_", ignoreCase = true) ||
        fileName.startsWith("Merged_", ignoreCase = true) ||
        fileName.startsWith("Split_", ignoreCase = true) ||
        fileName.startsWith("Compressed_", ignoreCase = true) ||
        fileName.startsWith("Watermarked_", ignoreCase = true) ||
        fileName.contains("_compressed", ignoreCase = true) ||
        fileName.contains("_watermarked", ignoreCase = true) ||
        fileName.startsWith("Fax_Payload_", ignoreCase = true) ||
        fileName.endsWith(".pfa", ignoreCase = true)

    return generatedByName
}

fun Context.isPremiumUser(): Boolean {
    val prefs = getSharedPreferences("PreferencePremium", Context.MODE_PRIVATE)
    return prefs.getBoolean("KeyIsPremium", false)
}

fun Context.setPremiumUser(value: Boolean, planId: String? = null) {
    val prefs = getSharedPreferences("PreferencePremium", Context.MODE_PRIVATE)
    prefs.edit {
        putBoolean("KeyIsPremium", value)
        // True with a null planId keeps whatever plan id was stored before; false always removes
        // it, so getActivePlanId then yields null.
        if (value && planId != null) {
            putString("KeyActivePlanId", planId)
        } else if (!value) {
            remove("KeyActivePlanId")
        }
    }
}

/**
 * For premium users the badge is hidden and its click cleared, which also undoes an earlier
 * non-premium setup of the same view.
 */
fun setupToolbarPremiumBadge(view: ImageView, context: Context) {
    if (context.isPremiumUser()) {
        view.visibility = View.GONE
        view.setOnClickListener(null)
        return
    }

    view.visibility = View.VISIBLE
    view.setImageResource(R.drawable.ic_nav_premium)
    view.setColorFilter(Color.parseColor("#F59E0B")) // Amber/Gold color

    // Three 2000 ms animators loop together forever: the scale goes up to 1.20, down to 0.96 and
    // back through 1.12 to 1.0, while the rotation swings between -12 and 12 degrees.
    try {
        // Create a playful jump and pulse animation set using ObjectAnimator
        val scaleX = android.animation.ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.20f, 0.96f, 1.12f, 1.0f)
        scaleX.repeatCount = android.animation.ObjectAnimator.INFINITE
        scaleX.repeatMode = android.animation.ObjectAnimator.RESTART
        scaleX.duration = 2000

        val scaleY = android.animation.ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.20f, 0.96f, 1.12f, 1.0f)
        scaleY.repeatCount = android.animation.ObjectAnimator.INFINITE
        scaleY.repeatMode = android.animation.ObjectAnimator.RESTART
        scaleY.duration = 2000

        val rotation = android.animation.ObjectAnimator.ofFloat(view, "rotation", 0f, -12f, 12f, -6f, 6f, 0f)
        rotation.repeatCount = android.animation.ObjectAnimator.INFINITE
        rotation.repeatMode = android.animation.ObjectAnimator.RESTART
        rotation.duration = 2000

        val animatorSet = android.animation.AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY, rotation)
        animatorSet.interpolator = android.view.animation.AccelerateDecelerateInterpolator()
        animatorSet.start()
    } catch (e: Exception) {
        // A failure while building or starting the animation is only logged, and the click handler
        // below is still attached.
        e.printStackTrace()
    }

    // Tapping the badge opens the paywall with no reason extra.
    view.setOnClickListener { PremiumGatekeeper.openPaywall(context) }
}
