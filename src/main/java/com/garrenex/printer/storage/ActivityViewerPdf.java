/*
 * Opens one PDF from the Intent's Uri. resolveFile yields a local file, and a missing or empty
 * file ends the screen. An encrypted file first goes through a password dialog whose
 * DialogActionFunction carries the file on. displayPdf loads the file into CustomPdfViewer and
 * finishes when no pages come out, otherwise it sets the page counter. Print, details and share
 * all build on pdfFile, through toCustomFile or pdfUri.
 */
package com.garrenex.printer.storage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.garrenex.pdf.core.CustomPdfViewer;
import com.garrenex.printer.model.CustomFile;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import unnamed.ActionHandler;
import unnamed.Analytics;
import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.CompatHelper;
import unnamed.DialogActionFunction;
import unnamed.FileTypeUtils;
import unnamed.PrintLayoutUtils;
import unnamed.ValueHolder2;

/**
 * The app's PDF viewer: pages one under another, a page counter, file details (with "open location"), share and
 * print. Opened with a file or content Uri; a password-protected file asks for its password first.
 */
public final class ActivityViewerPdf extends AppBaseActivity {
    public static final int code = 0;
    public static final int launchCode = 0;
    public static final int stableMarker = 0;

    /**
     * Set only once the file exists and is non-empty. print and the menu check it for null,
     * because an early finish leaves it unset.
     */
    public File pdfFile;
    /**
     * Always a FileProvider Uri of pdfFile, even when the Intent carried a file Uri, so sharing
     * can grant read access through the provider.
     */
    public Uri pdfUri;
    /** Full-screen reading: the header is hidden; back leaves this mode first. */
    public boolean modeActive;
    public View header;
    public TextView titleView;
    public TextView pageCountView;
    public CustomPdfViewer pdfViewer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer_pdf);
        header = findViewById(R.id.llHeader);
        titleView = findViewById(R.id.tvTitle);
        pageCountView = findViewById(R.id.tvPageCount);
        pdfViewer = findViewById(R.id.pdfViewer);
        findViewById(R.id.ivBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.ivPrint).setOnClickListener(v -> print());
        findViewById(R.id.ivMore).setOnClickListener(this::showMenu);
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(19, this));
        // Installed before any file loads, so page events from the first load already reach this
        // activity.
        pdfViewer.pdfSession = new ActionHandler(13, this);
        // The listener is a Kotlin function type, so the lambda returns Unit.INSTANCE.
        pdfViewer.setOnSingleTapListener(() -> {
            setModeActive(!modeActive);
            return Unit.INSTANCE;
        });

        File file = resolveFile(getIntent().getData());
        // Zero length is rejected too. For example, an empty content stream still creates an empty
        // cache copy, and that copy would pass the exists check.
        if (file == null || !file.exists() || file.length() == 0L) {
            FileTypeUtils.showToast(this, getString(R.string.file_not_found_try_again));
            finish();
            return;
        }
        pdfFile = file;
        pdfUri = FileProvider.getUriForFile(this, getPackageName(), file);
        titleView.setText(file.getName());
        // The dialog's cancel action finishes the screen, so a protected file is never shown
        // without its password being handled first.
        if (CompatHelper.isEncryptedPdf(file)) {
            Analytics.showPasswordDialog(this, file.getName(), new DialogActionFunction(6, this, file), () -> {
                finish();
                return Unit.INSTANCE;
            }, null, null);
        } else {
            displayPdf(file, false);
        }
    }

    /** A file Uri is used in place; other content is copied into the cache first. */
    public File resolveFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            if (input == null) {
                return null;
            }
            String name = uri.getLastPathSegment() == null ? "document.pdf" : new File(uri.getLastPathSegment()).getName();
            // The ".pdf" check ignores case. A segment "report" becomes the cache file
            // "DOC_report.pdf", while "Scan.PDF" stays "DOC_Scan.PDF". The same name overwrites an
            // earlier copy.
            if (!name.toLowerCase().endsWith(".pdf")) {
                name = name + ".pdf";
            }
            File copy = new File(getCacheDir(), "DOC_" + name);
            try (FileOutputStream output = new FileOutputStream(copy)) {
                ByteStreamsKt.copyTo(input, output, 8192);
            }
            return copy;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void displayPdf(File file, boolean unlocked) {
        try {
            CustomPdfViewer.loadPdf(pdfViewer, file);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Zero pages covers both a failed load and a file without pages, and both end the screen.
        if (pdfViewer.getTotalPages() == 0) {
            FileTypeUtils.showToast(this, getString(R.string.msg_failed_open_pdf_2));
            finish();
            return;
        }
        // Shows the counter for page index 0, which displays as page 1.
        handleAction(0);
    }

    /** Page changes arrive here (through ActionHandler 13): the counter shows "page / total". */
    public void handleAction(int page) {
        // The page index is zero-based. Index 4 of a 12-page file shows 5 and 12.
        pageCountView.setText(getString(R.string.page_count_format, page + 1, pdfViewer.getTotalPages()));
    }

    public void setModeActive(boolean active) {
        modeActive = active;
        header.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    public CustomFile toCustomFile() {
        File file = pdfFile;
        // The record comes straight from the file on disk. The name fills both name arguments, and
        // the type is fixed to pdf because this viewer holds only PDFs.
        return new CustomFile(file.getName(), file.getName(), "pdf", "application/pdf", file.lastModified(), file.length(),
                file.getAbsolutePath(), true, false, true, false, "");
    }

    public void print() {
        // pdfFile is null when onCreate finished before loading, and then print does nothing.
        if (pdfFile != null) {
            startActivity(PrintLayoutUtils.createOpenFileIntent(this, toCustomFile(), false, 0));
        }
    }

    public void showMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenu().add(0, 1, 0, R.string.str_details);
        menu.getMenu().add(0, 2, 1, R.string.btn_share);
        menu.setOnMenuItemClickListener(item -> {
            if (pdfFile == null) {
                // Returning false leaves the click unhandled when no file was loaded.
                return false;
            }
            if (item.getItemId() == 1) {
                // Item 1 opens the details dialog, and any other item, here only 2, shares the
                // PDF.
                showDetailSingleDialog(toCustomFile(), new ValueHolder2(0, this));
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                // pdfUri comes from FileProvider, and the read-grant flag lets the receiving app
                // open it.
                intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.btn_share_pdf)));
            }
            return true;
        });
        menu.show();
    }
}
