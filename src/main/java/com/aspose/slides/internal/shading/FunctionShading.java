/*
 * Function-based shading, PDF type 1, adding only its type number to Shading.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.MapValue;

public class FunctionShading extends Shading
{
    public FunctionShading(MapValue dict)
    {
        super(dict);
    }

   
    @Override
    public int getShadingType()
    {
        return 1;
    }
}
