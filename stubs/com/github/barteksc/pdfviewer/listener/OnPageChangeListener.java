package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for android-pdf-viewer (not served here): told the shown page (from 0) and the count.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
