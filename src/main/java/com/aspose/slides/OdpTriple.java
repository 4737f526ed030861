/*
 * Parses three space-separated lengths, optionally wrapped in parentheses, into a, b and c.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.StringHelper;

class OdpTriple
{
    private double a;

    private double b;

    private double c;

    public OdpTriple(String v)
    {
        // Null or empty input throws. Input that is empty once the parentheses are removed, or
        // that has fewer than three parts, leaves all three at 0, and parts beyond the third are
        // ignored.
        if (StringHelper.isNullOrEmpty(v))
            throw new ArgumentNullException("value");
        v = StringHelper.replace(StringHelper.replace(v, "(", ""), ")", "");
        if ("".equals(v))
            return;
        String[] components = StringHelper.split(v, ' ');
        if (components.length < 3)
            return;
        a = OdpHelpers.parseLengthUnits(components[0]);
        b = OdpHelpers.parseLengthUnits(components[1]);
        c = OdpHelpers.parseLengthUnits(components[2]);
    }
}
