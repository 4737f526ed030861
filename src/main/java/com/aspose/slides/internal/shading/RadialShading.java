/*
 * Radial shading, PDF type 3, reusing the axial Extend, Coords and Domain accessors.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.MapValue;

public class RadialShading extends AxialShading
{
    public RadialShading(MapValue dict)
    {
        super(dict);
    }

    @Override
    public int getShadingType()
    {
        return 3;
    }
}
