package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's PptWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PptWriter {
    public PptWriter(Presentation p0, int[] p1, InterruptionToken p2) {
    }
    public Object write(Stream p0, ISaveOptions p1) {
        throw new UnsupportedOperationException("PptWriter.write is not available here");
    }
    public static void writeCustomProperties(DocumentProperties p0, SummaryInformation p1) {
        throw new UnsupportedOperationException("PptWriter.writeCustomProperties is not available here");
    }
}
