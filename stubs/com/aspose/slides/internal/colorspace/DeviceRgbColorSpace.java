package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.PdfName;

/** Stand-in for the PDF DeviceRGB colour space (not in the tree): written from its caller ColorSpaceFactory, after DeviceGrayColorSpace. */
public class DeviceRgbColorSpace extends NamedColorSpace
{
    public static final DeviceRgbColorSpace instance = new DeviceRgbColorSpace();

    public static String typeName()
    {
        return PdfName.getDeviceRGB().getName();
    }

    /** The abbreviated name that inline images use. */
    public static String shortName()
    {
        return "RGB";
    }

    @Override
    public String getName()
    {
        return typeName();
    }
}
