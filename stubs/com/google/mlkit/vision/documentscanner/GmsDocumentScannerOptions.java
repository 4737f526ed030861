// Stand-in for the ML Kit document scanner (com.google.android.gms:play-services-mlkit-document-scanner), which no
// registry here serves: only the members the app calls. The scanner takes its pages from image files (see
// internal/ScannerStandInActivity).
package com.google.mlkit.vision.documentscanner;

/** What a scan may return: page limit, result formats, gallery import. */
public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;
    public static final int SCANNER_MODE_FULL = 1;
    public static final int SCANNER_MODE_BASE_WITH_FILTER = 2;
    public static final int SCANNER_MODE_BASE = 3;

    final int pageLimit;
    final boolean jpeg;
    final boolean pdf;
    final boolean galleryImportAllowed;
    final int scannerMode;

    GmsDocumentScannerOptions(Builder builder) {
        this.pageLimit = builder.pageLimit;
        this.jpeg = builder.jpeg;
        this.pdf = builder.pdf;
        this.galleryImportAllowed = builder.galleryImportAllowed;
        this.scannerMode = builder.scannerMode;
    }

    public static final class Builder {
        int pageLimit = Integer.MAX_VALUE;
        boolean jpeg = true;
        boolean pdf;
        boolean galleryImportAllowed;
        int scannerMode = SCANNER_MODE_FULL;

        public Builder setPageLimit(int pageLimit) {
            if (pageLimit < 1) {
                throw new IllegalArgumentException("Page limit must be at least 1");
            }
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setResultFormats(int format, int... moreFormats) {
            jpeg = false;
            pdf = false;
            add(format);
            for (int f : moreFormats) {
                add(f);
            }
            return this;
        }

        private void add(int format) {
            if (format == RESULT_FORMAT_JPEG) {
                jpeg = true;
            } else if (format == RESULT_FORMAT_PDF) {
                pdf = true;
            } else {
                throw new IllegalArgumentException("Unknown result format " + format);
            }
        }

        public Builder setGalleryImportAllowed(boolean allowed) {
            this.galleryImportAllowed = allowed;
            return this;
        }

        public Builder setScannerMode(int mode) {
            this.scannerMode = mode;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
