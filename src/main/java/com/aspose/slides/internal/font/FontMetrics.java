/*
 * Reads font metric entries from a PDF dictionary when asked. Cap height and ascent are read once,
 * stored as absolute values, and reused afterwards. The protected constructor starts a new
 * dictionary holding Type = Font.
 */
package com.aspose.slides.internal.font;

import com.aspose.slides.internal.page.Rectangle;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.StringValue;
import com.aspose.slides.ms.System.MathHelper;

public class FontMetrics {
    /**
     * NEGATIVE_INFINITY marks "not yet read", since abs never returns it. A missing entry is read
     * as 0 and cached.
     */
    private float cachedHeight;

    private float cachedWidth;

    protected FontMetrics() {
        fontDictionary = new MapValue();
        fontDictionary.put(PdfName.getType(), PdfName.getFont());
        cachedHeight=Float.NEGATIVE_INFINITY;
        cachedWidth=Float.NEGATIVE_INFINITY;
    }

    public FontMetrics(final MapValue properties) {
        fontDictionary = properties;
        cachedHeight=Float.NEGATIVE_INFINITY;
        cachedWidth=Float.NEGATIVE_INFINITY;
    }

    private final MapValue fontDictionary;

    public final String getFontName() {
        // The cast throws if the entry exists but is not a StringValue.
        StringValue value = (StringValue) fontDictionary.getValueOrNull(PdfName.getFontName());
        return value != null ? value.getValue() : null;
    }

    /**
     * Reads the ItalicAngle entry, defaulting to 0.
     */
    public final float getUnderlinePosition() {
        return fontDictionary.getFloatOr(PdfName.getItalicAngle(), 0);
    }

    /**
     * Reads the FontWeight entry, defaulting to 0.
     */
    public final float getStrikeoutPosition() {
        return fontDictionary.getFloatOr(PdfName.getFontWeight(), 0);
    }

    public final float getCapHeight() {
        // Caches its value in the cachedWidth field.
        if (cachedWidth == Float.NEGATIVE_INFINITY) {
            cachedWidth = MathHelper.abs(fontDictionary.getFloatOr(PdfName.getCapHeight(), 0));
        }
        return cachedWidth;
    }

    public final float getUnderlineThickness() {
        return fontDictionary.getFloatOr(PdfName.underlineThickness(), 0);
    }

    public final float getAscent() {
        // Caches its value in the cachedHeight field.
        if (cachedHeight == Float.NEGATIVE_INFINITY) {
            cachedHeight = MathHelper.abs(fontDictionary.getFloatOr(PdfName.getAscent(), 0));
        }
        return cachedHeight;
    }

    public final float getStemWidth() {
        return fontDictionary.getFloatOr(PdfName.getStemV(), 0);
    }

    public final float getItalicAngle() {
        return fontDictionary.getFloatOr(PdfName.getItalicAngle(), 0);
    }

    public final Rectangle getFontFile() {
        // Builds a Rectangle from the FontBBox array and returns null when that entry is missing.
        ListValue listValue = fontDictionary.getList(PdfName.getFontBBox());
        return listValue != null ? new Rectangle(listValue) : null;
    }
}
