/*
 * Models a CalRGB color space as a two-item list: the CalRGB name followed by a parameter
 * dictionary. getName returns the fixed type name, which the inherited toNativeObject turns into a
 * PDF name.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;

public class CalRGBColorSpace extends ColorSpaceBase
{
    private ListValue m_parameters;
    private MapValue m_params;

    public CalRGBColorSpace()
    {
        m_parameters = new ListValue();
        // m_params is the same dictionary object stored at index 1, so writes to either reference
        // are seen through both.
        m_params = new MapValue();
        m_parameters.addItem(PdfName.getCalRGB());
        m_parameters.addItem(m_params);
    }

    public CalRGBColorSpace(ListValue parameters)
    {
        m_parameters = parameters;
        // Callers must pass a list whose second item is a MapValue. The first item is not checked
        // here.
        m_params = (MapValue)m_parameters.getItem(1);
    }

    public static String typeName()
    {
        return "CalRGB";
    }

    @Override
    public String getName()
    {
        return typeName();
    }
}
