package com.aspose.slides.internal.gzip;

/** Stand-in for the library's gzip header extra field (not in the tree): the callers only hold it in a GzipHeader. */
public class GzipExtraField {
}
