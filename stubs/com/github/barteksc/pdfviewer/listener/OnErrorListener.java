package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for android-pdf-viewer (not served here): told why a document could not be opened.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
