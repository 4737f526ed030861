/*
 * A picked document is copied into the cache and passed, behind a modal progress dialog, to the
 * split screen's file callback. loadPdf then counts the pages on a worker thread, and
 * onPagesLoaded stores the count. The pages text is parsed again on every edit and once more after
 * loading, so selectedPages follows both the text and the current page count. The split button
 * turns on only when a file is selected and at least one page is chosen.
 */
package com.garrenex.printer.pdftools;

import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.util.LinkedHashSet;

import unnamed.AppBaseActivity;
import unnamed.CompatHelper;
import unnamed.VariantHolder;
import unnamed.FileTypeUtils;
import unnamed.PdfSplitBinding;
import unnamed.UiActionTask;

/** Extracts chosen pages ("1-3, 5") of a PDF into a new file (Split_<name>_<time>.pdf). */
public final class ActivityPdfSplit extends AppBaseActivity {
    public PdfSplitBinding binding;
    public File selectedFile;
    /**
     * Stays 0 until a document's pages are counted, and page ranges are checked against it.
     */
    public int pageCount;
    /** Zero-based indexes of the pages to extract, in the order typed. */
    public final LinkedHashSet<Integer> selectedPages = new LinkedHashSet<>();

    public final ActivityResultLauncher<String[]> pickLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onPdfPicked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PdfSplitBinding(getLayoutInflater().inflate(R.layout.activity_pdf_split, null, false));
        setContentView(binding.root);
        binding.backButton.setOnClickListener(v -> finish());
        binding.selectCard.setOnClickListener(v -> pickLauncher.launch(new String[]{"application/pdf"}));
        binding.splitButton.setOnClickListener(v -> new UiActionTask(11, this).invoke());
        binding.pagesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit parses the whole text again and rebuilds the selection.
                updateSelection(s.toString());
            }
        });
        // Starts with an empty selection, so the split button begins disabled.
        updateSelection("");
    }

    public void onPdfPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        File file = CompatHelper.importToCache(this, uri);
        if (file == null) {
            FileTypeUtils.showToast(this, getString(R.string.msg_failed_open_pdf_2));
            return;
        }
        // The split screen's file callback checks the file, asks for a password when needed, selects it and loads
        // its pages (loadPdf) behind the progress dialog.
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(this);
        dialog.setMessage(getString(R.string.progress_loading_pdf_pages));
        // The dialog can't be cancelled and stays up until loadPdf dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        new VariantHolder(0, dialog, this).onFileSelected(file);
    }

    /** Counts the pages of a chosen file off the main thread, then shows them and closes the dialog. */
    public void loadPdf(File file, android.app.ProgressDialog dialog) {
        new Thread(() -> {
            int count = countPages(file);
            runOnUiThread(() -> {
                // The dialog is dismissed only if it is still showing, because it may already be
                // gone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                onPagesLoaded(count);
            });
        }).start();
    }

    /**
     * Any failure, such as a file the renderer can't open, gives 0 pages instead of throwing.
     */
    public static int countPages(File file) {
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            return renderer.getPageCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void onPagesLoaded(int count) {
        pageCount = count;
        binding.pageCountText.setText(getString(R.string.lbl_total_pages, count));
        // The text typed before loading is checked again against the real page count, so with
        // "1-3, 5" on a 4-page file, pages 0 to 2 are kept and 5 is dropped.
        updateSelection(binding.pagesInput.getText().toString());
    }

    /** Reads "1-3, 5" into selectedPages (pages outside the document are left out). */
    public void updateSelection(String text) {
        selectedPages.clear();
        selectedPages.addAll(CompatHelper.parsePageRanges(text, pageCount));
        // Both a selected file and a non-empty selection are needed, so text that names no page
        // inside the document disables the button.
        binding.splitButton.setEnabled(selectedFile != null && !selectedPages.isEmpty());
    }
}
