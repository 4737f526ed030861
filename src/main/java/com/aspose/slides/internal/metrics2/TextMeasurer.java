/*
 * Declares what a text measurer provides: a width for a string, the kerning between two
 * characters, and a glyph measurement.
 */
package com.aspose.slides.internal.metrics2;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.elements.AnyElement;

public interface TextMeasurer
{
    float kerning(char c, char c1);

    float measureGlyph(
            AnyElement gdef,
            char c,
            float param1,
            float param2,
            float param3,
            SizeF size
    );

    float measure(String s);
}
