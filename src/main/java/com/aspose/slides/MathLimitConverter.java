/*
 * Converts between MathLimit objects and LimUpp math elements in both directions.
 * MathElementConverter handles the two child blocks and PortionFormatApplier2 handles the control
 * properties.
 */
package com.aspose.slides;

class MathLimitConverter
{

    /**
     * The base comes from the E block and the limit from the Lim block. Format is applied only
     * when the source carries limUppPr; otherwise the result keeps its default format cache.
     */
    public static MathLimit toMathLimit(com.aspose.slides.internal.odf.LimUpp src, ResourceRegistry resources)
    {
        MathLimit result = new MathLimit(MathElementConverter.convertToMathBlock(src.getE(), resources), MathElementConverter.convertToMathBlock(src.getLim(), resources), true);

        if (src.getLimUppPr() != null)
        {
            PortionFormatApplier2.setFormat(result.getFormatCache(), src.getLimUppPr().getCtrlPr(), resources);
        }

        return result;
    }

    public static com.aspose.slides.internal.odf.LimUpp fromMathLimit(MathLimit src, SerializationContext context)
    {
        com.aspose.slides.internal.odf.LimUpp result = new com.aspose.slides.internal.odf.LimUpp();

        // Writes the base into E and the limit into Lim, the mirror of toMathLimit.
        MathElementConverter.wrapElementInto(result.getE(), src.getBase(), context);
        MathElementConverter.wrapElementInto(result.getLim(), src.getLimit(), context);

        if (!src.getFormatCache().isDefined())
        {
            com.aspose.slides.internal.odf.LimUppPrParser limUppPr = result.getAddLimUppPrDelegate().create();
            PortionFormatApplier2.applyFormat(src.getFormatCache(), limUppPr.getCtrlPrAdder(), context);
        }

        return result;
    }
}
