/*
 * Reuses Rect2's four sides and toRectParts and changes only the CSS function name, to inset-rect;
 * setFromString throws.
 */
package com.aspose.slides.internal.css3;

import com.aspose.slides.internal.errors.CodedException;
import com.aspose.slides.ms.System.StringHelper;

public class InsetRect extends Rect2
{
    public InsetRect(com.aspose.slides.internal.model.PrimitiveValue top, com.aspose.slides.internal.model.PrimitiveValue right, com.aspose.slides.internal.model.PrimitiveValue bottom, com.aspose.slides.internal.model.PrimitiveValue left)
    {
        // The type code is the one fixed in Rect2's constructor, so it is the same as for a plain
        // rect.
        super(top, right, bottom, left);
    }

    @Override
    public void setFromString(String s)
    {
        throw new CodedException((byte)15);
    }

    @Override
    public String toCss()
    {
        return StringHelper.concatObjects("inset-rect(", top.toCss(), ", ", right.toCss(), ", ", bottom.toCss(), ", ", left.toCss(), ')');
    }
}
