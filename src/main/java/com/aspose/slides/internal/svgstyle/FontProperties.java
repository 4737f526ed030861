/*
 * Reads font settings from an SVG element's style and turns them into a numeric size, a family
 * string and style bit flags. The style object is fetched once, in the constructor. measureSize
 * resolves keyword sizes through a lazily built static table and otherwise parses a length
 * relative to defaultFontSize.
 */
package com.aspose.slides.internal.svgstyle;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.css.CssUnits;
import com.aspose.slides.internal.counterstyles.ConstantPool;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.ms.System.StringHelper;

public class FontProperties
{
    /**
     * Public and mutable: it is both the seed and the relative base when parsing sizes, so
     * changing it affects every instance.
     */
    public static float defaultFontSize = 16;

    private static Dictionary<Integer, Float> sizeTable;

    private SvgElement owner;
    private ConstantPool fontInfo;

    private final static float lookupSize(int key)
    {
        return buildSizeTable().get_Item(key);
    }

    public final ConstantPool getFontInfo()
    {
        return fontInfo;
    }

    public FontProperties(SvgElement owner)
    {
        this.owner = owner;
        fontInfo = owner.getStyle();
    }

    /**
     * Built on first call and then kept in the static field; only keys 0 through 7 are present,
     * and keys 0 and 1 both give 7.5.
     */
    private static Dictionary<Integer, Float> buildSizeTable()
    {
        if (sizeTable == null)
        {
            Dictionary<Integer, Float> table = new Dictionary<Integer, Float>();
            table.addItem(0, 7.5F);
            table.addItem(1, 7.5F);
            table.addItem(2, 10.0F);
            table.addItem(3, 14.0F);
            table.addItem(4, 16.0F);
            table.addItem(5, 18.0F);
            table.addItem(6, 24.0F);
            table.addItem(7, 36.0F);

            sizeTable = table;
        }
        return sizeTable;
    }

    public final float measureSize()
    {
        if (getFontInfo().getByteRef().getCachedFour().isKeyword())
        {
            return lookupSize(getFontInfo().getByteRef().getCachedFour().getKeyword());
        }

        float size = defaultFontSize;

        // The one-element array acts as an out parameter: tryParseLengthRelative writes the parsed
        // size into it, and defaultFontSize is the base for relative units.
        float[] sizeRef = new float[] { size };
        boolean isSizeValid = CssUnits.tryParseLengthRelative(
                getFontInfo().getByteRef().getCachedFour().toString(),
                sizeRef,
                defaultFontSize,
                owner);
        size = sizeRef[0];
        if (isSizeValid)
        {
            return size;
        }
        // A failed parse yields 14, not defaultFontSize, even though the array was seeded with
        // defaultFontSize.
        return 14;
    }

    public final int getStyleFlags()
    {
        int flags = 0;

        // Style values 1 and 2 both set 0x2, and decoration codes 1 and 4 set 0x4 and 0x8. For
        // example, style 1 with weight 700 gives 0x3.
        if (getFontInfo().getByteRef().getStyle() == 1
                || getFontInfo().getByteRef().getStyle() == 2)
            flags |= 0x2;

        if (getFontInfo().getBreakRefAlt().getDecoration() == 1)
            flags |= 0x4;

        if (getFontInfo().getBreakRefAlt().getDecoration() == 4)
            flags |= 0x8;

        // Weights of 700 and above count as bold
        if (getFontInfo().getByteRef().getWeight().getNumericValue() >= 700)
            flags |= 0x1;

        return flags;
    }

    public final String getFontFamily()
    {
        // An empty family list falls back to a fixed name. Otherwise the names are joined with
        // commas, so [Arial, serif] becomes "Arial,serif" before normalizing.
        if (fontInfo.getByteRef().getFamilies().size() == 0)
            return "Times New Roman";

        String[] strArr = new String[getFontInfo().getByteRef().getFamilies().size()];
        getFontInfo().getByteRef().getFamilies().copyToTArray(strArr, 0);
        return StringHelper.normalize(StringHelper.join(",", strArr));
    }
}
