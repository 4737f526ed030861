// Stand-in for the ML Kit document scanner (not served here): only the members the app calls.
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import com.google.mlkit.vision.documentscanner.internal.ScannerStandInActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The pages (JPEG files) and the optional PDF of a finished scan. */
public final class GmsDocumentScanningResult {
    private final List<Page> pages;
    private final Pdf pdf;

    private GmsDocumentScanningResult(List<Page> pages, Pdf pdf) {
        this.pages = pages;
        this.pdf = pdf;
    }

    /** Reads the result of the scan activity; null when the intent carries none. */
    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        ArrayList<Uri> pageUris = intent.getParcelableArrayListExtra(ScannerStandInActivity.EXTRA_RESULT_PAGES);
        Uri pdfUri = intent.getParcelableExtra(ScannerStandInActivity.EXTRA_RESULT_PDF);
        if (pageUris == null && pdfUri == null) {
            return null;
        }
        List<Page> pages = null;
        if (pageUris != null) {
            pages = new ArrayList<>();
            for (Uri uri : pageUris) {
                pages.add(new Page(uri));
            }
            pages = Collections.unmodifiableList(pages);
        }
        Pdf pdf = pdfUri == null ? null
                : new Pdf(pdfUri, intent.getIntExtra(ScannerStandInActivity.EXTRA_RESULT_PDF_PAGES, 0));
        return new GmsDocumentScanningResult(pages, pdf);
    }

    /** The page images, or null when JPEG was not requested. */
    public List<Page> getPages() {
        return pages;
    }

    /** The PDF of all pages, or null when PDF was not requested. */
    public Pdf getPdf() {
        return pdf;
    }

    public static final class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }

    public static final class Pdf {
        private final Uri uri;
        private final int pageCount;

        Pdf(Uri uri, int pageCount) {
            this.uri = uri;
            this.pageCount = pageCount;
        }

        public Uri getUri() {
            return uri;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
