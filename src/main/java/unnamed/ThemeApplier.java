/*
 * Turns a stored theme number into an AppCompat night mode and installs it as the process-wide
 * default, so AppCompat activities take it up.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the saved app theme (app_theme_prefs/theme_mode): 1 light, 2 dark, anything else follows
 * the system.
 */
public final class ThemeApplier {
    private ThemeApplier() {
    }

    public static void apply(Context context, int themeMode) {
        int nightMode;
        if (themeMode == 1) {
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        } else if (themeMode == 2) {
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        // Setting the default night mode affects every AppCompat activity of the process, and
        // already started ones may be recreated.
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
