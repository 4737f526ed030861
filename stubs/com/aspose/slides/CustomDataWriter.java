package com.aspose.slides;

/** Stand-in for the library's CustomDataWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CustomDataWriter {
    /** Written from PresentationSaver: writes the presentation's tags into the document's programmable tags container. */
    public static void writeCustomData(ICustomData p0, com.aspose.slides.internal.records.ExtensionRecord p1) {
        throw new UnsupportedOperationException("CustomDataWriter.writeCustomData is not available here");
    }
}
