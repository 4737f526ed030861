/*
 * Models a Lab color space as its name followed by a parameter dictionary. It can be created empty
 * by name, or from an existing array.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;

public class LabColorSpace extends ColorSpaceBase
{
    private ListValue m_parameters;
    private MapValue m_params;

    public LabColorSpace()
    {
        m_parameters = new ListValue();
        // The empty dictionary is shared with the list, so anything added to m_params later is
        // reflected in m_parameters.
        m_params = new MapValue();
        m_parameters.addItem(PdfName.getLab());
        m_parameters.addItem(m_params);
    }

    public LabColorSpace(ListValue parameters)
    {
        m_parameters = parameters;
        // Requires a MapValue at index 1 of the given array.
        m_params = (MapValue)m_parameters.getItem(1);
    }

    public static String typeName()
    {
        return "Lab";
    }

    @Override
    public String getName()
    {
        return typeName();
    }
}
