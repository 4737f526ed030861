package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for a page object of the PDF writer (not in the tree): written from its callers in
 * internal.pdfforms, which place form fields on a page (size, reference, annotations). Written as
 * /Type /Page with its parent, /MediaBox, content stream and /Annots.
 */
public class PdfPage extends PdfObject {
    private final float width;
    private final float height;
    private final PdfStream contents;
    private final List<PdfObject> annotations = new List<PdfObject>();

    public PdfPage(PdfContext context, float width, float height) {
        super(context);
        this.width = width;
        this.height = height;
        this.contents = new PdfStream(context);
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final PdfStream getContents() {
        return contents;
    }

    public final void addAnnotation(PdfObject annotation) {
        annotations.addItem(annotation);
    }

    @Override
    public void write(PdfWriter writer) {
        writer.setEncryptor(findResourceEntry());
        writer.writeObjectHeader(this);
        writer.beginDict();
        writer.writeNameValue("/Type", "/Page");
        writer.writeNameValue("/Parent", document.getTextCompressionMode().getReference());
        writer.writeRaw("/MediaBox");
        writer.writeRealArray(new float[] { 0f, 0f, width, height });
        writer.writeNameValue("/Contents", contents.getReference());
        if (annotations.size() > 0) {
            writer.writeRaw("/Annots[");
            for (int i = 0; i < annotations.size(); i++) {
                writer.writeRaw(annotations.get_Item(i).getReference());
                writer.writeSpace();
            }
            writer.writeRaw("]");
        }
        writer.endDict();
        writer.writeEndObject();
        contents.write(writer);
    }
}
