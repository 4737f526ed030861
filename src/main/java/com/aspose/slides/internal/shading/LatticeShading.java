/*
 * Lattice-form mesh shading, PDF type 5, adding only its type number to ShadingBase.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.MapValue;

public class LatticeShading extends ShadingBase
{
    public LatticeShading(MapValue dict)
    {
        super(dict);
    }

    @Override
    public int getShadingType()
    {
        return 5;
    }
}
