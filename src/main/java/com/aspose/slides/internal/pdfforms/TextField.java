/*
 * Produces a text field widget from a label shape, taking the text, font, colour, maximum length
 * and a multiline switch from the shape. Single-line fields display the shape's text; multiline
 * ones display its alternate label. The constructor renders that value line by line into an
 * appearance stream. When written, the widget carries a default appearance for single-line fields
 * or rich-value entries for multiline ones, followed by the stream object.
 */
package com.aspose.slides.internal.pdfforms;

import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.pdf.font.FontBase;
import com.aspose.slides.internal.pdfwriter.PdfPage;
import com.aspose.slides.internal.pdfwriter.PdfStreamWriter;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.ms.System.StringExtensions;

public class TextField extends FormField {
    /**
     * Either line-break character splits the value into lines.
     */
    private static final char[] NEWLINES = new char[]{'\n', '\r'};

    private final boolean multiline;
    private final Color2 fontColor;
    private final FontInfo font;
    private final int maxLength;
    private final String defaultValue;
    private final String value;
    private XObjectForm stream;

    @Override
    protected int getFlags() {
        // Multiline sets bit 26 (value 33554432) on top of the base flags.
        return (multiline ? 0x1 : 0x0) << 25 /*26'th bit*/ | super.getFlags();
    }

    @Override
    protected void writeAppearanceState(PdfWriter writer) {
        // Zero means no limit, so /MaxLen is left out.
        if (maxLength != 0) {
            writer.writeNamedInt("/MaxLen", maxLength);
        }
        if (multiline) {
            // Multiline fields publish the shape's text as /RV, with a fixed style string, only
            // when it is nonempty. value must not be null because its length is read.
            if (value.length() != 0) {
                writer.writeKeyValueHex("/RV", value);
                writer.writeKeyValueHex("/DS", "font: 12pt Arial");
            }
        } else {
            // Single-line fields get a default appearance, which also registers the font, and get
            // /DV only when the text is nonempty.
            writer.writeStringValue("/DA", getFontSetup(this.font, this.fontColor), false);
            if (value.length() != 0) {
                writer.writeKeyValueHex("/DV", value);
            }
        }

        // /V uses getValue, so for multiline fields it holds the alternate label rather than the
        // text written in /RV.
        writer.writeKeyValueHex("/V", getValue());
        writer.writeRaw("/AP");
        writer.beginDict();
        writer.writeToken("/N");
        writer.writeRaw(stream.getReference());
        writer.endDict();
    }

    public TextField(PdfPage page, LabelShape source) {
        super(page, source);
        multiline = source.isUseAlternate();
        value = source.getText();
        font = source.getFont();
        fontColor = source.getColor();
        maxLength = source.getCount();
        defaultValue = source.getAlternateLabel();
        // Runs last because the appearance stream reads multiline, value, font and colour, all set
        // just above.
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
        // Unlike the list box, no background is drawn before the text.
        beginTextMarker(writer);
        writeColor(writer, fontColor);
        FontBase pdfFont = writeFont(writer, font);
        writeTextMatrix(writer, getRect().getHeight() - font.getSize() - 1.0f);
        float y = 0;
        String[] lines = StringExtensions.split(getValue(), NEWLINES);
        for (int i = 0, k = lines.length; i < k; ++i) {
            if (y > getRect().getHeight()) {
                break;
            }
            // Empty lines write nothing but still move y down by one font size, so blank lines
            // keep their space.
            if (BinaryUtils.isNotNullOrEmpty(lines[i])) {
                // With font size 12, the first three lines get y values of 0, -12 and -24.
                writeTextPosition(writer, 0, y);
                writeString(writer, lines[i], pdfFont);
            }
            y -= font.getSize();
        }
        writeEndText(writer);
        return buffer;
    }

    @Override
    protected int getFieldType() {
        return 1;
    }

    @Override
    protected void writeValue(PdfWriter writer) {
        stream.write(writer);
    }

    public final String getValue() {
        // Multiline fields show the alternate label; others show the text.
        return multiline ? defaultValue : value;
    }
}
