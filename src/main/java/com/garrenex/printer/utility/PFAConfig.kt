/*
 * Gathers the app's shared constants in one stateless object: string keys, action names, numeric
 * file and source type codes, Google Drive scopes, product ids, view and sort option values, and
 * language codes with their display names. Every member except SCOPES is a compile-time constant.
 * Two separate integer families, TYPE_FILE_* and FILE_*, live side by side and their values
 * overlap.
 */
package com.garrenex.printer.utility

import com.google.api.services.drive.DriveScopes

object PFAConfig {

    const val ACTION_PREMIUM_PURCHASED = "PremiumPurchased"
    const val ACTION_SETUP_GUIDE_OPENED = "SetupGuideOpened"
    const val KEY_NOTIFICATION = "NOTIFICATION_KEY"
    /**
     * TYPE_FILE_* codes run from 1 to 14 with no repeats, but they are declared out of order, so
     * check for an unused number before adding one.
     */
    const val TYPE_FILE_GENERATED_CACHE = 14
    const val TYPE_FILE_OFFLINE_SAVED = 12
    const val TYPE_FILE_CONVERTED_PDF = 13
    const val TYPE_FILE_ONE_DRIVE = 9
    const val KEY_LAUNCH_FEEDBACK_COUNT = "launchFeedbackCount"
    const val KEY_LAUNCH_COUNT = "launchCount"
    const val KEY_FEEDBACK_TAKEN = "feedbackTaken"
    const val KEY_DO_NOT_AGAIN = "dontshowagain"
    const val KEY_APP_COUNTRY = "APP_COUNTRY"
    const val KEY_APP_LANGUAGE = "APP_LANGUAGE"
    const val KEY_IS_PREMIUM = "IsPremiumUser"
    const val KEY_OPEN_SETUP_GUIDE = "UserOpenSetupGuide"
    const val KEY_VIEW_TYPE = "KeyViewType"
    const val KEY_SORT_TYPE = "KeySortType"
    const val KEY_SORT_UP = "KeySortUp"
    const val KEY_IS_FROM_APP = "KeyIsFromApp"
    const val KEY_IS_LANGUAGE = "KeyIsLanguage"
    const val KEY_HIDDEN_FILE_FOLDER = "KeyHiddenFileFolder"

    const val KEY_FILE_TYPE = "FileType"
    const val KEY_MODEL_PATH = "KeyModelPath"
    const val KEY_DRIVE_ACCOUNT = "DRIVE_ACCOUNT_KEY"
    const val KEY_DRIVE_ACCOUNT_TYPE = "DRIVE_ACCOUNT_TYPE_KEY"
    const val KEY_LAUNCH_PREMIUM_COUNT = "launchPremiumCount"
    const val KEY_LAUNCH_UPDATE_COUNT = "launchUpdateCount"


    const val TYPE_FILE_PDF = 1
    const val TYPE_FILE_TEXT = 2
    const val TYPE_FILE_IMAGE = 3
    const val TYPE_FILE_DOC = 4
    const val TYPE_FILE_PPT = 5
    const val TYPE_FILE_DOWNLOAD = 6
    const val TYPE_FILE_INTERNAL_STORAGE = 7
    const val TYPE_FILE_EXTERNAL_STORAGE = 8
    const val TYPE_FILE_DRIVE = 10
    const val TYPE_FILE_DROPBOX = 11
    const val KEY_DROPBOX_TOKEN_KEY = "DROPBOX_TOKEN_KEY"
    const val GENERAL_PREFERENCE = "PrintFromAnywhere"
    const val KEY_WELCOME_ACTIVITY_FIRST = "WELCOME_ACTIVITY_FIRST_KEY"
    const val KEY_DOWNLOAD_CONFIRM_DIALOG = "DOWNLOAD_CONFIRM_DIALOG_KEY"

    /**
     * Scope strings from DriveScopes cover metadata, per-file, full, read-only and Apps Script
     * access.
     */
    val SCOPES = arrayOf(
        DriveScopes.DRIVE_METADATA,
        DriveScopes.DRIVE_METADATA_READONLY,
        DriveScopes.DRIVE_FILE,
        DriveScopes.DRIVE,
        DriveScopes.DRIVE_READONLY,
        DriveScopes.DRIVE_SCRIPTS
    )
    /**
     * FILE_* codes also run from 1 to 14 without repeats, yet they share values with TYPE_FILE_*.
     * For example, 1 is FILE_AUDIO here but TYPE_FILE_PDF above, so compare a code only against
     * constants of its own family.
     */
    const val FILE_PDF = 11
    const val FILE_AUDIO = 1
    const val FILE_VIDEO = 2
    const val FILE_IMAGE = 3
    const val FILE_TEXT = 4
    const val FILE_DOC = 5
    const val FILE_PPT = 6
    const val FILE_COMPRESSED = 7
    const val FILE_WEB = 8
    const val FILE_DATA = 9
    const val FILE_SPREADSHEET = 10
    const val FILE_APK = 12
    const val FILE_FOLDER = 13
    const val FILE_NONE = 14
    const val ID_PREMIUM = "premium_pfa"
    /**
     * android.test.purchased is Google Play Billing's reserved static test product id, separate
     * from the real premium id above.
     */
    const val ID_TEST = "android.test.purchased"
    /**
     * View and sort options are plain strings, so any comparison must match the text exactly.
     */
    const val VIEW_ICON = "view_icon"
    const val VIEW_LIST = "view_list"
    const val VIEW_DETAIL_LIST = "view_detail_list"
    const val SORT_TITLE = "sort_title"
    const val SORT_SIZE = "sort_size"
    const val SORT_DATE = "sort_date"
    const val SORT_TYPE = "sort_type"
    const val KEY_LANGUAGE_ACTIVITY_FIRST = "LANGUAGE_ACTIVITY_FIRST_KEY"
    const val KEY_COUNTRY_ACTIVITY_FIRST = "COUNTRY_ACTIVITY_FIRST_KEY"

    /**
     * App languages: the code stored by setLanguage and the language's own name.
     */
    const val LANGUAGE_ENGLISH = "en"
    /**
     * Codes are two-letter ISO 639-1 values.
     */
    const val LANGUAGE_FRENCH = "fr"
    const val LANGUAGE_HINDI = "hi"
    const val LANGUAGE_SPANISH = "es"
    const val LANGUAGE_RUSSIA = "ru"
    const val LANGUAGE_GERMANY = "de"
    const val LANGUAGE_ARABIC = "ar"
    const val LANGUAGE_DUTCH = "nl"
    /**
     * Titles pair with codes by suffix, so LANGUAGE_TITLE_GERMANY "Deutsch" goes with
     * LANGUAGE_GERMANY "de". Each title is written in its own language and script.
     */
    const val LANGUAGE_TITLE_ENGLISH = "English"
    const val LANGUAGE_TITLE_FRENCH = "Français"
    const val LANGUAGE_TITLE_HINDI = "हिन्दी"
    const val LANGUAGE_TITLE_SPANISH = "Español"
    const val LANGUAGE_TITLE_RUSSIA = "Русский"
    const val LANGUAGE_TITLE_GERMANY = "Deutsch"
    const val LANGUAGE_TITLE_ARABIC = "العربية"
    const val LANGUAGE_TITLE_DUTCH = "Nederlands"

}
