package com.github.barteksc.pdfviewer.scroll;

/**
 * Stand-in for android-pdf-viewer (not served here): the optional scroll handle; the stand-in view
 * shows none.
 */
public interface ScrollHandle {
}
