/*
 * Holds a DeviceN color space as a parameter list. Only its fixed type name is reported, through
 * getName.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

//Represents the DeviceN color space.
public class DeviceNColorSpace extends ColorSpaceBase
{
    private ListValue m_parameters;

    public DeviceNColorSpace()
    {
        m_parameters = new ListValue();
        m_parameters.addItem(PdfName.getDeviceN());
        // Per the PDF DeviceN layout, these three null slots follow the family name in the order
        // colorant names, alternate space and tint transform. They stay null until filled.
        m_parameters.addItem(Operand.nullValue());
        m_parameters.addItem(Operand.nullValue());
        m_parameters.addItem(Operand.nullValue());
    }

    public DeviceNColorSpace(ListValue parameters)
    {
        // The list is stored without any check on its length or contents.
        m_parameters = parameters;
    }

    public static String typeName()
    {
        return "DeviceN";
    }

    @Override
    public String getName()
    {
        return typeName();
    }
}
