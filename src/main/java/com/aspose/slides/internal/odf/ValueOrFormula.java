/*
 * Maps "value" and "formula" to integer codes and back. TextFormulaElement uses it for
 * text:display, where the 0 that parse returns for any other string causes the attribute to be
 * left out on write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ValueOrFormula
{
    private static final NameIndex names = new NameIndex(1,
            new String[]{"value", "formula"});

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
