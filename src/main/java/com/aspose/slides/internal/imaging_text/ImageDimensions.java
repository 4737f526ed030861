/*
 * Holds an image's pixel size, two mpt sizes and an integer scale derived from a dpi value, and
 * formats them as text. The constructor sets the pixel and mpt sizes through their setters, then
 * stores the scale; the scaled getters multiply pixel counts by that scale.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;

public class ImageDimensions {
    public final int getPixelHeight()
    {
        return pixelHeight;
    }

    public final void setMptSize(double mptWidth, double mptHeight)
    {
        this.mptWidth = mptWidth;
        this.mptHeight = mptHeight;
    }


    public final void setPixelSize(int pixelWidth, int pixelHeight)
    {
        this.pixelWidth = pixelWidth;
        this.pixelHeight = pixelHeight;
        // The offset is always set to the height, so getPixelOffset and getMptHeightScaled follow
        // the pixel height.
        this.pixelOffset = pixelHeight;
    }

    public ImageDimensions(int pixelWidth, int pixelHeight, double mptWidth, double mptHeight, float dpi)
    {
        setPixelSize(pixelWidth, pixelHeight);
        setMptSize(mptWidth, mptHeight);
        // 72000 divided by dpi (750 at 96 dpi) is passed to TypeUtil.round and kept as an int;
        // getMptWidth then gives 100 px times 750 = 75000.
        dpiScale = TypeUtil.round((72000f / dpi), 13);
    }

    private int pixelWidth;
    private int pixelHeight;
    private int pixelOffset;

    private double mptWidth;
    private double mptHeight;

    private int dpiScale;

    public final double getMptHeight()
    {
        return mptHeight;
    }

    public final int getPixelOffset()
    {
        return pixelOffset;
    }

    public final int getPixelWidth()
    {
        return pixelWidth;
    }

    public final int getMptWidth()
    {
        return pixelWidth * dpiScale;
    }

    public final int getMptHeightScaled()
    {
        return pixelOffset * dpiScale;
    }

    public final double getDpiScale()
    {
        return mptWidth;
    }

    @Override
    public String toString()
    {
        CharBuilder b = new CharBuilder();
        b.appendString("Size: ");
        b.appendInt(getMptWidth()).append('x').appendInt(getMptHeightScaled()).appendString(" mpt");
        b.appendString(" (");
        b.appendInt(getPixelWidth()).append('x').appendInt(getPixelOffset()).appendString(" px");
        // getDpiScale returns mptWidth, so this part prints the stored mptWidth and mptHeight.
        b.appendString(" at ").appendDouble(getDpiScale()).append('x').appendDouble(getMptHeight());
        b.appendString(" dpi");
        b.appendString(")");
        return b.toString();
    }
}
