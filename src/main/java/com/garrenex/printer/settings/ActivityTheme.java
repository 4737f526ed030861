/*
 * Offers three theme rows whose positions map to stored modes 1, 2 and 3, with one check mark per
 * row. A tap stores the mode, redraws the marks and applies the theme at once; opening the screen
 * only redraws the marks from the stored value.
 */
package com.garrenex.printer.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;

import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.ThemeApplier;

/**
 * App theme picker: light, dark or follow the system (prefs "app_theme_prefs", "theme_mode" 1, 2,
 * 3), applied at once with ThemeApplier.
 */
public final class ActivityTheme extends AppBaseActivity {

    /**
     * ROWS and CHECKS are parallel: index i is mode i + 1 in both.
     */
    private static final int[] ROWS = {R.id.rowThemeLight, R.id.rowThemeDark, R.id.rowThemeSystem};
    private static final int[] CHECKS = {R.id.ivCheckLight, R.id.ivCheckDark, R.id.ivCheckSystem};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        findViewById(R.id.ivBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        for (int i = 0; i < ROWS.length; i++) {
            int mode = i + 1;
            findViewById(ROWS[i]).setOnClickListener(v -> selectTheme(mode));
        }
        showSelection(getSharedPreferences("app_theme_prefs", Context.MODE_PRIVATE).getInt("theme_mode", 3));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(17, this));
    }

    private void selectTheme(int mode) {
        getSharedPreferences("app_theme_prefs", Context.MODE_PRIVATE).edit().putInt("theme_mode", mode).apply();
        showSelection(mode);
        ThemeApplier.apply(getApplicationContext(), mode);
    }

    private void showSelection(int mode) {
        for (int i = 0; i < CHECKS.length; i++) {
            // Stored 2 shows index 1, the dark mark; a value outside 1 to 3, such as 0, shows the
            // system mark, matching the label the settings screen gives it.
            findViewById(CHECKS[i]).setVisibility(i + 1 == mode || (i == 2 && (mode < 1 || mode > 3)) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
