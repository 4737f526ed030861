/*
 * Writes the descendant CIDFont dictionary for a FontProgram, then the FontDescriptor it owns.
 * Font types 0 and 1 map to /CIDFontType0 and type 2 maps to /CIDFontType2. Widths come from the
 * program, scaled to 1000 units, and the Identity map makes each character ID equal to its glyph
 * index.
 */
package com.aspose.slides.internal.pdf.font;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.ms.System.StringExtensions;

public class CidFont extends PdfObject {
    private final FontProgram fontProgram;
    private final FontDescriptor descriptor;

    /**
     * FontDescriptor accepts type 3, but this switch throws on it, so a CidFont can be written
     * only for types 0 to 2.
     */
    private String getCidFontSubtype() {
        switch (fontProgram.getFontType()) {
            case 0:
            case 1:
                return "/CIDFontType0";
            case 2:
                return "/CIDFontType2";
            default:
                throw new InvalidOperationException("Unexpected font type.");
        }
    }

    @Override
    public void write(PdfWriter writer) {
        // The encryptor is taken from findResourceEntry() before any byte of this object is
        // written.
        writer.setEncryptor(findResourceEntry());
        writer.writeObjectHeader(this);

        writer.beginDict();
        writer.writeNameValue("/Type", "/Font");
        writer.writeNameValue("/Subtype", getCidFontSubtype());
        writer.writeNameValue("/BaseFont", StringExtensions.format("/{0}", fontProgram.getBaseFontName()));
        writer.writeNameValue("/CIDToGIDMap", "/Identity");
        writer.writeNameValue("/FontDescriptor", descriptor.getReference());
        writer.writeNamedInt("/DW", 1000);
        writer.writeNameValue("/W", fontProgram.getCidWidths(1000));
        writer.writeRaw("/CIDSystemInfo ");
        writer.beginDict();
        writer.writeStringValue("/Ordering", "Identity", true);
        writer.writeStringValue("/Registry", "Adobe", true);
        writer.writeNamedInt("/Supplement", 0);
        writer.endDict();
        writer.endDict();

        writer.writeEndObject();
        // The descriptor is its own indirect object, so it is written after this object's end
        // marker and is not nested inside it.
        descriptor.write(writer);
    }

    public CidFont(PdfContext context, FontProgram fontProgram) {
        super(context);
        this.fontProgram = fontProgram;
        descriptor = new FontDescriptor(context, fontProgram);
    }
}
