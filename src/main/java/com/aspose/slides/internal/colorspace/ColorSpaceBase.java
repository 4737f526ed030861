package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.NativeObjectProvider;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

//Base class for available color spaces that can be used in PDF document.
public  abstract class ColorSpaceBase implements NativeObjectProvider
{
    //Name of the color space.
    public abstract String getName();

    /**
     * The default native form is the PDF name taken from getName(); for example, a Lab space
     * produces the name Lab.
     */
    @Override
    public Operand toNativeObject()
    {
        return PdfName.getOrCreate(getName());
    }
}
