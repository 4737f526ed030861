/*
 * Overrides toNativeObject to emit only the color space name as a PDF name.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

public  abstract class NamedColorSpace extends ColorSpaceBase
{

    @Override
    public Operand toNativeObject()
    {
        return PdfName.getOrCreate(getName());
    }
}
