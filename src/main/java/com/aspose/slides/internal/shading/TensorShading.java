/*
 * Tensor-product patch mesh shading, PDF type 7, extending the Coons class and changing only the
 * type.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.MapValue;

public class TensorShading extends CoonsShading
{
    public TensorShading(MapValue dict)
    {
        super(dict);
    }

    @Override
    public int getShadingType()
    {
        return 7;
    }
}
