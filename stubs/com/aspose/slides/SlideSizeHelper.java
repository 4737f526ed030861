package com.aspose.slides;

import com.aspose.slides.internal.records.FontMetrics;

/** Stand-in for the library's SlideSizeHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideSizeHelper {
    public static int toLastViewType(int p0) {
        throw new UnsupportedOperationException("SlideSizeHelper.toLastViewType is not available here");
    }
    public static void writeNotesSize(NotesSize p0, FontMetrics p1) {
        throw new UnsupportedOperationException("SlideSizeHelper.writeNotesSize is not available here");
    }
    public static void writeSlideSize(SlideSize p0, FontMetrics p1) {
        throw new UnsupportedOperationException("SlideSizeHelper.writeSlideSize is not available here");
    }
}
