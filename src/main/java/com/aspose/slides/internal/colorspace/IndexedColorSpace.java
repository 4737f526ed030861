/*
 * Holds an Indexed color space as a parameter list and exposes its full name and the short name
 * "I". The factory accepts either name in the array form.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.LongValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

public class IndexedColorSpace extends ColorSpaceBase
{
    private ListValue m_parameters;

    public IndexedColorSpace()
    {
        m_parameters = new ListValue();
        m_parameters.addItem(PdfName.getIndexed());
        m_parameters.addItem(PdfName.baseSpaceKeyword());
        // In the PDF Indexed layout this slot is the highest palette index, so 255 allows 256
        // entries, 0 through 255. The null after it stands in the lookup position.
        m_parameters.addItem(LongValue.valueOf(255L));
        m_parameters.addItem(Operand.nullValue());
    }

    public IndexedColorSpace(ListValue parameters)
    {
        // The array is stored directly, and its base, high index and lookup entries are not read
        // here.
        m_parameters = parameters;
    }

    public static String typeName()
    {
        return "Indexed";
    }

    public static String shortName()
    {
        return "I";
    }

    @Override
    public String getName()
    {
        return typeName();
    }
}
