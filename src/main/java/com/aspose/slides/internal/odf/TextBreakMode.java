package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/*
 * Maps attribute values to their indices; unknown values map to 0.
 */
public class TextBreakMode
{
    /**
     * The position of each name in this array fixes its index, so reordering changes every stored
     * value.
     */
    private static final NameIndex values = new NameIndex(
        1, new String[]{"none", "letters", "lines"});

    /**
     * Any name the table does not contain gives 0 instead of failing; format maps an index back.
     */
    public static int parse(String v)
    {
        NameIndex r = values;
        return r.contains(v) ? r.indexOf(v) : 0;
    }

    public static String format(int v)
    {
        return values.nameAt(v);
    }
}
