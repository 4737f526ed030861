/*
 * Reads an absolute numeric value plus count and flags settings from the typed parameters of an
 * algorithm element, for callers to read through getValue and the base class.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AlgorithmElementData;
import com.aspose.slides.internal.odf.TypeValueElementData;
import com.aspose.slides.ms.System.MathExtensions;

class DoubleValueReader extends AlgorithmBase
{
    private double value = 0.0;

    public DoubleValueReader(AlgorithmElementData source)
    {
        // Count and flags start at 2 and keep that value unless a parameter of type 21 or 54
        // overrides them; if a type repeats, its last occurrence wins.
        setCount(2);
        setFlags(2);

        for (TypeValueElementData data : source.getParams())
        {
            if (data.getType() == 1)
            {
                // Stored as an absolute value, so a parameter text of "-2.5" is kept as 2.5.
                value = MathExtensions.abs(parseDouble(data.getValue(), 0.0));
            }
            else if (data.getType() == 21)
            {
                setCount(parseInt(data.getValue()));
            }
            else if (data.getType() == 54)
            {
                setFlags(parseFlag(data.getValue()));
            }
        }
    }

    public final double getValue()
    {
        return value;
    }
}
