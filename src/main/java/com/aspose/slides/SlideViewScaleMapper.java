/*
 * Maps the slide view scale and the variable-scale flag between ICommonSlideViewProperties and a
 * ViewScale element.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ViewScale;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleExtensions;

class SlideViewScaleMapper
{
    /**
     * Only the X numerator is read back; the Y part and the denominators are ignored on load.
     */
    public static void load(ICommonSlideViewProperties slideViewProperties, ViewScale viewScale)
    {
        // 11: target type code of the conversion
        slideViewProperties.setScale(TypeUtil.convert(viewScale.getScale().getX().getNumerator(), 11));
        slideViewProperties.setVariableScale(viewScale.isVarScale());
    }

    public static void save(ICommonSlideViewProperties slideViewProperties, ViewScale viewScale)
    {
        // The same scale goes to both axes over a fixed denominator of 100, so a scale of 75 is
        // saved as 75/100 for X and Y, and load later returns 75 from the X numerator.
        viewScale.getScale().getX().setNumerator(slideViewProperties.getScale());
        viewScale.getScale().getY().setNumerator(slideViewProperties.getScale());

        viewScale.getScale().getX().setDenominator(100L);
        viewScale.getScale().getY().setDenominator(100L);

        viewScale.setVarScale(slideViewProperties.getVariableScale());

        // If either origin coordinate is NaN, both are reset, so an origin of (5.0, NaN) becomes
        // (0.0, 0.0).
        if (DoubleExtensions.isNaN(viewScale.getOrigin().getX()) || DoubleExtensions.isNaN(viewScale.getOrigin().getY()))
        {
            viewScale.getOrigin().setX(0.0);
            viewScale.getOrigin().setY(0.0);
        }
    }
}
