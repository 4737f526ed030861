/*
 * Base for form widgets: holds the field's name, page, bounds and flags, and writes the shared
 * widget annotation dictionary. Subclasses supply the field type, extra flags, appearance entries
 * and appearance stream objects. Static helpers emit content-stream fragments for appearance
 * streams: a bordered background, a marked text block, colour, font selection, positioning and
 * text. Subclass constructors run after this one has set the name and rectangle, which they use to
 * size their streams.
 */
package com.aspose.slides.internal.pdfforms;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.geometry4.ShapeBase;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.pdf.font.FontBase;
import com.aspose.slides.internal.pdf.font.FontProgram;
import com.aspose.slides.internal.pdf.font.TrueTypeFont;
import com.aspose.slides.internal.pdfwriter.PdfNameTables;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfPage;
import com.aspose.slides.internal.pdfwriter.PdfStreamWriter;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringExtensions;

public abstract class FormField extends PdfObject {
    protected final PdfPage page;
    private final String name;
    private final PointF2 fontSettings = PointF2.empty.copy();
    /**
     * Element bounds in page space. write converts the y by subtracting it from the page height.
     */
    private RectangleF rect = RectangleF.Empty.cloneRect();
    private boolean printable = true;
    /**
     * Collects field flags from getFlags inside write; /Ff is written only when the result is
     * nonzero.
     */
    private int flags;

    /**
     * Writes "/Name size Tf " after registering the font with the document's font source. Returns
     * the resource so the caller can encode text with the same font.
     */
    protected final FontBase writeFont(PdfStreamWriter writer, FontInfo font) {
        writer.writeRaw("/");
        FontBase fontBase = document.getFontSource().addFont(font);
        writer.writeRaw(fontBase.getResourceName());
        writer.writeSpace();
        writer.writeReal(font.getSize());
        writer.writeRaw(" Tf ");
        return fontBase;
    }


    public final String getName() {
        return name;
    }

    /**
     * Base flags are 1 when the element was not visible, else 0; subclasses OR their own bits on
     * top.
     */
    protected int getFlags() {
        return printable ? 0 : 1 /*1'st bit*/;
    }


    /**
     * Closes what beginTextMarker opened, in reverse order: text object, graphics state, then
     * marked content. The two must always be used as a pair.
     */
    protected static void writeEndText(PdfStreamWriter writer) {
        writer.writeRaw("\r\n   ET\r\n  Q\r\n EMC");
    }

    /**
     * Builds a default appearance string: colour operands and rg, then the font's resource name
     * and size with Tf. Registers the font as a side effect.
     */
    protected final String getFontSetup(FontInfo font, Color2 color) {
        FontBase pdfFont = document.getFontSource().addFont(font);
        return StringExtensions.format("{0} rg /{1} {2} Tf ",
                PdfStreamWriter.formatRgb(color),
                pdfFont.getResourceName(),
                PdfStreamWriter.formatReal(font.getSize()));
    }

    protected static void beginTextMarker(PdfStreamWriter writer) {
        writer.writeRaw(" /Tx BMC\r\n  q\r\n   BT\r\n    ");
    }

    /**
     * Sets the text matrix to a pure translation, 2 units in from the left and y up from the
     * bottom of the box.
     */
    protected static void writeTextMatrix(PdfStreamWriter writer, float y) {
        writer.writeRaw("1 0 0 1 2 ");
        writer.writeReal(y);
        writer.writeRaw(" Tm ");
    }

    /**
     * Td moves relative to the start of the current line, not to an absolute point.
     */
    protected static void writeTextPosition(PdfStreamWriter writer, float x, float y) {
        writer.writeSpace();
        writer.writeReal(x);
        writer.writeSpace();
        writer.writeReal(y);
        writer.writeRaw(" Td ");
    }

    /**
     * Fills rect black, then fills white a rectangle inset by 1 at top and left and shrunk by 2,
     * leaving a 1-unit border. The operands are left, top, right and bottom. They match re's x, y,
     * width and height only when rect starts at the origin, as every caller here passes. A 100 by
     * 20 box gives 0 0 100 20 re f, then 1 1 98 18 re f.
     */
    protected static void writeBackground(PdfStreamWriter writer, RectangleF rect) {
        writer.writeRaw("0 g ");
        writer.writeReal(rect.getLeft());
        writer.writeSpace();
        writer.writeReal(rect.getTop());
        writer.writeSpace();
        writer.writeReal(rect.getRight());
        writer.writeSpace();
        writer.writeReal(rect.getBottom());
        writer.writeRaw(" re f ");
        writer.writeRaw("1 g ");
        writer.writeReal(rect.getLeft() + 1);
        writer.writeSpace();
        writer.writeReal(rect.getTop() + 1);
        writer.writeSpace();
        writer.writeReal(rect.getRight() - 2);
        writer.writeSpace();
        writer.writeReal(rect.getBottom() - 2);
        writer.writeRaw(" re f ");
    }

    protected static void writeColor(PdfStreamWriter writer, Color2 color) {
        writer.writeRaw(PdfStreamWriter.formatRgb(color));
        writer.writeRaw(" rg ");
    }

    /**
     * Records the used characters on the TrueType font and writes the text between the parentheses
     * unchanged.
     */
    protected static void writeText(PdfStreamWriter writer, String text, TrueTypeFont font) {
        writer.writeRaw("(");
        font.markUsedChars(text);
        writer.writeRaw(text);
        writer.writeRaw(") Tj ");
    }

    /**
     * The font program encodes the text straight into the stream between the parentheses.
     */
    protected static void writeEncodedText(PdfStreamWriter writer, String text, FontProgram font) {
        writer.writeRaw("(");
        font.writeEncoded(text, writer, null);

        writer.writeRaw(") Tj ");
    }

    /**
     * Picks the encoding path by font type. A FontProgram encodes its own text; any other font
     * must be a TrueTypeFont, or the cast throws ClassCastException.
     */
    protected static void writeString(PdfStreamWriter writer, String text, FontBase font) {
        FontProgram truePdfFont = TypeUtil.tryCast(font, FontProgram.class);
        if (truePdfFont != null) {
            writeEncodedText(writer, text, truePdfFont);
        } else {
            writeText(writer, text, (TrueTypeFont) font);
        }
    }


    @Override
    public void write(PdfWriter writer) {
        writer.setEncryptor(findResourceEntry());
        writer.writeObjectHeader(this);
        writer.beginDict();
        writer.writeNameValue("/Type", "/Annot");
        writer.writeNameValue("/Subtype", "/Widget");
        writer.writeNameValue("/P", page.getReference());

        writer.writeNameValue("/FT", PdfNameTables.fieldTypeName(getFieldType()));
        // /F 4 sets the annotation's Print flag, independent of the field flags.
        writer.writeNamedInt("/F", 4);
        // With page height 540 and bounds at y 100, 50 by 20, /Rect is built from x, 440, 50 and
        // 20.
        writer.writeNamedQuad("/Rect", new RectangleF(rect.getX(), page.getHeight() - rect.getY(), rect.getWidth(), rect.getHeight()).cloneRect());
        // OR-assigning keeps the result the same if write runs again, since getFlags returns the
        // same bits.
        flags |= getFlags();
        if (hasFieldFlags()) {
            writer.writeNamedInt("/Ff", flags);
        }
        writer.writeKeyValueHex("/T", name);
        writeAppearanceState(writer);
        writer.endDict();
        writer.writeEndObject();
        // Appearance streams are written after the widget object is closed, so they come out as
        // separate objects.
        writeValue(writer);
    }

    /**
     * Copies the value into the existing rectangle instead of keeping the caller's instance.
     */
    public final void setRect(RectangleF value) {
        value.copyTo(rect);
    }


    protected FormField(PdfPage page, ShapeBase element) {
        super(page.getDocument());

        // Appends the object number to the element name, so Box and 12 give Box_12; AcroForm
        // requires this name to be unique.
        this.name = StringExtensions.format("{0}_{1}", element.getName(), this.getObjectNumber());
        element.getLocation().copyTo(this.fontSettings);

        this.printable = element.isVisible();
        element.computeBounds().copyTo(rect);
        this.page = page;
    }

    private boolean hasFieldFlags() {
        return flags != 0;
    }

    protected abstract int getFieldType();

    protected abstract void writeValue(PdfWriter writer);

    protected abstract void writeAppearanceState(PdfWriter writer);

    public final RectangleF getRect() {
        return rect;
    }

    public final PdfPage getPage() {
        return page;
    }
}
