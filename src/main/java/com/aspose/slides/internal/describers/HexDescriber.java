/*
 * Formats a copied colour as a hex ARGB string, or as the name of one fixed known colour when its
 * alpha is zero.
 */
package com.aspose.slides.internal.describers;

import com.aspose.slides.internal.describing.DescribeContext;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.ms.System.StringHelper;

public class HexDescriber extends Describer {
    private Color2 value = new Color2();

    public HexDescriber(DescribeContext context, Color2 value) {
        super(context);
        value.copyTo(this.value);
    }


    public String describe() {
        if ((value.getAlpha() & 0xFF) == 0) {
            return Color2.knownColor27().getName();
        } else {
            // Masking to a long keeps the 32 bits unsigned, so an opaque colour prints as, for
            // example, #ff112233 rather than as a negative number.
            long argb = value.toArgb() & 0xFFFFFFFFL;
            return StringHelper.format("#{0:x8}", argb);
        }
    }


}
