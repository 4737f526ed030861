package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's PresentationExporter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresentationExporter {
    public static void exportHtmlDocument(Presentation p0, Stream p1, HtmlOptions p2, InterruptionToken p3) {
        throw new UnsupportedOperationException("PresentationExporter.exportHtmlDocument is not available here");
    }
    public static void exportHtmlSlides(Presentation p0, Stream p1, int[] p2, HtmlOptions p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("PresentationExporter.exportHtmlSlides is not available here");
    }
    public static void exportSwfDocument(Presentation p0, Stream p1, SwfOptions p2, InterruptionToken p3) {
        throw new UnsupportedOperationException("PresentationExporter.exportSwfDocument is not available here");
    }
    public static void exportSwfSlides(Presentation p0, Stream p1, int[] p2, SwfOptions p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("PresentationExporter.exportSwfSlides is not available here");
    }
}
