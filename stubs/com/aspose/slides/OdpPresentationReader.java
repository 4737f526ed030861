package com.aspose.slides;

/** Stand-in for the library's OdpPresentationReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OdpPresentationReader {
    /** Reads the slides of a content part's office:body into the presentation (PresentationContentWriter.writeContent). */
    public static void read(Presentation p0, com.aspose.slides.internal.odf.BodyElement p1, OdpSlideContext p2) {
        throw new UnsupportedOperationException("OdpPresentationReader.read is not available here");
    }
}
