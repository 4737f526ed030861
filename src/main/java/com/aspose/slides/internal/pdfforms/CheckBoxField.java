/*
 * Produces a checkbox widget with two appearance streams: a bordered empty box and the same box
 * with a diagonal cross. Both are built once in the constructor from the field's size. When
 * written, the widget dictionary selects the initial state from the source element's enabled flag,
 * and both streams follow as separate objects.
 */
package com.aspose.slides.internal.pdfforms;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.pdfwriter.PdfPage;
import com.aspose.slides.internal.pdfwriter.PdfStreamWriter;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

public class CheckBoxField extends FormField {
    private boolean checked;
    /**
     * Despite the names, offState holds the box with the cross and is published under /On, while
     * onState holds the plain box and is published under /Off.
     */
    private XObjectForm offState;
    private XObjectForm onState;

    /**
     * Draws both diagonals of rect in black: top-left to bottom-right, then bottom-left to
     * top-right, each closed and stroked with s. A 12 by 12 box at the origin gives the segments
     * (0,0)-(12,12) and (0,12)-(12,0).
     */
    private static void writeCheckMark(PdfStreamWriter writer, RectangleF rect) {
        writer.writeRaw("0 G ");
        writer.writeReal(rect.getLeft());
        writer.writeSpace();
        writer.writeReal(rect.getTop());
        writer.writeRaw(" m ");
        writer.writeReal(rect.getRight());
        writer.writeSpace();
        writer.writeReal(rect.getBottom());
        writer.writeRaw(" l s ");
        writer.writeReal(rect.getLeft());
        writer.writeSpace();
        writer.writeReal(rect.getBottom());
        writer.writeRaw(" m ");
        writer.writeReal(rect.getRight());
        writer.writeSpace();
        writer.writeReal(rect.getTop());
        writer.writeRaw(" l s ");
    }

    @Override
    protected void writeAppearanceState(PdfWriter writer) {
        // /DV is written only for a checked box, so it is always /On when present.
        if (checked) {
            writer.writeNameValue("/DV", checked ? "/On" : "/Off");
        }
        writer.writeRaw("/AP");
        writer.beginDict();
        writer.writeRaw("/N");
        writer.beginDict();
        writer.writeToken("/Off");
        writer.writeToken(onState.getReference());
        writer.writeToken("/On");
        writer.writeToken(offState.getReference());
        writer.endDict();
        writer.endDict();
        // /AS picks which /N entry is shown initially.
        writer.writeNameValue("/AS", !checked ? "/Off" : "/On");
    }


    public CheckBoxField(PdfPage page, ScalarElement element) {
        super(page, element);
        // The source element's enabled flag becomes the initial checked state.
        checked = element.getEnabled();
        buildStates();
    }

    /**
     * Needs the rectangle set by the base constructor, because both boxes are placed at the origin
     * and sized from its width and height.
     */
    private void buildStates() {
        RectangleF rectangle = new RectangleF(0, 0, getRect().getWidth(), getRect().getHeight());

        this.onState = new XObjectForm(this.document);
        onState.setBBox(rectangle.cloneRect());
        onState.setContent(new ByteBufferStream());
        writeBackground(new PdfStreamWriter(onState.getContent()), onState.getBBox().cloneRect());

        this.offState = new XObjectForm(this.document);
        offState.setBBox(rectangle.cloneRect());
        offState.setContent(new ByteBufferStream());
        PdfStreamWriter writer = new PdfStreamWriter(offState.getContent());
        writeBackground(writer, rectangle.cloneRect());
        writeCheckMark(writer, rectangle.cloneRect());
    }

    @Override
    protected int getFieldType() {
        // Type code passed to PdfNameTables.fieldTypeName for /FT.
        return 0;
    }

    @Override
    protected void writeValue(PdfWriter writer) {
        offState.write(writer);
        onState.write(writer);
    }
}
