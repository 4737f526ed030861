/*
 * Builds the setup guide list: onCreate loads every guide through PrintGuide.Companion.getGuides,
 * keeps one SetupGuideAdapter in the public adapter field and attaches it to a vertical
 * RecyclerView. The search watcher is handed this activity and is attached only after the adapter
 * field is set.
 */
package com.garrenex.printer.setup;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.printer.model.PrintGuide;
import com.weldevex.nilesh.printfromanywhere.R;

import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.MultiTextWatcher;

/** Printer setup guides, one per brand (assets/printer_setup_guides.json), with a search; a tap opens its steps. */
public final class ActivitySetupGuide extends AppBaseActivity {

    /** The guide list with its search filter (MultiTextWatcher 9); see unnamed.SetupGuideAdapter. */
    public unnamed.SetupGuideAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_guide);
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(15, this));
        // The back arrow goes through the dispatcher instead of calling finish, so the
        // BackPressHandler registered above handles it just like the system back gesture.
        findViewById(R.id.ivBack).setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        RecyclerView list = findViewById(R.id.rvGuides);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new unnamed.SetupGuideAdapter(this, PrintGuide.Companion.getGuides(this));
        list.setAdapter(adapter);
        ((EditText) findViewById(R.id.etSearchGuide)).addTextChangedListener(new MultiTextWatcher(9, this));
    }
}
