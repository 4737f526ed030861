/*
 * Maps the file name format keywords to integer codes and back through one static NameIndex; a
 * string outside the four listed, such as "extension", parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class FileNameFormat
{
    static private final NameIndex names = new NameIndex(1,
            new String[] { "full", "path", "name", "name-and-extension" });

    public static int parse(String value)
    {
        if (names.contains(value))
            return names.indexOf(value);
        return 0;
    }

    public static String format(int offset)
    {
        return names.nameAt(offset);
    }
}
