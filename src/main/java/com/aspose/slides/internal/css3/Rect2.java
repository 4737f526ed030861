/*
 * Holds the four sides of a CSS rect() value in the order top, right, bottom, left, and passes
 * them unchanged to RectValue through toRectParts and to CSS text through toCss; InsetRect reuses
 * this storage. setFromString throws.
 */
package com.aspose.slides.internal.css3;

import com.aspose.slides.internal.errors.CodedException;
import com.aspose.slides.internal.model.RectValue;
import com.aspose.slides.ms.System.StringHelper;

public class Rect2 extends CssValue
{

    @Override
    public void setFromString(String string)
    {
        throw new CodedException((byte)15);
    }
    /**
     * Public and unchecked; toCss calls toCss on each side, so none may be null when it runs.
     */
    public com.aspose.slides.internal.model.PrimitiveValue top;
    public com.aspose.slides.internal.model.PrimitiveValue right;
    public com.aspose.slides.internal.model.PrimitiveValue bottom;
    public com.aspose.slides.internal.model.PrimitiveValue left;

    public Rect2(com.aspose.slides.internal.model.PrimitiveValue top, com.aspose.slides.internal.model.PrimitiveValue right, com.aspose.slides.internal.model.PrimitiveValue bottom, com.aspose.slides.internal.model.PrimitiveValue left)
    {
        super((short)24);
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public RectValue toRectParts()
    {
        return new RectValue(top, right, bottom, left);
    }

    @Override
    public String toCss()
    {
        // Sides whose CSS text is 1px, 2px, 3px and 4px give rect(1px, 2px, 3px, 4px).
        return StringHelper.concatObjects("rect(", top.toCss(), ", ", right.toCss(), ", ", bottom.toCss(), ", ", left.toCss(), ')');
    }
}
