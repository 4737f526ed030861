package com.aspose.slides.internal.pdf;

import com.aspose.slides.internal.export.InterruptionCallback;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pdfwriter.PdfDocument;

/**
 * Stand-in for the bridge from the slide exporter to internal.pdfwriter (not in the tree): written
 * from its caller SlideRangeExporter.writePdf. The session is the writer's PdfDocument (document
 * properties, language, and finish, which writes the file). Drawing a recorded slide (a
 * geometry4 SizedGroup, an Object here as geometry4 is not among the files built with this class) into page content is the renderer's part and is not available here.
 */
public class PdfDocumentWriter {
    private final PdfDocument session;

    public PdfDocumentWriter(Stream stream, PdfSettings settings) {
        this.session = new PdfDocument(stream, settings);
    }

    public final PdfDocument getSession() {
        return session;
    }

    public final void dispatch(Object node, InterruptionCallback callback) {
        if (callback != null) {
            callback.invoke();
        }
        throw new UnsupportedOperationException("drawing a slide's graphics into PDF page content is not available here");
    }

    public final void finish() {
        session.finish();
    }
}
