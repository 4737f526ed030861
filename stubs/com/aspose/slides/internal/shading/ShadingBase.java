package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.pdfname.MapValue;

/** Stand-in for the common base of the mesh shadings (types 4 to 7) (not in the tree): written from FreeFormShading and LatticeShading, which only call its constructor; Shading.create returns them as Shadings. */
public abstract class ShadingBase extends Shading
{
    public ShadingBase(MapValue dict) { super(dict); }
}
