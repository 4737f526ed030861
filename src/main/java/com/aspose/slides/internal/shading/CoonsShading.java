/*
 * Coons patch mesh shading, PDF type 6, built on the free-form class; only the type number
 * differs.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.MapValue;

public class CoonsShading extends FreeFormShading
{
    public CoonsShading(MapValue dict)
    {
        super(dict);
    }

    @Override
    public int getShadingType()
    {
        return 6;
    }
}
