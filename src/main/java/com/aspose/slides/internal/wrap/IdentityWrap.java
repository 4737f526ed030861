/*
 * Copies the input point unchanged, so wrap mode 4 applies no wrapping.
 */
package com.aspose.slides.internal.wrap;

import com.aspose.slides.internal.color.PointF2;

public class IdentityWrap implements WrapStrategy
{
    @Override
    public void transform(PointF2 inPt, PointF2 outPt)
    {
        outPt.setX(inPt.getX());
        outPt.setY(inPt.getY());
    }
}
