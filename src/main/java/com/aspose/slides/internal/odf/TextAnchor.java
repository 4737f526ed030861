/*
 * Converts the text anchor names begin, end and middle to their NameIndex integer and back;
 * parseAnchor returns 0 for any name the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class TextAnchor
{
	private static final NameIndex anchorNames = new NameIndex(1, new String[]{
            "begin",
            "end",
            "middle"});

    public static int parseAnchor(String name)
    {
        return anchorNames.contains(name) ? anchorNames.indexOf(name) : 0;
    }

    public static String toAnchorName(int anchor)
    {
        return anchorNames.nameAt(anchor);
    }
}
