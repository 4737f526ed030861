package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Holds color component values together with an optional base space.
 */
public class ColorSpaceRange
{
    //The color parameters associated with the color space.
    private final float[] values;

    //The color space name; always null here.
    private final PdfName colorSpace;

    //The base color space, may be null.
    private final ColorSpaceBase base;

    //Initializes a new instance with a copy of the given color parameters.
    public ColorSpaceRange(float[] values, ColorSpaceBase base)
    {
        // A copy is kept, so if the caller later changes {0.0f} to {1.0f}, values still holds
        // 0.0f.
        this.values = TypeUtil.cast(SystemArray.wrap(values).deepClone(), float[].class);
        this.colorSpace = null;
        this.base = base;
    }
}
