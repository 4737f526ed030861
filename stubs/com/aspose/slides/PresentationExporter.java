/*
 * Each of the eight static export methods throws UnsupportedOperationException at once, without
 * reading its arguments or writing anything to the stream.
 */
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
    public static void exportPdfDocument(Presentation p0, Stream p1, PdfOptions p2, InterruptionToken p3) {
        throw new UnsupportedOperationException("PresentationExporter.exportPdfDocument is not available here");
    }
    public static void exportPdfSlides(Presentation p0, Stream p1, int[] p2, PdfOptions p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("PresentationExporter.exportPdfSlides is not available here");
    }
    public static void exportSwfDocument(Presentation p0, Stream p1, SwfOptions p2, InterruptionToken p3) {
        throw new UnsupportedOperationException("PresentationExporter.exportSwfDocument is not available here");
    }
    public static void exportSwfSlides(Presentation p0, Stream p1, int[] p2, SwfOptions p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("PresentationExporter.exportSwfSlides is not available here");
    }
    public static void exportTiffDocument(Presentation p0, Stream p1, TiffOptions p2, InterruptionToken p3) {
        throw new UnsupportedOperationException("PresentationExporter.exportTiffDocument is not available here");
    }
    public static void exportTiffSlides(Presentation p0, Stream p1, int[] p2, TiffOptions p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("PresentationExporter.exportTiffSlides is not available here");
    }
}
