/*
 * Free-form mesh shading, PDF type 4, passing its dictionary to the ShadingBase constructor.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.MapValue;

public class FreeFormShading extends ShadingBase
{
    public FreeFormShading(MapValue dict)
    {
        super(dict);
    }


    @Override
    public int getShadingType()
    {
        return 4;
    }
}
