/*
 * Converts border style names to byte codes and back through one shared table, so parse and format
 * use the same five names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class BorderStyleConverter3
{
    private static NameIndex styleTable = new NameIndex(0, true, new String[] { 
        "single", 
        "thinthin", 
        "thinthick", 
        "thickthin", 
        "thickbetweenthin" });

    public static byte parse(String value)
    {
        // The int result of indexOf is narrowed to byte by the cast.
        return (byte)styleTable.indexOf(value);
    }

    public static String format(byte value)
    {
        return styleTable.nameAt(value);
    }
}
