/*
 * Lazily computes and stores the style flags, the family name and the size for one SVG element. On
 * its first call, each getter builds a fresh FontProperties from the owner's style and then reuses
 * the stored result, so later style changes on the owner are not seen.
 */
package com.aspose.slides.internal.svgstyle;

import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.ms.System.NullableValue;

public class FontCache
{
    private NullableValue<Integer> weightCache;
    private String fontName;
    private NullableValue<Float> sizeCache;
    private SvgElement owner;

    public FontCache(SvgElement owner)
    {
        weightCache = new NullableValue<Integer>();
        sizeCache = new NullableValue<Float>();
        this.owner = owner;
    }

    /**
     * Despite its name, this returns the bit flags from getStyleFlags (bold, italic and decoration
     * bits), not a numeric weight.
     */
    public final int getWeight()
    {
        // The cache starts as an empty NullableValue, so comparing it with null tells whether it
        // has been filled yet.
        if (NullableValue.areEqual(weightCache, null))
        {
            FontProperties font = new FontProperties(owner);
            weightCache = new NullableValue<Integer>(font.getStyleFlags());
        }
        return weightCache.getValue();
    }

    public final String getFontName()
    {
        if (fontName == null)
        {
            FontProperties font = new FontProperties(owner);
            fontName = font.getFontFamily();
        }
        return fontName;
    }

    public final float getSize()
    {
        if (NullableValue.areEqual(sizeCache, null))
        {
            FontProperties font = new FontProperties(owner);
            sizeCache = new NullableValue<Float>(font.measureSize());
        }
        return sizeCache.getValue();
    }
}
