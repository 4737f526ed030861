/*
 * Persists app settings, first-run flags, prompt counters and cloud-account values as Context
 * extension functions over one private SharedPreferences file named "PrintFromAnywhere", and
 * fetches a PFAVersion record from Firestore. Each setter writes one key and its getter reads the
 * same key with its own default, so a pair only agrees while both use the identical key string.
 * Every write goes through apply(), either directly or through the core-ktx edit block, so the
 * in-memory value changes at once and the disk write happens in the background. loadBaseVersion
 * makes sure a Firebase user exists, signing in anonymously when none does, before reading
 * Firestore, and reports the outcome only through the listener.
 */
package com.garrenex.printer.utility

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.garrenex.printer.utility.adUtil.PFAFirebaseResponseListener
import com.garrenex.printer.utility.adUtil.model.PFAVersion

/**
 * The code stored is not checked; getLanguage returns whatever string was last written here.
 */
fun Context.setLanguage(flag: String) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putString("APP_LANGUAGE", flag)
    }
}

/**
 * The elvis turns the platform-nullable return into a non-null String, and with nothing stored
 * both paths give "en".
 */
fun Context.getLanguage(): String {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getString(
        "APP_LANGUAGE",
        "en"
    ) ?: "en"
}

fun Context.setLanguageActivity(value: Boolean) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putBoolean("LANGUAGE_ACTIVITY_FIRST_KEY", value)
    }
}

/**
 * Reads false until something stores true, so a fresh install always starts with false.
 */
fun Context.isLanguageActivity(): Boolean {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getBoolean(
        "LANGUAGE_ACTIVITY_FIRST_KEY",
        false
    )
}

fun Context.setWelcomeActivity(value: Boolean) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putBoolean("WELCOME_ACTIVITY_FIRST_KEY", value)
    }
}

/**
 * Same false-until-set rule as the language flag, under a separate key, so the two flags change
 * independently.
 */
fun Context.isWelcomeActivity(): Boolean {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getBoolean(
        "WELCOME_ACTIVITY_FIRST_KEY",
        false
    )
}

/**
 * Only ever writes true, and nothing in this file clears the flag afterwards.
 */
fun Context.setupGuideOpened() {
    val prefs = this.getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    prefs.edit { putBoolean("UserOpenSetupGuide", true) }
}

fun Context.isSetupGuideOpened(): Boolean {
    // Check if setup guide has been opened before
    val prefs = this.getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    // Returns false until setupGuideOpened has run at least once on this install.
    return prefs.getBoolean("UserOpenSetupGuide", false)
}

/**
 * Stores exactly the count passed in, so incrementing or resetting is up to callers, which read
 * the current value with getLaunchRateCount.
 */
fun Context.setLaunchRateCount(count : Int){
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit { putInt("launchCount", count) }
}

fun Context.getLaunchRateCount() : Int{
    val sharedPreferences: SharedPreferences =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    // Defaults to 1 rather than 0, so a counter that was never stored reads as 1; a caller storing
    // count + 1 on first use writes 2.
    return sharedPreferences.getInt("launchCount", 1)
}
fun Context.setLaunchFeedbackCount(count : Int){
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit { putInt("launchFeedbackCount", count) }
}

fun Context.getLaunchFeedbackCount() : Int{
    val sharedPreferences: SharedPreferences =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return sharedPreferences.getInt("launchFeedbackCount", 1)
}
/**
 * Same pattern as the rate counter but with its own key, so each of the four counters advances
 * separately.
 */
fun Context.setLaunchPremiumCount(count : Int){
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit { putInt("launchPremiumCount", count) }
}

fun Context.getLaunchPremiumCount() : Int{
    val sharedPreferences: SharedPreferences =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return sharedPreferences.getInt("launchPremiumCount", 1)
}

fun Context.setLaunchUpdateCount(count : Int){
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit { putInt("launchUpdateCount", count) }
}
fun Context.getLaunchUpdateCount() : Int{
    val sharedPreferences: SharedPreferences =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return sharedPreferences.getInt("launchUpdateCount", 1)
}

/**
 * Defaults to false when the key has never been written.
 */
fun Context.isDontShowAgain(): Boolean {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean("dontshowagain", false)
}

fun Context.setDontShowAgain(value: Boolean) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit { putBoolean("dontshowagain", value) }
}

fun Context.isFeedbackTaken(): Boolean {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean("feedbackTaken", false)
}

fun Context.setFeedbackTaken(value: Boolean) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit { putBoolean("feedbackTaken", value) }
}

fun Context.setNotification(value: Boolean) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putBoolean("NOTIFICATION_KEY", value)
    }
}

/**
 * Defaults to true, unlike most flags here, so this reads true until false is explicitly stored.
 */
fun Context.isNotification(): Boolean {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getBoolean(
        "NOTIFICATION_KEY",
        true
    )
}
fun Context.isDownloadConfirmDialog(): Boolean {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getBoolean(
        "DOWNLOAD_CONFIRM_DIALOG_KEY",
        false
    )
}

fun Context.setDownloadConfirmDialog(value: Boolean) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    // edit().apply() behaves like the edit block used elsewhere, since that block also ends with
    // apply() unless told to commit.
    sharedPreferences.edit().putBoolean("DOWNLOAD_CONFIRM_DIALOG_KEY", value).apply()

}

fun Context.setViewType(view: String) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit().putString("KeyViewType", view).apply()
}

fun Context.getViewType(): String {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    // Falls back to "view_icon" when no view type has been saved.
    return sharedPreferences.getString("KeyViewType", "view_icon") ?: "view_icon"
}

fun Context.setSortType(sort: String) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit().putString("KeySortType", sort).apply()
}

fun Context.getSortType(): String {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return sharedPreferences.getString("KeySortType", "sort_type")?:"sort_type"
}

/**
 * The key is built by appending the sort name, so each sort type keeps its own direction:
 * setSortUp("name", false) writes the key "KeySortUpname".
 */
fun Context.setSortUp(sort: String, value: Boolean) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit().putBoolean("KeySortUp$sort", value).apply()
}

fun Context.getSortUp(sort: String): Boolean {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    // Defaults to true, so any sort type that was never set reads as up.
    return sharedPreferences.getBoolean("KeySortUp$sort", true)
}

fun Context.setHiddenFile(value: Boolean) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putBoolean("KeyHiddenFileFolder", value)
    }
}

fun Context.isHiddenFile(): Boolean {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getBoolean(
        "KeyHiddenFileFolder",
        false
    )
}

fun Context.setPremiumUser(value: Boolean?) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    // The parameter is nullable but the !! demands a value; passing null throws
    // NullPointerException inside the edit block.
    sharedPreferences.edit { putBoolean("IsPremiumUser", value!!) }
}
fun Context.isPremiumUser(): Boolean {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean("IsPremiumUser", false)
}

/**
 * Passing null removes the key, since SharedPreferences treats a null string value as a remove,
 * after which getDropboxToken returns null.
 */
fun Context.setDropboxToken(token: String?) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putString("DROPBOX_TOKEN_KEY", token)
    }
}

/**
 * Returns null when no token has been stored or it was cleared.
 */
fun Context.getDropboxToken(): String? {
    return getSharedPreferences(
        "PrintFromAnywhere",
        Context.MODE_PRIVATE
    ).getString("DROPBOX_TOKEN_KEY", null)
}

fun Context.setDriveAccountName(flag: String) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putString("DRIVE_ACCOUNT_KEY", flag)
    }
}

/**
 * Returns null until setDriveAccountName has been called.
 */
fun Context.getDriveAccountName(): String? {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getString(
        "DRIVE_ACCOUNT_KEY",
        null
    )
}
/**
 * Null removes the key, in the same way as the Dropbox token setter.
 */
fun Context.setDriveAccountType(type: String?) {
    val sharedPreferences = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    sharedPreferences.edit {
        putString("DRIVE_ACCOUNT_TYPE_KEY", type)
    }
}

fun Context.getDriveAccountType(): String? {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getString(
        "DRIVE_ACCOUNT_TYPE_KEY",
        ""
    )
}

/**
 * Runs asynchronously and returns at once; the result arrives later through exactly one onSuccess
 * or onFailed call on the listener.
 */
fun loadBaseVersion(
    pfaFirebaseResponseListener: PFAFirebaseResponseListener,
) {
    // Declared var because the sign-in branch reassigns it to the newly signed-in user.
    var firebaseAuth = FirebaseAuth.getInstance().currentUser
    if (firebaseAuth == null) {
        // With no current user, an anonymous sign-in must finish before the Firestore read is
        // started inside its completion callback.
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseAuth = task.result.user
                // A successful task can still carry no user, which is reported as "User not found"
                // instead of reading Firestore.
                if (firebaseAuth != null) {
                    val firestoreInstance = FirebaseFirestore.getInstance()
                    // The document and the field read from it use the same id string, and the
                    // field's contents are mapped onto PFAVersion.
                    firestoreInstance.collection("BasePFAVersion").document("50220").get()
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // DocumentSnapshot.get returns null when the field is missing,
                                // which leads to onFailed("Failed") rather than onSuccess.
                                val version: PFAVersion? = task.result.get("50220", PFAVersion::class.java)
                                if (version == null) {
                                    pfaFirebaseResponseListener.onFailed("Failed")
                                } else {
                                    pfaFirebaseResponseListener.onSuccess(
                                        version = version,
                                        msg = "Success"
                                    )
                                }
                            } else {
                                // The message is built from the task's exception, so a missing
                                // exception yields the text "Error:null".
                                pfaFirebaseResponseListener.onFailed("Error:${task.exception?.message}")
                            }
                        }
                } else {
                    pfaFirebaseResponseListener.onFailed("User not found")
                }
            } else {
                pfaFirebaseResponseListener.onFailed("Error:${task.exception?.message}")
            }
        }
    } else {
        // Already signed in, so the same read runs without the sign-in step; this block duplicates
        // the one above, and both must be changed together.
        val firestoreInstance = FirebaseFirestore.getInstance()
        firestoreInstance.collection("BasePFAVersion").document("50220").get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val version: PFAVersion? = task.result.get("50220", PFAVersion::class.java)
                    if (version == null) {
                        pfaFirebaseResponseListener.onFailed("Failed")
                    } else {
                        // Only a non-null, converted PFAVersion reaches onSuccess, always with the
                        // message "Success".
                        pfaFirebaseResponseListener.onSuccess(version = version, msg = "Success")
                    }
                } else {
                    pfaFirebaseResponseListener.onFailed("Error:${task.exception?.message}")
                }
            }
    }
}
