package com.aspose.slides.internal.svg2;

/** Stand-in for the library's error for an unsupported metafile record; its flag tells SvgParser to return a partial document instead of failing (not in the tree): written from its callers under com/aspose. */
public class UnsupportedMetafileRecordException extends com.aspose.slides.exceptions.Exception {
    /** When set, SvgParser keeps what it built before an error instead of throwing. */
    public static boolean ignoreErrors;
}
