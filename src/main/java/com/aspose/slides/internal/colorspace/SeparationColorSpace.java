/*
 * Holds a Separation color space as a parameter list. getName always returns the fixed type name,
 * whatever the list contains.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.PdfName;

//Represents the Separation color space.
public class SeparationColorSpace extends ColorSpaceBase
{

    private ListValue m_parameters;

    public SeparationColorSpace()
    {
        m_parameters = new ListValue();
        m_parameters.addItem(PdfName.getSeparation());
        // The second slot holds the name operand that getOrCreate returns for an empty string. No
        // alternate space or tint transform is added.
        m_parameters.addItem(PdfName.getOrCreate(""));
    }

    public SeparationColorSpace(ListValue parameters)
    {
        // The supplied list replaces the default one unchanged and is not validated.
        m_parameters = parameters;
    }

    public static String typeName()
    {
        return "Separation";
    }

    @Override
    public String getName()
    {
        return typeName();
    }
}
