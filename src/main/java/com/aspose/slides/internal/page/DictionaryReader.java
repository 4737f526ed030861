/*
 * Gives a typed, read-only view over one PDF dictionary, turning entries looked up by key into
 * numbers or a pattern range. Float getters share a helper that reads any missing or non-numeric
 * value as 0. Integer getters defer to MapValue.getInt. getRange checks the shape of a two-element
 * array before building PatternData from it.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.internal.pattern2.PatternData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfContainer;
import com.aspose.slides.internal.pdfname.PdfName;

public class DictionaryReader implements PdfContainer {
    private final MapValue dictionary;

    /**
     * A missing key and a non-numeric value both read as 0, so callers cannot tell an absent width
     * or height from a real zero.
     */
    private float getFloat(PdfName name) {
        Operand value = dictionary.getValueOrNull(name);
        return TypeUtil.isInstance(value, NumberValue.class) ? ((NumberValue) value).toFloat() : 0;
    }

    public final MapValue getDictionaryValue() {
        return dictionary;
    }

    public DictionaryReader(MapValue dictionary) {
        this.dictionary = dictionary;
    }

    public final float getWidth() {
        return getFloat(PdfName.getWidth());
    }

    @Override
    public final Operand getDictionary() {
        return dictionary;
    }

    public final int getPageIndex() {
        return dictionary.getInt(PdfName.pageIndex());
    }

    public final float getHeight() {
        return getFloat(PdfName.getHeight());
    }

    public final int getFlags() {
        return dictionary.getInt(PdfName.getFlags());
    }

    /**
     * Returns null unless the entry is an array of exactly two items whose first item is an array
     * and whose second is a number. For example, [[0 1] 3] gives PatternData built from [0 1] and
     * 3, while [0 3] or a three-item array gives null.
     */
    public final PatternData getRange() {
        Operand arr = dictionary.getValueOrNull(PdfName.getRange());
        ListValue range = TypeUtil.cast(arr, ListValue.class);
        if (range == null || range.count() != 2) {
            return null;
        }

        Operand minV = range.getItem(0);
        Operand maxV = range.getItem(1);
        if (!TypeUtil.isInstance(minV, ListValue.class) || !TypeUtil.isInstance(maxV, NumberValue.class)) {
            return null;
        }

        return new PatternData((ListValue) minV, ((NumberValue) maxV).toInt());
    }

    public final float getDepth() {
        return getFloat(PdfName.depth());
    }
}
