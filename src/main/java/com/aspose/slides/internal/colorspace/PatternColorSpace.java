/*
 * Represents the Pattern space as a list that by default holds just the Pattern name. A list read
 * from a file is stored as given, with any entries after the name left unread.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.PdfName;

//Represents the Pattern color space.
public class PatternColorSpace extends ColorSpaceBase
{
    private ListValue m_parameters;

    public PatternColorSpace()
    {
        m_parameters = new ListValue();
        // The name alone is what the factory's name path produces for "Pattern".
        m_parameters.addItem(PdfName.getPattern());
    }

    public PatternColorSpace(ListValue parameters)
    {
        m_parameters = parameters;
    }

    public static String typeName()
    {
        return "Pattern";
    }

    @Override
    public String getName()
    {
        return typeName();
    }
}
