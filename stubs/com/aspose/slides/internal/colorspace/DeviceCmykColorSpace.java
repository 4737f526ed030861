package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.PdfName;

/** Stand-in for the PDF DeviceCMYK colour space (not in the tree): written from its callers ColorSpaceFactory and PngImage, after DeviceGrayColorSpace. */
public class DeviceCmykColorSpace extends NamedColorSpace
{
    public static final DeviceCmykColorSpace instance = new DeviceCmykColorSpace();

    public static String typeName()
    {
        return PdfName.getDeviceCMYK().getName();
    }

    /** The abbreviated name that inline images use. */
    public static String shortName()
    {
        return "CMYK";
    }

    @Override
    public String getName()
    {
        return typeName();
    }
}
