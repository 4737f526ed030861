/*
 * Maps the two names p_ve and m_ve to NameIndex integers and back; any other name parses as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class VerticalType
{
	private static final NameIndex verticalNames = new NameIndex(1, new String[]{"p_ve", "m_ve"});

    public static int parseVertical(String name)
    {
        return verticalNames.contains(name) ? verticalNames.indexOf(name) : 0;
    }

    public static String toVerticalName(int vertical)
    {
        return verticalNames.nameAt(vertical);
    }
}
