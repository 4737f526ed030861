package com.aspose.slides;

import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's FormatDetector class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FormatDetector {
    public static void applySummaryStreams(DocumentProperties p0, SummaryInformation p1) {
        throw new UnsupportedOperationException("FormatDetector.applySummaryStreams is not available here");
    }
    public static void detectFlags(Stream p0, boolean[] p1, boolean[] p2, boolean[] p3) {
        throw new UnsupportedOperationException("FormatDetector.detectFlags is not available here");
    }
    public static boolean isBinaryPresentation(CompoundFileWriter p0) {
        throw new UnsupportedOperationException("FormatDetector.isBinaryPresentation is not available here");
    }
    public static boolean isFlatXmlStream(Stream p0) {
        throw new UnsupportedOperationException("FormatDetector.isFlatXmlStream is not available here");
    }
    public static boolean isPasswordProtectedStorage(CompoundFileWriter p0) {
        throw new UnsupportedOperationException("FormatDetector.isPasswordProtectedStorage is not available here");
    }
    public static CompoundFileWriter openCompoundFile(Stream p0) {
        throw new UnsupportedOperationException("FormatDetector.openCompoundFile is not available here");
    }
}
