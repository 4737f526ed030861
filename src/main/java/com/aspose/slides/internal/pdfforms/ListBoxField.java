/*
 * Produces a list box widget from a text label: the label's lines become the options and its line
 * index becomes the selection. The constructor first widens the field rectangle, then renders an
 * appearance stream that shows only the selected option in black over a bordered background. When
 * written, the widget lists all options, the selected value and a default appearance, and the
 * stream follows as its own object.
 */
package com.aspose.slides.internal.pdfforms;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.pdf.font.FontBase;
import com.aspose.slides.internal.pdfwriter.PdfPage;
import com.aspose.slides.internal.pdfwriter.PdfStreamWriter;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

public class ListBoxField extends FormField {
    private XObjectForm stream;
    private final List<String> options;
    /**
     * Must be a valid index into options, because both /V and the appearance stream read that
     * line.
     */
    private final int selectedIndex;
    private final FontInfo font;
    private final Color2 fontColor = Color2.Black;

    @Override
    protected int getFlags() {
        return (0x1 << 17) | super.getFlags();
    }

    @Override
    protected void writeAppearanceState(PdfWriter writer) {
        writer.writeRaw("/Opt [");
        {
            for (int i = 0, k = options.size(); i < k; ++i) {
                String current = options.get_Item(i);

                writer.writeHexString(current);
                writer.writeSpace();
            }
        }
        writer.writeRaw("]");
        writer.writeKeyValueHex("/V", options.get_Item(selectedIndex));
        writer.writeStringValue("/DA", getFontSetup(font, fontColor), false);
        writer.writeRaw("/AP");
        writer.beginDict();
        writer.writeToken("/N");
        // Only a normal appearance is given: the stream built in the constructor.
        writer.writeRaw(stream.getReference());
        writer.endDict();
    }


    public ListBoxField(PdfPage page, TextLabel label) {
        super(page, label);
        this.selectedIndex = label.getLineIndex();
        this.options = label.getLines();
        this.font = label.getFont();
        // computeRect must run before buildAppearance, because the appearance box is sized from
        // the widened rectangle.
        computeRect();
        buildAppearance();
    }

    private void buildAppearance() {
        stream = new XObjectForm(this.document);
        stream.setBBox(new RectangleF(0, 0, getRect().getWidth(), getRect().getHeight()));
        stream.setContent(buildStream());
    }

    private ByteBufferStream buildStream() {
        ByteBufferStream buffer = new ByteBufferStream();
        PdfStreamWriter writer = new PdfStreamWriter(buffer);
        writeBackground(writer, stream.getBBox().cloneRect());
        beginTextMarker(writer);
        writeColor(writer, fontColor);
        FontBase pdfFont = writeFont(writer, font);
        // Places the baseline one font size plus one unit below the top, so height 22 and size 12
        // give y 9.
        writeTextMatrix(writer, getRect().getHeight() - font.getSize() - 1.0f);
        writeTextPosition(writer, 0, 0);
        writeString(writer, options.get_Item(selectedIndex), pdfFont);
        writeEndText(writer);
        return buffer;
    }

    /**
     * Grows the rectangle by 10 on the right and 2 at the bottom, each clamped to the page size;
     * width and height hold right and bottom coordinates here. For example, on a 720 by 540 page,
     * left 50, top 100, right 150 and bottom 120 become right 160 and bottom 122, and a right edge
     * of 715 stops at 720.
     */
    private void computeRect() {
        float dx = 10;
        float dy = +2;
        float height = getRect().getBottom() + dy;
        height = (height > page.getHeight()) ? page.getHeight() : height;
        float width = getRect().getRight() + dx;
        width = (width > page.getWidth()) ? page.getWidth() : width;
        setRect(RectangleF.fromLTRB(getRect().getLeft(), getRect().getTop(),
                width, height).cloneRect());
    }

    @Override
    protected int getFieldType() {
        return 2;
    }

    @Override
    protected void writeValue(PdfWriter writer) {
        stream.write(writer);
    }
}
