package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metadata.DocumentMetadata;
import com.aspose.slides.internal.pdfforms.AcroForm;
import com.aspose.slides.internal.security.SecurityHandler;

/**
 * Stand-in for the PDF writer's document (not in the tree): written from its callers PdfContext,
 * ResourceVisitor, TilingPattern and pdf.PdfDocumentWriter. It owns the context, the catalog (with
 * its pages, outlines and forms), the /Info object and the document properties, and finish writes
 * the file: header, catalog and its dependents, /Info, the cross-reference table and the trailer.
 * Drawing page content (the content writer, renderer and painter that ResourceVisitor drives) is
 * not available here, and neither is encryption.
 */
public class PdfDocument {
    private final Stream stream;
    private final PdfOptions options;
    private final PdfContext context;
    private final PdfCatalog catalog;
    private final DocumentInfo infoObject;
    private final DocumentMetadata info = new DocumentMetadata();
    private final RenderStepList renderSteps = new RenderStepList();
    private SizeF pageSize = new SizeF();
    private boolean finished;
    private final PageContentWriter contentWriter = new PageContentWriter();
    private final ElementRenderer renderer = new ElementRenderer();
    private final ContentPainter painter = new ContentPainter();
    private RenderState renderState;

    public PdfDocument(Stream stream, PdfOptions options) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        }
        if (options == null) {
            throw new ArgumentNullException("options");
        }
        options.validate();
        if (options.hasPasswords()) {
            throw new UnsupportedOperationException("PDF encryption is not available here");
        }
        this.stream = stream;
        this.options = options;
        this.context = new PdfContext(this, options);
        this.catalog = new PdfCatalog(context);
        this.infoObject = new DocumentInfo(context);
    }

    public final PdfContext getContext() {
        return context;
    }

    public final PdfOptions getOptions() {
        return options;
    }

    public final AcroForm getAcroForm() {
        return catalog.getAcroForm();
    }

    /** Null: no security handler is made, since encryption is refused in the constructor. */
    public final SecurityHandler getSecurity() {
        return null;
    }

    public final ResourceManager getResourceManager() {
        return catalog.getPages().getResources();
    }

    public final PagesNode getPages() {
        return catalog.getPages();
    }

    public final RenderStepList getRenderSteps() {
        return renderSteps;
    }

    public final DocumentInfo getInfoSource() {
        return infoObject;
    }

    public final DocumentMetadata getInfo() {
        return info;
    }

    /** The document properties that are written to /Info and the XMP packet. */
    public final DocumentMetadata getProperties() {
        return info;
    }

    public final void setLanguageId(String languageId) {
        catalog.setLanguage(languageId);
    }

    public final PageContentWriter getContentWriter() {
        return contentWriter;
    }

    public final ElementRenderer getRenderer() {
        return renderer;
    }

    public final ContentPainter getPainter() {
        return painter;
    }

    public final RenderState getRenderState() {
        if (renderState == null) {
            renderState = new RenderState(options);
        }
        return renderState;
    }

    /** Ends the current page's content: drawing page content is not available here. */
    public final void flush() {
        throw new UnsupportedOperationException("drawing PDF page content is not available here");
    }

    public final SizeF getPageSize() {
        return pageSize;
    }

    public final void setPageSize(SizeF value) {
        pageSize = value;
    }

    public final void finish() {
        if (finished) {
            return;
        }
        finished = true;
        PdfWriter writer = new PdfWriter(stream);
        // The version named in the header is 1.4, the level of the entries written here (XMP
        // metadata, structure tree).
        writer.writeLine("%PDF-1.4");
        // A comment with bytes above 127 tells readers that the file is binary.
        writer.writeRaw("%");
        writer.writeBytes(new byte[] { (byte) 0xE2, (byte) 0xE3, (byte) 0xCF, (byte) 0xD3 }, 0, 4);
        writer.writeNewLine();
        catalog.write(writer);
        infoObject.write(writer);
        renderSteps.writeAll(writer);
        int xrefPosition = writer.writeXref();
        writer.writeLine("trailer");
        writer.beginDict();
        writer.writeNamedInt("/Size", writer.getObjectCount());
        writer.writeSpace();
        writer.writeNameValue("/Root", catalog.getReference());
        writer.writeSpace();
        writer.writeNameValue("/Info", infoObject.getReference());
        writer.endDict();
        writer.writeNewLine();
        writer.writeLine("startxref");
        writer.writeLine(Integer.toString(xrefPosition));
        writer.writeRaw("%%EOF");
        stream.flush();
    }
}
