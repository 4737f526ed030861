/*
 * Keeps the picked PDFs in files, which the adapter displays, the drag helper reorders and merge
 * reads front to back. onPdfsPicked copies each picked document into the cache and keeps only
 * readable, non-empty, unencrypted ones, then refreshFileList syncs the list, empty text and merge
 * button. merge snapshots the list and runs PDFBox on a worker thread, then returns to the main
 * thread to hide the progress and either open ActivityPdfResult or show a toast.
 */
package com.garrenex.printer.pdftools;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import unnamed.AppBaseActivity;
import unnamed.CompatHelper;
import unnamed.FileTypeUtils;
import unnamed.MixedListAdapter;
import unnamed.PdfMergeBinding;

/**
 * Merges two or more PDFs, in the order of the list (drag the handle to reorder), into Merged_<time>.pdf in
 * Documents/PrintFromAnywhere/PDF_Tools, then opens the result screen.
 */
public final class ActivityPdfMerge extends AppBaseActivity {
    public PdfMergeBinding binding;
    /**
     * The list order is the merge order, and adapter positions index straight into this list, so
     * every change must be followed by a notify call.
     */
    public final ArrayList<File> files = new ArrayList<>();
    public MixedListAdapter adapter;
    public ItemTouchHelper touchHelper;

    public final ActivityResultLauncher<String[]> pickLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), this::onPdfsPicked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PdfMergeBinding(getLayoutInflater().inflate(R.layout.activity_pdf_merge, null, false));
        setContentView(binding.root);
        binding.backButton.setOnClickListener(v -> finish());
        binding.addButton.setOnClickListener(v -> pickLauncher.launch(new String[]{"application/pdf"}));
        binding.mergeButton.setOnClickListener(v -> merge());
        // Drag flags allow only up and down moves, and swipe flags are 0, so rows can't be swiped
        // away and onSwiped does nothing.
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                // A holder that is being detached reports a negative position, and swapping with
                // it would throw.
                if (fromPosition < 0 || toPosition < 0) {
                    return false;
                }
                // Each onMove call is a step to a neighbouring row, so swapping the two entries
                // moves the dragged file one place at a time, as in [A,B,C] to [B,A,C].
                Collections.swap(files, fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        // The first callback removes the file at the tapped row, and the second starts a drag from
        // the row's handle.
        adapter = new MixedListAdapter(this, position -> {
            int index = (Integer) position;
            // The index is checked again because the position can be stale after earlier removals.
            if (index >= 0 && index < files.size()) {
                files.remove(index);
                refreshFileList();
            }
            return Unit.INSTANCE;
        }, holder -> {
            touchHelper.startDrag((RecyclerView.ViewHolder) holder);
            return Unit.INSTANCE;
        });
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        touchHelper.attachToRecyclerView(binding.fileList);
        refreshFileList();
    }

    public void onPdfsPicked(List<Uri> uris) {
        for (Uri uri : uris) {
            File file = CompatHelper.importToCache(this, uri);
            // Bad picks are skipped one by one with a toast each, so picking three files with one
            // encrypted adds two.
            if (file == null || file.length() == 0L || CompatHelper.isEncryptedPdf(file)) {
                FileTypeUtils.showToast(this, getString(R.string.msg_failed_open_pdf));
                continue;
            }
            files.add(file);
        }
        refreshFileList();
    }

    public void refreshFileList() {
        adapter.notifyDataSetChanged();
        binding.emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        // A merge needs at least two sources, so with one file the button stays disabled.
        binding.mergeButton.setEnabled(files.size() >= 2);
    }

    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
        // The button state follows the current list, which may have changed while the merge ran.
        binding.mergeButton.setEnabled(files.size() >= 2);
    }

    public void merge() {
        if (files.size() < 2) {
            return;
        }
        binding.progress.setVisibility(View.VISIBLE);
        binding.mergeButton.setEnabled(false);
        // The worker thread reads this copy, so removing or reordering rows during the merge
        // doesn't change what it merges.
        List<File> sources = new ArrayList<>(files);
        new Thread(() -> {
            File output = null;
            try {
                File dir = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                        "PrintFromAnywhere"), "PDF_Tools");
                // When the public folder can't be created or written, the output goes to the app's
                // own external Documents folder.
                dir.mkdirs();
                if (!dir.canWrite()) {
                    dir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                }
                String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                File target = new File(dir, "Merged_" + stamp + ".pdf");
                PDFMergerUtility merger = new PDFMergerUtility();
                for (File source : sources) {
                    merger.addSource(source);
                }
                merger.setDestinationFileName(target.getAbsolutePath());
                // Temp-file-only memory makes PDFBox buffer the merge in temporary files instead
                // of main memory.
                merger.mergeDocuments(MemoryUsageSetting.setupTempFileOnly());
                // A result counts only if the file exists and has bytes, and anything else, thrown
                // or not, ends in the failure toast.
                if (target.exists() && target.length() > 0L) {
                    output = target;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            File result = output;
            runOnUiThread(() -> {
                hideProgress();
                if (result != null) {
                    ActivityPdfResult.start(this, result.getAbsolutePath(), getString(R.string.title_pdf_merge_complete));
                } else {
                    FileTypeUtils.showToast(this, getString(R.string.msg_failed_open_pdf));
                }
            });
        }).start();
    }
}
