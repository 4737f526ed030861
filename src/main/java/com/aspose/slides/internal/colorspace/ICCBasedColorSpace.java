/*
 * Wraps an ICCBased array and builds a content stream over the profile stream found in its second
 * slot.
 */
package com.aspose.slides.internal.colorspace;

import com.aspose.slides.internal.page.ContentStream2;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.ListValue;

public class ICCBasedColorSpace extends ColorSpaceBase
{
    private ListValue m_parameters;

    public ICCBasedColorSpace(ListValue parameters)
    {
        m_parameters = parameters;
        // Item 1 must be a FilterChain or the cast fails. There is no default constructor, so the
        // factory can only create this type from an array.
        m_iccProfile = new ContentStream2((FilterChain)m_parameters.getItem(1));
    }

    private ContentStream2 m_iccProfile;


    public static String typeName()
    {
        return "ICCBased";
    }

    @Override
    public String getName()
    {
        return typeName();
    }
}
