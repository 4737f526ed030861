/*
 * Wires each settings row to a SettingsClickListener by its position in one id array and keeps the
 * auto-save switch in step with SettingsStore. Each time the screen resumes, refreshViews rereads
 * printer, print defaults, language, theme and studio quality from their preferences, then
 * refreshes the switch and cache size. getProtectedFiles and clearDirectory work as a pair: the
 * first gathers the absolute paths of print-history files and thumbnails, the second deletes a
 * directory tree while keeping those paths and any folder left non-empty.
 */
package com.garrenex.printer.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garrenex.printer.model.PrintJobRecord;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActionHandler;
import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.CalendarPdfRenderer;
import unnamed.FileTypeUtils;
import unnamed.ImageQuality;
import unnamed.LanguageHelper;
import unnamed.PrintHistoryManager;
import unnamed.SettingsClickListener;
import unnamed.SettingsStore;

/**
 * The settings screen: printer, print defaults, language, theme, studio quality, studio
 * auto-save, cache, troubleshooting, support, sharing, rating, privacy, setup guide, premium and
 * What's New. Each row is a SettingsClickListener action.
 */
public final class ActivitySetting extends AppBaseActivity {

    public Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_setting, null, false));
        setContentView(binding.root);

        // The index of each id is the action number given to SettingsClickListener, so reordering
        // or inserting ids changes what every later row does; ivBack sits at index 7.
        int[] rows = {R.id.rowPrinterSetup, R.id.rowPrintDefaults, R.id.rowLanguage, R.id.rowTheme, R.id.rowStudioQuality,
                R.id.rowAutoSave, R.id.rowClearCache, R.id.ivBack, R.id.rowTroubleshoot, R.id.rowSupport, R.id.rowShareApp,
                R.id.rowRateApp, R.id.rowPrivacy, R.id.rowSetupGuide, R.id.rowPremium, R.id.rowWhatsNew};
        for (int i = 0; i < rows.length; i++) {
            // Every id must exist in activity_setting, or findViewById returns null and this call
            // throws.
            binding.root.findViewById(rows[i]).setOnClickListener(new SettingsClickListener(this, i));
        }
        binding.switchRow.switchView.setOnCheckedChangeListener((button, checked) -> {
            // Stores the new state first, then runs handler 11 with it.
            SettingsStore.setAutoSaveEnabled(this, checked);
            new ActionHandler(11, this).invoke(checked);
        });
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(14, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume shows values changed in other screens when the user returns here.
        refreshViews();
    }

    /** Shows the stored auto-save switch state. */
    public final void refreshState() {
        boolean enabled = SettingsStore.isAutoSaveEnabled(this);
        // setChecked fires the listener from onCreate when the state changes, so this sync also
        // stores the value and runs that handler; comparing first avoids setting an unchanged
        // state.
        if (binding.switchRow.switchView.isChecked() != enabled) {
            binding.switchRow.switchView.setChecked(enabled);
        }
        binding.switchRow.subtitleView.setText(enabled ? R.string.msg_autosave_on : R.string.msg_autosave_off);
    }

    /** Fills the value line of every row from the stored settings. */
    public final void refreshViews() {
        String printer = CalendarPdfRenderer.getSavedPrinterName(this);
        binding.printerValue.setText(printer != null ? printer : getString(R.string.msg_no_printer_selected));
        SharedPreferences defaults = getSharedPreferences("pref_print_defaults", Context.MODE_PRIVATE);
        // With nothing stored this reads "A4 • Color".
        binding.printDefaultsValue.setText(defaults.getString("paper_size", "A4") + " \u2022 " + defaults.getString("color_mode", "Color"));
        binding.languageValue.setText(LanguageHelper.getCurrentLanguage(this).nativeName);
        int themeMode = getSharedPreferences("app_theme_prefs", Context.MODE_PRIVATE).getInt("theme_mode", 3);
        // Stored 1 shows light and 2 dark; the default 3 and any other value show the system
        // label.
        binding.themeValue.setText(themeMode == 1 ? R.string.theme_light : themeMode == 2 ? R.string.theme_dark : R.string.theme_system);
        String qualityKey = getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE).getString("key_global_studio_quality", "high");
        ImageQuality quality = ImageQuality.HIGH;
        for (ImageQuality value : ImageQuality.values()) {
            // No break, so the last case-insensitive match wins; a stored "HIGH" matches "high",
            // and an unknown key keeps HIGH.
            if (value.key.equalsIgnoreCase(qualityKey)) {
                quality = value;
            }
        }
        binding.qualityValue.setText(quality.labelRes);
        refreshState();
        refreshCacheSize();
    }

    /** Shows the size of the internal and external cache directories. */
    public final void refreshCacheSize() {
        long size = FileTypeUtils.getTotalSize(getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable, so only the
        // internal size is shown then.
        File external = getExternalCacheDir();
        if (external != null) {
            size += FileTypeUtils.getTotalSize(external);
        }
        binding.cacheValue.setText(FileTypeUtils.formatFileSize(size));
    }

    /**
     * Cache files that clearing keeps: the files and thumbnails of the print history, which the
     * Jobs tab still shows and reprints.
     */
    public final Set<String> getProtectedFiles() {
        Set<String> paths = new HashSet<>();
        List<PrintJobRecord> jobs = PrintHistoryManager.getPrintJobs(this);
        for (PrintJobRecord job : jobs) {
            // Stored as absolute paths because clearDirectory compares against getAbsolutePath of
            // each file.
            paths.add(new File(job.getFilePath()).getAbsolutePath());
            // Thumbnails may be absent; the file path itself is used without a null check.
            if (job.getThumbnailPath() != null) {
                paths.add(new File(job.getThumbnailPath()).getAbsolutePath());
            }
        }
        return paths;
    }

    /** Deletes everything under dir except the protected files (and the folders holding them). */
    public static void clearDirectory(File dir, Set paths) {
        File[] children = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, so there is
        // nothing to clear.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are cleared first, so a folder is removed only when nothing protected
                // is left in it.
                clearDirectory(child, paths);
                String[] left = child.list();
                if (left != null && left.length == 0) {
                    child.delete();
                }
            } else if (!paths.contains(child.getAbsolutePath())) {
                child.delete();
            }
        }
    }

    /** Views of activity_setting that show values. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView printerValue;
        public final TextView printDefaultsValue;
        public final TextView languageValue;
        public final TextView themeValue;
        public final TextView qualityValue;
        public final TextView cacheValue;
        public final SwitchRow switchRow;

        Binding(View root) {
            this.root = (LinearLayout) root;
            printerValue = root.findViewById(R.id.tvPrinterValue);
            printDefaultsValue = root.findViewById(R.id.tvPrintDefaultsValue);
            languageValue = root.findViewById(R.id.tvLanguageValue);
            themeValue = root.findViewById(R.id.tvThemeValue);
            qualityValue = root.findViewById(R.id.tvStudioQualityValue);
            cacheValue = root.findViewById(R.id.tvCacheValue);
            // The switch and its subtitle are looked up inside the rowAutoSave row rather than the
            // whole layout.
            switchRow = new SwitchRow(root.findViewById(R.id.rowAutoSave));
        }
    }

    /** The auto-save row: its switch and value line. */
    public static final class SwitchRow {
        public final SwitchMaterial switchView;
        public final TextView subtitleView;

        SwitchRow(View row) {
            switchView = row.findViewById(R.id.swAutoSave);
            subtitleView = row.findViewById(R.id.tvAutoSaveValue);
        }
    }
}
