/*
 * Hosts the file list screen. onCreate inflates the binding, wires every header button to a
 * SelectionClickListener told apart by an index, and feeds search input to a MultiTextWatcher. On
 * a fresh start it creates a FileListFragment carrying the list mode and an optional folder path
 * from the Intent. After recreation it takes the fragment the fragment manager restored. In both
 * cases the fragment's activityHolder is pointed at this instance.
 */
package com.garrenex.printer.storage;

import android.os.Bundle;

import com.weldevex.nilesh.printfromanywhere.R;

import unnamed.ActivityFileBinding;
import unnamed.AppBaseActivity;
import unnamed.FileListFragment;
import unnamed.MultiTextWatcher;
import unnamed.SelectionClickListener;

/**
 * The file browser: hosts a FileListFragment for one list mode ("FileType": PDF, documents, images, a folder...)
 * with the header bars for browsing, selecting and searching.
 */
public final class ActivityFile extends AppBaseActivity {
    public static final int initMarker = 0;
    public static final int companionMarker = 0;

    public ActivityFileBinding binding;
    public FileListFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityFileBinding(getLayoutInflater().inflate(R.layout.activity_file, null, false));
        setContentView(binding.root);
        // One listener class serves every header button; the second argument picks the action it
        // runs.
        binding.backButton.setOnClickListener(new SelectionClickListener(this, 0));
        binding.closeSelectionButton.setOnClickListener(new SelectionClickListener(this, 1));
        binding.closeSearchButton.setOnClickListener(new SelectionClickListener(this, 2));
        binding.searchButton.setOnClickListener(new SelectionClickListener(this, 3));
        binding.viewModeButton.setOnClickListener(new SelectionClickListener(this, 4));
        binding.selectAllIcon.setOnClickListener(new SelectionClickListener(this, 5));
        binding.selectRangeIcon.setOnClickListener(new SelectionClickListener(this, 6));
        binding.invertIcon.setOnClickListener(new SelectionClickListener(this, 7));
        binding.searchInput.addTextChangedListener(new MultiTextWatcher(3, this));

        if (savedInstanceState == null) {
            fragment = new FileListFragment();
            Bundle args = new Bundle();
            // Without a FileType extra the list mode defaults to 1. The path extra may be absent
            // and then stays null.
            args.putInt("FileType", getIntent().getIntExtra("FileType", 1));
            args.putString("KeyModelPath", getIntent().getStringExtra("KeyModelPath"));
            fragment.setArguments(args);
            fragment.activityHolder = this;
            // commitNow attaches the fragment synchronously, so it is already in the container
            // when onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.flFileContainer, fragment).commitNow();
        } else {
            // The framework has already restored the fragment into the container. Creating a new
            // one here would replace it and discard its restored state.
            fragment = (FileListFragment) getSupportFragmentManager().findFragmentById(R.id.flFileContainer);
        }
        // findFragmentById returns null when nothing sits in the container. Only a found fragment
        // gets the link to this new activity instance.
        if (fragment != null) {
            fragment.activityHolder = this;
        }
    }
}
