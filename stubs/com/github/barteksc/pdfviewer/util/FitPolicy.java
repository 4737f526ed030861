package com.github.barteksc.pdfviewer.util;

/**
 * Stand-in for android-pdf-viewer (not served here): which side of a page fills the view.
 */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
