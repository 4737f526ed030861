/*
 * Single-byte font that records which character codes from 0 to maxChar are used, narrowing a
 * FirstChar..LastChar range as it goes. It writes its font dictionary, a widths array object and
 * its descriptor. Subclasses must supply the used-chars array, the descriptor and the starting
 * FirstChar before markUsedChars or write is called. The widths object is held in the toUnicode
 * field and referenced under /Widths.
 */
package com.aspose.slides.internal.pdf.font;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.ms.System.StringExtensions;

public abstract class SimpleFont extends FontBase {
    public static int maxChar = 255;
    private FontDescriptor fontDescriptor;
    private RawPdfObject toUnicode;
    private boolean[] usedChars;
    private char firstChar;
    private char lastChar = 0;

    protected final void setFirstChar(char firstChar) {
        this.firstChar = firstChar;
    }

    protected final void setLastChar(char lastChar) {
        this.lastChar = lastChar;
    }

    public abstract String getSubtype();

    @Override
    public void write(PdfWriter writer) {
        // writeDictionary creates the widths object, so it must run before toUnicode.write, or
        // that field is still null.
        writeDictionary(writer);
        toUnicode.write(writer);
        fontDescriptor.write(writer);
    }

    protected final void writeDictionary(PdfWriter writer) {
        writer.writeObjectHeader(this);
        writer.beginDict();
        writer.writeNameValue("/Type", "/Font");
        writer.writeNameValue("/Subtype", this.getSubtype());
        writer.writeNameValue("/BaseFont", StringExtensions.format("/{0}", this.getBaseFontName()));
        writer.writeNamedInt("/FirstChar", this.getFirstChar());
        writer.writeNamedInt("/LastChar", this.getLastChar());
        // The widths object is rebuilt from the used characters at each write, so characters
        // marked after writing are missing from that output.
        setToUnicode(new RawPdfObject(document, this.buildWidthsArray()));
        writer.writeNameValue("/Widths", getToUnicode().getReference());
        writer.writeNameValue("/FontDescriptor", this.getFontDescriptor().getReference());
        writer.writeNameValue("/Encoding", "/WinAnsiEncoding");
        writer.endDict();
        writer.writeEndObject();
    }

    protected final void setToUnicode(RawPdfObject toUnicode) {
        this.toUnicode = toUnicode;
    }

    protected final void setFontDescriptor(FontDescriptor fontDescriptor) {
        this.fontDescriptor = fontDescriptor;
    }

    public void markUsedChars(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Characters above maxChar are skipped; for "AZ", with FirstChar starting at 255 and
            // LastChar at 0, the range becomes 65 to 90.
            if (c <= maxChar) {
                getUsedChars()[c] = true;
                if (c < getFirstChar()) {
                    setFirstChar(c);
                }

                if (c > getLastChar()) {
                    setLastChar(c);
                }
            }
        }
    }

    protected final void setUsedChars(boolean[] usedChars) {
        this.usedChars = usedChars;
    }

    protected SimpleFont(PdfContext context, int styleFlags, FontInfo metrics, int fontType) {
        super(context, styleFlags, metrics, fontType);
    }

    protected final boolean[] getUsedChars() {
        return usedChars;
    }

    protected final char getFirstChar() {
        return firstChar;
    }

    protected final char getLastChar() {
        return lastChar;
    }

    protected final RawPdfObject getToUnicode() {
        return toUnicode;
    }

    protected final FontDescriptor getFontDescriptor() {
        return fontDescriptor;
    }

    /**
     * Emits one entry for each code from FirstChar to LastChar: the scaled advance width for a
     * used code and 0 for a gap. Marking 'A' and 'C' gives "[wA 0 wC]", and when nothing was
     * marked FirstChar is above LastChar, so the result is "[]".
     */
    public final String buildWidthsArray() {
        CharBuilder sb = new CharBuilder();
        sb.appendString("[");
        for (char c = this.firstChar; c <= lastChar; c++) {
            if (usedChars[c]) {
                sb.appendInt(scale(metrics.getGlyphs().getGlyphOrDefault(c).getAdvanceWidth()));
            } else {
                sb.appendString("0");
            }
            if (c < lastChar) {
                sb.appendString(" ");
            }
        }
        sb.appendString("]");
        return sb.toString();
    }

}
