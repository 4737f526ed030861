package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrenex.printer.utility.PFAGeneralPreferenceKtKt;

/**
 * Static reader of the app settings the studios and the file browser need. The values live in the
 * "PrintFromAnywhere" shared preferences; view mode, sort type and hidden files are read through
 * the settings helpers in com.garrenex.printer.utility (KeyViewType, KeySortType, KeyHiddenFileFolder).
 *
 * The studio auto-save switch (isAutoSaveEnabled, isEnabled and shouldSaveOnExit are the same
 * switch, read under three names by different studios) has no screen of its own; it is stored
 * under KeyStudioAutoSave and is on unless set to false.
 */
public final class SettingsStore {
    public static final String PREFS = "PrintFromAnywhere";
    public static final String KEY_AUTO_SAVE = "KeyStudioAutoSave";
    public static final String KEY_VIEW_TYPE = "KeyViewType";
    public static final String KEY_SORT_TYPE = "KeySortType";
    public static final String KEY_HIDDEN_FILES = "KeyHiddenFileFolder";

    private SettingsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether the studios save their project by themselves (on pause and on exit). */
    public static boolean isAutoSaveEnabled(Context context) {
        return prefs(context).getBoolean(KEY_AUTO_SAVE, true);
    }

    /** Same switch as isAutoSaveEnabled (name used by the custom print studio). */
    public static boolean isEnabled(Context context) {
        return isAutoSaveEnabled(context);
    }

    /** Same switch as isAutoSaveEnabled (name used by the label studio). */
    public static boolean shouldSaveOnExit(Context context) {
        return isAutoSaveEnabled(context);
    }

    public static void setAutoSaveEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_AUTO_SAVE, enabled).apply();
    }

    /** The file list view mode, "view_icon" unless another was chosen. */
    public static String getViewMode(Context context) {
        return PFAGeneralPreferenceKtKt.getViewType(context);
    }

    /** The file list sort type, "sort_type" (the default order) unless another was chosen. */
    public static String getSortType(Context context) {
        return PFAGeneralPreferenceKtKt.getSortType(context);
    }

    /** Whether hidden files and folders are listed. */
    public static boolean isShowHiddenFiles(Context context) {
        return PFAGeneralPreferenceKtKt.isHiddenFile(context);
    }

    /** Same as isShowHiddenFiles. */
    public static boolean getShowHiddenFiles(Context context) {
        return isShowHiddenFiles(context);
    }
}
