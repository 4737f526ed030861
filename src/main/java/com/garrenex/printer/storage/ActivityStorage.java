/*
 * Shows the storage summary. onCreate wires each type tile to open the file browser through
 * IntentFactory with a numeric list mode. The Downloads and internal storage tiles pass a FilePath
 * for their folder instead. onResume, when storage access is granted, launches a BackgroundTask3
 * on the IO dispatcher in the lifecycle scope, and the task reports back through
 * showStorageCounts. Because the scan runs on every resume, the counts are refreshed whenever the
 * user comes back to this screen.
 */
package com.garrenex.printer.storage;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.weldevex.nilesh.printfromanywhere.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppBaseActivity;
import unnamed.BackgroundTask3;
import com.garrenex.printer.model.FilePath;
import unnamed.IntentFactory;

/**
 * Device storage overview: how many images, PDFs, Word, PowerPoint and text files the device holds and what is in
 * Downloads; each tile opens that list in the file browser.
 */
public final class ActivityStorage extends AppBaseActivity {
    public static final int companionMarker = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // Each type tile passes its own list-mode number to openList.
        findViewById(R.id.llImages).setOnClickListener(v -> openList(3));
        findViewById(R.id.llPdf).setOnClickListener(v -> openList(1));
        findViewById(R.id.llWord).setOnClickListener(v -> openList(4));
        findViewById(R.id.llPpt).setOnClickListener(v -> openList(5));
        findViewById(R.id.llTxt).setOnClickListener(v -> openList(2));
        findViewById(R.id.llDownloads).setOnClickListener(v -> {
            // The public Downloads folder is resolved on every tap. Its directory name and
            // absolute path form the FilePath the browser opens.
            java.io.File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            startActivity(IntentFactory.create(this, 7, new FilePath(downloads.getName(), downloads.getAbsolutePath())));
        });
        findViewById(R.id.llInternal).setOnClickListener(v -> {
            java.io.File root = Environment.getExternalStorageDirectory();
            // The storage root is labelled with a localized string instead of its own directory
            // name.
            startActivity(IntentFactory.create(this, 8, new FilePath(getString(R.string.internal_storage), root.getAbsolutePath())));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without access no scan runs, and the counts keep whatever the layout or an earlier scan
        // put there.
        if (checkPermissionStorage()) {
            // The lifecycle scope cancels the scan when the activity is destroyed. The IO
            // dispatcher keeps the file walk off the main thread.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new BackgroundTask3(this, null, 5));
        }
    }

    /**
     * No FilePath is passed, so the browser gets only the list mode.
     */
    public void openList(int fileType) {
        startActivity(IntentFactory.create(this, fileType, null));
    }

    /** Called by the storage scan (BackgroundTask3 kind 5) on the main thread. */
    public void showStorageCounts(int images, int pdfs, int words, int ppts, int txts, int downloads) {
        ((TextView) findViewById(R.id.tvImagesCount)).setText(String.valueOf(images));
        ((TextView) findViewById(R.id.tvPdfCount)).setText(String.valueOf(pdfs));
        ((TextView) findViewById(R.id.tvWordCount)).setText(String.valueOf(words));
        ((TextView) findViewById(R.id.tvPptCount)).setText(String.valueOf(ppts));
        ((TextView) findViewById(R.id.tvTxtCount)).setText(String.valueOf(txts));
        ((TextView) findViewById(R.id.tvDownloadsCount)).setText(String.valueOf(downloads));
    }
}
