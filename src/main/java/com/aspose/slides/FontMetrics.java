/*
 * Reports fixed metrics for the default font at a size chosen by the caller. The constructor gives
 * the base class a font built from the default font's name and that size. Each getter passes one
 * constant design-unit value through the inherited fromDesignUnits conversion.
 */
package com.aspose.slides;

class FontMetrics extends MetricsBase
{
    public FontMetrics(float size)
    {
        super(new com.aspose.slides.internal.color.Font(DefaultFont.getInstance().getName(), size, 3));
    }

    @Override
    public final float getAscent()
    {
        return fromDesignUnits(800);
    }

    @Override
    public final float getDescent()
    {
        return fromDesignUnits(133);
    }

    @Override
    public final float getCapHeight()
    {
        return fromDesignUnits(750);
    }

    @Override
    public final float getXHeight()
    {
        return fromDesignUnits(85);
    }

    @Override
    public final float getEmHeight()
    {
        return fromDesignUnits(1200);
    }

    @Override
    public final int getWeight()
    {
        // Unlike the other getters, the weight skips fromDesignUnits and is a bare constant, so it
        // stays the same for every size passed to the constructor.
        return 73;
    }

    @Override
    public final float getSpaceWidth()
    {
        return fromDesignUnits(133);
    }

    @Override
    public final float getLineGap()
    {
        return fromDesignUnits(418);
    }

    @Override
    public final float getUnderlinePosition()
    {
        return fromDesignUnits(133);
    }

    @Override
    public final float getStrikeoutPosition()
    {
        return fromDesignUnits(133);
    }
}
