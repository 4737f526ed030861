package com.aspose.slides;

import com.aspose.slides.internal.opc.PresentationPartSorter;

/** Stand-in for the library's PptBinaryProperties class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PptBinaryProperties {
    public static boolean hasWriteProtection(PresentationPartSorter p0) {
        throw new UnsupportedOperationException("PptBinaryProperties.hasWriteProtection is not available here");
    }
    public static void readDocumentSummaryInto(PresentationPartSorter p0, DocumentProperties p1, PropertyContext p2) {
        throw new UnsupportedOperationException("PptBinaryProperties.readDocumentSummaryInto is not available here");
    }
    public static void readSummaryInto(PresentationPartSorter p0, DocumentProperties p1, PropertyContext p2) {
        throw new UnsupportedOperationException("PptBinaryProperties.readSummaryInto is not available here");
    }
    public static boolean verifyWriteProtection(PresentationPartSorter p0, String p1) {
        throw new UnsupportedOperationException("PptBinaryProperties.verifyWriteProtection is not available here");
    }
}
