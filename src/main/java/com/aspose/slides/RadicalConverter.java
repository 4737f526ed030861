/*
 * Converts radicals in both directions between the document math element and the MathRadical
 * model. Reading converts the base and degree blocks and, when radPr is present, applies degree
 * hiding and control formatting. Writing emits radPr only when the degree is not visible, and
 * wraps the base and the degree only when each is present.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.RadPrElement;
import com.aspose.slides.internal.odf.RadicalElement;

class RadicalConverter
{
    public static MathRadical toMathRadical(RadicalElement radicalElement, ResourceRegistry resourceRegistry)
    {
        MathRadical radical = new MathRadical(
                MathElementConverter.convertToMathBlock(radicalElement.getE(), resourceRegistry),
                MathElementConverter.convertToMathBlock(radicalElement.getDeg(), resourceRegistry));

        if (radicalElement.getRadPr() != null)
        {
            // degHide is converted through DistributionConverter before being set on the radical.
            radical.setHideDegree(DistributionConverter.toBoolean(radicalElement.getRadPr().getDegHide()));
            PortionFormatApplier2.setFormat(radical.getFormatCache(), radicalElement.getRadPr().getCtrlPr(), resourceRegistry);
        }

        return radical;
    }

    public static RadicalElement fromMathRadical(MathRadical radical, SerializationContext serializationContext)
    {
        RadicalElement radicalElement = new RadicalElement();
        // radPr, including the control formatting, is written only for a hidden degree, so with a
        // visible degree the format cache is not serialized.
        if (!radical.isDegreeVisible())
        {
            RadPrElement radPrElement = new RadPrElement();
            radPrElement.getDegHideSetter().set(DistributionConverter.fromBoolean(radical.getHideDegree()));
            PortionFormatApplier2.applyFormat(radical.getFormatCache(), radPrElement.getCtrlPrAdder(), serializationContext);

            radicalElement.getRadPrSetter().set(radPrElement);
        }

        // A null base or degree leaves the corresponding element untouched.
        if (radical.getBase() != null)
            MathElementConverter.wrapElementInto(radicalElement.getE(), radical.getBase(), serializationContext);

        if (radical.getDegree() != null)
            MathElementConverter.wrapElementInto(radicalElement.getDeg(), radical.getDegree(), serializationContext);

        return radicalElement;
    }
}
