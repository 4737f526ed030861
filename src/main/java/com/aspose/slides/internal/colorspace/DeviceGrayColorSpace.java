/*
 * Holds the DeviceGray color space: a shared instance, its full and short names, and a
 * ColorSpaceRange of one zero component tied to the shared instance.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.PdfName;

public class DeviceGrayColorSpace extends NamedColorSpace
{
    public static final DeviceGrayColorSpace instance = new DeviceGrayColorSpace();

    /**
     * When the static instance is itself being built, DeviceGrayColorSpace.instance is still null,
     * so that object's range has a null base. Objects created later with new refer to the shared
     * instance.
     */
    private final ColorSpaceRange params = new ColorSpaceRange(new float[]{0.0f}, DeviceGrayColorSpace.instance);

    public static String typeName()
    {
        return PdfName.getDeviceGray().getName();
    }

    public static String shortName()
    {
        return "G";
    }

    @Override
    public String getName()
    {
        return typeName();
    }

    public final ColorSpaceRange getParams()
    {
        return params;
    }
}
