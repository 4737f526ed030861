/*
 * Wraps a buffered content stream as a form XObject for widget appearances. Callers set the
 * bounding box and content first. On write, the buffered bytes are copied into the stream, and the
 * dictionary extras add the XObject type entries, the box, an optional matrix and the font
 * source's resources.
 */
package com.aspose.slides.internal.pdfforms;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

public class XObjectForm extends PdfStream {
    private final RectangleF bbox = RectangleF.Empty.cloneRect();
    private ByteBufferStream content;
    private PdfByteString matrix;

    @Override
    public void write(PdfWriter writer) {
        // Copies the content's length in bytes from its buffer before the base class writes the
        // stream object; content must already be set.
        writeBytes(content.getBuffer(), 0, (int) content.getLength());
        super.write(writer);
    }

    public final void setBBox(RectangleF value) {
        // Copies the value in, so later changes to the caller's rectangle leave the box unchanged.
        value.copyTo(bbox);
    }


    public final void setContent(ByteBufferStream value) {
        content = value;
    }

    public XObjectForm(PdfContext document) {
        super(document);
    }

    @Override
    public void writeExtras(PdfWriter writer) {
        super.writeExtras(writer);
        writer.writeNameValue("/Type", "/XObject");
        writer.writeNameValue("/Subtype", "/Form");
        writer.writeNamedInt("/FormType", 1);
        writer.writeNamedQuad("/BBox", bbox.cloneRect());
        if (matrix != null) {
            writer.writeNamedBox("/Matrix", matrix);
        }
        // Lists the document's font source under /Resources so the font names used by Tf in the
        // content can be found.
        document.getFontSource().writeFonts(writer, "/Resources");
    }

    public final RectangleF getBBox() {
        return bbox;
    }

    public final ByteBufferStream getContent() {
        return content;
    }
}
