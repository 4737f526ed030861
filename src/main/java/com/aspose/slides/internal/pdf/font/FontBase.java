/*
 * Base for PDF font resources. It holds font metrics and style flags, converts font units to 1000
 * per em, and supplies the ascent, descent, cap height, bounding box, flags and italic angle that
 * FontDescriptor writes. create picks the concrete class from the font type. The base font name is
 * built once, on first request.
 */
package com.aspose.slides.internal.pdf.font;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.ms.System.StringExtensions;

public abstract class FontBase extends PdfObject {
    protected boolean subset;
    private String baseFontName;
    private int styleFlags;
    protected FontInfo metrics;
    private int fontType;

    /**
     * Multiplying before dividing keeps precision: 1024 on a 2048-unit em gives 1024000 / 2048 =
     * 500. The result truncates toward zero, a zero em size throws, and values beyond about 2.1
     * million overflow int.
     */
    protected final int scale(int value) {
        return value * 1000 / metrics.getEmSize();
    }

    /**
     * Types 0 to 2 become a FontProgram, which also receives pageCount, and type 3 becomes a
     * TrueTypeFont; any other value throws.
     */
    public static FontBase create(PdfContext document, int styleFlags, FontInfo metrics, int fontType, int pageCount) {
        switch (fontType) {
            case 0:
            case 1:
            case 2:
                return new FontProgram(document, styleFlags, metrics, fontType, pageCount);
            case 3:
                return new TrueTypeFont(document, styleFlags, metrics, fontType);
            default:
                throw new InvalidOperationException("Unexpected font type.");
        }
    }

    protected FontBase(PdfContext document, int styleFlags, FontInfo metrics, int fontType) {
        super(document);
        this.styleFlags = styleFlags;
        this.metrics = metrics;
        this.fontType = fontType;
    }

    /**
     * Each argument is a metric read here and passed through scale(); the third is the third
     * metric minus the first, and the fourth is the fourth metric minus the second.
     */
    public final RectangleF getFontBBox() {
        final int numGlyphs = metrics.getNumGlyphs();
        final int descent = metrics.getVersion();
        final int italicAngle = metrics.getItalicAngle();
        final int xMin = metrics.getDescent();

        return new RectangleF(
                scale(numGlyphs),
                scale(descent),
                scale(italicAngle - numGlyphs),
                scale(xMin - descent));
    }

    public final int getAscent() {
        return scale(metrics.getUnitsPerEm());
    }

    public final int getDescent() {
        return -scale(metrics.getCapHeight());
    }

    public final int getCapHeight() {
        return scale(metrics.getXMin());
    }

    // PDF descriptor flags: Nonsymbolic, plus Italic and ForceBold from the style bits
    public final int getFlags() {
        // The extra bits come from the masks 2 and 1 of metrics.getLineGap(), not from styleFlags;
        // for example getLineGap() == 3 yields 32 | 64 | 0x40000 = 262240.
        return 32
                | (((metrics.getLineGap() & 2) != 0)
                ? 64 : 0)
                | (((metrics.getLineGap() & 1) != 0)
                ? 0x00040000 : 0);
    }

    public final float getItalicAngle() {
        return metrics.getSizeMultiplier();
    }

    public abstract byte[] getFontBytes();

    public final int getFontType() {
        return fontType;
    }

    public final boolean isSubset() {
        return subset;
    }

    /**
     * This needs mask 1 of getLineGap() to be clear, and getFlags sets ForceBold only when that
     * mask is set, so one font never gets both the ",Bold" suffix and ForceBold.
     */
    public final boolean isBold() {
        return (this.styleFlags & 1) != 0 && (metrics.getLineGap() & 1) == 0;
    }

    public final boolean isItalic() {
        return (this.styleFlags & 2) != 0 && (metrics.getLineGap() & 2) == 0;
    }

    @Override
    public int getResourceType() {
        return 1;
    }

    public void writeGlyphs(Stream stream) {
    }

    public final void setSubset(boolean subset) {
        this.subset = subset;
    }

    /**
     * The name is cached on the first call, so setSubset must be called before then, or the subset
     * prefix will not match.
     */
    public final String getBaseFontName() {
        if (baseFontName == null) {
            baseFontName = buildFontName();
        }
        return baseFontName;
    }

    protected final String getSafeName() {
        String name = metrics.getPostscriptName();
        // When there is no PostScript name, the full name is used with each space escaped as #20,
        // the PDF name escape for a space.
        if (name == null) {
            name = StringExtensions.replace(metrics.getFullName(), " ", "#20");
        }
        return name;
    }

    protected String buildFontName() {
        CharBuilder name = new CharBuilder();
        // The resource name and "+" are prefixed only when isSubset() is true.
        if (isSubset()) {
            name.appendString(getResourceName());
            name.appendString("+");
        }
        name.appendString(getSafeName());
        if (isBold() && isItalic()) {
            name.appendString(",BoldItalic");
        } else if (isBold()) {
            name.appendString(",Bold");
        } else if (isItalic()) {
            name.appendString(",Italic");
        }
        // Spaces are dropped at the end: safe name "Arial", bold and italic, gives
        // "Arial,BoldItalic", with the resource name and "+" in front when subset.
        return name.replace(" ", StringExtensions.StringEmpty).toString();
    }
}
