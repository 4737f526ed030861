/*
 * Shows the steps of one guide. onCreate reads the guide as JSON from the launching Intent and
 * parses it with Gson, finishing at once when the extra is missing or cannot be parsed. Otherwise
 * the title goes to the header and the steps to an EditorOptionsAdapter list. The add-printer
 * button opens an address input dialog whose result goes to an ActionHandler bound to this
 * activity.
 */
package com.garrenex.printer.setup;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.printer.model.PrintGuide;
import com.google.gson.Gson;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;

import unnamed.ActionHandler;
import unnamed.Analytics;
import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.EditorOptionsAdapter;

/**
 * The steps of one brand's setup guide (the guide comes as JSON in EXTRA_GUIDE). The printer can
 * be saved by its address from here.
 */
public final class ActivitySetupGuideStep extends AppBaseActivity {
    /**
     * Intent extra key. The caller must put the guide here serialized as JSON, since onCreate
     * reads it back with Gson into a PrintGuide.
     */
    public static final String EXTRA_GUIDE = "extra_guide";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_guide_step);
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(16, this));
        findViewById(R.id.ivBack).setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        PrintGuide guide = null;
        String json = getIntent().getStringExtra(EXTRA_GUIDE);
        if (json != null) {
            try {
                guide = new Gson().fromJson(json, PrintGuide.class);
            } catch (Exception ignored) {
                // Malformed JSON ends up in the same finish as a missing extra.
                guide = null;
            }
        }
        if (guide == null) {
            // Returning after finish keeps the rest of onCreate from using a null guide.
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tvGuideTitle)).setText(guide.getTitle());
        RecyclerView list = findViewById(R.id.rvSteps);
        list.setLayoutManager(new LinearLayoutManager(this));
        // A guide whose steps list is null shows an empty list instead of failing.
        list.setAdapter(new EditorOptionsAdapter(this, guide.getSteps() != null ? guide.getSteps() : new ArrayList<>()));

        findViewById(R.id.btnAddPrinter).setOnClickListener(view -> Analytics.showPrinterInputDialog(this,
                getString(R.string.dialog_add_printer_ip_title), getString(R.string.dialog_add_printer_ip_desc), null,
                "", getString(R.string.str_save), getString(R.string.cancel), new ActionHandler(12, this), 16));
    }
}
