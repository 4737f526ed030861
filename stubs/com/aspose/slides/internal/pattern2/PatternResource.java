package com.aspose.slides.internal.pattern2;

import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.shading.Shading;

/** Stand-in for the shading pattern (PatternType 2) (not in the tree): written from its callers Pattern2, PatternOperator and GradientFactory. */
public class PatternResource extends Pattern2
{
    public PatternResource(MapValue source) { super(source); }

    /** The pattern's Shading entry. */
    public Shading getShading() { return Shading.create((MapValue) ((MapValue) getOperand()).getValueOrNull(PdfName.getShading())); }
}
