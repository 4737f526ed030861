/*
 * Parses a space-separated pair of offsets. A null or empty string leaves both at 0, and fewer
 * than two parts throws.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;

class OdpPositionPair
{
    private double xOffset;

    private double yOffset;

    public OdpPositionPair(String s)
    {
        if (StringHelper.isNullOrEmpty(s))
            return;
        String[] coords = StringHelper.split(s, ' ');
        if (coords.length < 2)
            throw new InvalidOperationException();
        xOffset = OdpHelpers.parseLengthUnits(coords[0]);
        // Only the first part is parsed with units. The second is read as a plain
        // invariant-culture number, and parts beyond two are ignored.
        yOffset = DoubleUtils.parse(coords[1], CultureInfo.getInvariantCulture());
    }
}
