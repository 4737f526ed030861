/*
 * Stores and reads app settings as Kotlin extension functions on Context, all in one private
 * SharedPreferences file named "PrintFromAnywhere". Each setter opens that file, writes one key
 * and calls apply(), which updates the in-memory values at once and writes to disk in the
 * background. Each getter reads the same key and supplies a default when it is absent, so a setter
 * and its getter must use the identical key string. The last function, loadBaseVersion, reads a
 * version record from Firestore and reports the result through a callback; it uses no stored
 * settings.
 */
package com.garrenex.printer.utility

import android.content.Context
import android.content.DialogInterface

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.garrenex.printer.utility.adUtil.FirebaseResponseListener
import com.garrenex.printer.utility.adUtil.model.VersionNew
import com.garrenex.printer.utility.dialog.DialogAdLoading

import java.util.Locale

/**
 * The flag must not be null: the !! operator throws NullPointerException before anything is
 * written, even though the parameter type allows null. isPremiumUser reads this key and returns
 * false until a value is stored.
 */
fun Context.setPremiumUser(flag: Boolean?) {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = pref.edit()
    editor.putBoolean("IsPremiumUser", flag!!).apply()
}

/**
 * Writes false, which is also the default of isIntroShowed, so after this call the app behaves as
 * if the intro had never been shown.
 */
fun Context.introUnShowed() {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("WELCOME_ACTIVITY_FIRST_KEY", false)
    editor.apply()
}

fun Context.introShowed() {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("WELCOME_ACTIVITY_FIRST_KEY", true)
    editor.apply()
}

/**
 * Returns false until introShowed has been called at least once.
 */
fun Context.isIntroShowed(): Boolean {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("WELCOME_ACTIVITY_FIRST_KEY", false)
}

fun Context.languageUnShowed() {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("LANGUAGE_ACTIVITY_FIRST_KEY", false)
    editor.apply()
}

fun Context.languageShowed() {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("LANGUAGE_ACTIVITY_FIRST_KEY", true)
    editor.apply()
}

/**
 * Like isIntroShowed, this returns false both when the key was never written and after
 * languageUnShowed.
 */
fun Context.isLanguageShowed(): Boolean {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("LANGUAGE_ACTIVITY_FIRST_KEY", false)
}

fun Context.setLanguage(flag: String) {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("APP_LANGUAGE", flag)
    editor.apply()
}

/**
 * When no language is stored, this falls back to Locale.getDefault().language, for example "en".
 * The default locale is read on every call, so the result follows the device setting until
 * setLanguage stores a value.
 */
fun Context.getLanguage(): String {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    var l = pref.getString("APP_LANGUAGE", Locale.getDefault().language)
    // getString is a platform call whose result Kotlin treats as nullable; this check lets the
    // function promise a non-null String.
    if (l == null) {
        l = Locale.getDefault().language
    }
    return l
}

fun Context.countryUnShowed() {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("COUNTRY_ACTIVITY_FIRST_KEY", false)
    editor.apply()
}

fun Context.countryShowed() {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("COUNTRY_ACTIVITY_FIRST_KEY", true)
    editor.apply()
}

fun Context.isCountryShowed(): Boolean {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("COUNTRY_ACTIVITY_FIRST_KEY", false)
}

fun Context.setCountry(code: String) {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("APP_COUNTRY", code)
    editor.apply()
}

/**
 * Returns null until setCountry has run, so callers must handle the unset case themselves.
 */
fun Context.getCountry(): String? {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getString("APP_COUNTRY", null)
}

fun Context.setNotification(flag: Boolean) {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("NOTIFICATION_KEY", flag)
    editor.apply()
}

/**
 * The default is true, so notifications count as enabled until setNotification(false) is stored.
 */
fun Context.isNotification(): Boolean {
    val pref = this.getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("NOTIFICATION_KEY", true)
}

fun Context.setDownloadConfirmDialog(flag: Boolean) {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("DOWNLOAD_CONFIRM_DIALOG_KEY", flag)
    editor.apply()
}

fun Context.isDownloadConfirmDialog(): Boolean {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("DOWNLOAD_CONFIRM_DIALOG_KEY", false)
}

/**
 * The four launch counters (rate, feedback, update, premium) are only stored and read here; this
 * file never increments them, so the caller computes each new count and writes it back.
 */
fun Context.setLaunchRateCount(count: Int) {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    pref.edit().putInt("launchCount", count).apply()
}

/**
 * A missing counter reads as 1, not 0; a fresh install and a stored 1 therefore look the same.
 */
fun Context.getLaunchRateCount(): Int {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getInt("launchCount", 1)
}

fun Context.setLaunchFeedbackCount(count: Int) {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    pref.edit().putInt("launchFeedbackCount", count).apply()
}

fun Context.getLaunchFeedbackCount(): Int {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getInt("launchFeedbackCount", 1)
}

fun Context.setLaunchUpdateCount(count: Int) {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    pref.edit().putInt("launchUpdateCount", count).apply()
}

fun Context.getLaunchUpdateCount(): Int {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getInt("launchUpdateCount", 1)
}

fun Context.setLaunchPremiumCount(count: Int) {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    pref.edit().putInt("launchPremiumCount", count).apply()
}

fun Context.getLaunchPremiumCount(): Int {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getInt("launchPremiumCount", 1)
}

fun Context.setSortType(sort: String) {
    getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).edit()
        .putString("KeySortType", sort).apply()
}

/**
 * "sort_type" is both the default passed to getString and the fallback after the null check, so
 * this always returns a non-null string.
 */
fun Context.getSortType(): String {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getString(
        "KeySortType",
        "sort_type"
    )
        ?: "sort_type"
}

/**
 * Each sort name gets its own direction key. For example, sort "name" is stored under
 * "KeySortUpname", so changing the direction of one sort leaves the others unchanged.
 */
fun Context.setSortUp(sort: String, sortUp: Boolean) {
    getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).edit()
        .putBoolean("KeySortUp" + sort, sortUp).apply()
}

/**
 * A sort that has never had a direction saved reads as true.
 */
fun Context.getSortUp(sort: String): Boolean {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getBoolean("KeySortUp" + sort, true)
}

/**
 * Returns "view_icon" when nothing is stored; like getSortType, it never returns null.
 */
fun Context.getViewType(): String {
    return getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getString(
        "KeyViewType",
        "view_icon"
    )
        ?: "view_icon"
}

fun Context.setViewType(view: String) {
    getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).edit().putString("KeyViewType", view)
        .apply()
}

fun Context.isHiddenFile(): Boolean {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("KeyHiddenFileFolder", false)
}

fun Context.setHiddenFile(flag: Boolean) {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putBoolean("KeyHiddenFileFolder", flag)
    editor.apply()
}

/**
 * On Android, passing null to putString removes the key, so setDropboxToken(null) makes
 * getDropboxToken return null again.
 */
fun Context.setDropboxToken(flag: String?) {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("DROPBOX_TOKEN_KEY", flag)
    editor.apply()
}

fun Context.getDropboxToken(): String? {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getString("DROPBOX_TOKEN_KEY", null)
}

fun Context.setDriveAccountName(flag: String) {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("DRIVE_ACCOUNT_KEY", flag)
    editor.apply()
}

/**
 * Unlike getDriveAccountType, a missing name comes back as null.
 */
fun Context.getDriveAccountName(): String? {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getString("DRIVE_ACCOUNT_KEY", null)
}

fun Context.setDriveAccountType(flag: String?) {
    val sharedPreference =
        getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    val editor = sharedPreference.edit()
    editor.putString("DRIVE_ACCOUNT_TYPE_KEY", flag)
    editor.apply()
}

/**
 * A missing type comes back as an empty string rather than null, so an unset value passes a plain
 * null check.
 */
fun Context.getDriveAccountType(): String? {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getString("DRIVE_ACCOUNT_TYPE_KEY", "")
}

/**
 * Only ever writes true; none of these functions sets this flag back to false.
 */
fun Context.setupGuideOpened() {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    pref.edit().putBoolean("UserOpenSetupGuide", true).apply()
}

fun Context.isSetupGuideOpened(): Boolean {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("UserOpenSetupGuide", false)
}

fun Context.setFeedbackTaken(flag: Boolean) {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    pref.edit().putBoolean("feedbackTaken", flag).apply()
}

fun Context.isFeedbackTaken(): Boolean {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("feedbackTaken", false)
}

fun Context.setDontShowAgain(flag: Boolean) {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    pref.edit().putBoolean("dontshowagain", flag).apply()
}

fun Context.isDontShowAgain(): Boolean {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("dontshowagain", false)
}

/**
 * Builds and shows a new DialogAdLoading on every call and keeps no reference to it, so it cannot
 * be closed from this code.
 */
fun Context.showDialogAdLoading(listener: DialogInterface.OnDismissListener) {
    val dialogLoading =
        DialogAdLoading(this, listener)
    dialogLoading.show()
}

/**
 * Returns false until setPremiumUser(true) has been stored.
 */
fun Context.isPremiumUser(): Boolean {
    val pref = getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
    return pref.getBoolean("IsPremiumUser", false)
}

// Signs in anonymously when no user is present, then reads the base version document
fun loadBaseVersion(listener: FirebaseResponseListener) {
    // Returns at once; the result arrives later in a Task completion callback. On every path
    // (sign-in failure, missing user, read failure, missing data, success) the listener is called
    // exactly once.
    var currentUser = FirebaseAuth.getInstance().currentUser
    if (currentUser == null) {
        FirebaseAuth.getInstance().signInAnonymously()
            .addOnCompleteListener { authTask: Task<AuthResult> ->
                if (authTask.isSuccessful) {
                    // currentUser is a var captured by this lambda and is replaced here with the
                    // user from the sign-in result. The null check below covers a successful
                    // result that has no user.
                    currentUser = authTask.result.user
                    if (currentUser != null) {
                        val fireStore = FirebaseFirestore.getInstance()
                        val docRef =
                            fireStore.collection("BasePFAVersion3").document("60004")
                        docRef.get()
                            .addOnCompleteListener { task: Task<DocumentSnapshot> ->
                                if (task.isSuccessful) {
                                    val value = task.result
                                    // DocumentSnapshot.get(field, Class) maps the field onto
                                    // VersionNew. It returns null when the field is missing or the
                                    // document does not exist, and both cases are reported as
                                    // "Failed".
                                    val versionNew = value["60004", VersionNew::class.java]
                                    if (versionNew == null) {
                                        listener.onFailed("Failed")
                                    } else {
                                        listener.onSuccess(versionNew, "Success")
                                    }
                                } else {
                                    // If the task carries no exception, the message becomes
                                    // "Error:null".
                                    listener.onFailed("Error:" + task.exception?.message)
                                }
                            }
                    } else {
                        listener.onFailed("User not found")
                    }
                } else {
                    // String.valueOf is applied to text that is already a String, so this message
                    // has the same "Error:" form as the read failures.
                    listener.onFailed(java.lang.String.valueOf("Error:" + authTask.exception?.message))
                }
            }
    } else {
        // A signed-in user already exists, so this branch skips sign-in and runs the same read and
        // the same listener calls as the branch above.
        val fireStore = FirebaseFirestore.getInstance()
        val docRef = fireStore.collection("BasePFAVersion3").document("60004")
        docRef.get().addOnCompleteListener { task: Task<DocumentSnapshot> ->
            if (task.isSuccessful) {
                val value = task.result
                val versionNew = value["60004", VersionNew::class.java]
                if (versionNew == null) {
                    listener.onFailed("Failed")
                } else {
                    listener.onSuccess(versionNew, "Success")
                }
            } else {
                listener.onFailed("Error:" + task.exception?.message)
            }
        }
    }
}
