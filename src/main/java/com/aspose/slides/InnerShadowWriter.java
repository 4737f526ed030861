package com.aspose.slides;

/**
 * Serialization of inner shadows here only reports through the warning handler and writes no
 * effect data.
 */
class InnerShadowWriter
{
    /**
     * Reports that {@link IInnerShadow} cannot be serialized yet.
     */
    static void writeInnerShadow(IInnerShadow innerShadow, AnimatedShapeEffect result)
    {
        // A null effect returns without a warning, so only a shadow that is present gets reported.
        if (innerShadow == null)
            return;

        // Reports through the context's warning handler rather than throwing here.
        result.getOwnerContainer().getPresentation().warn("Serialization of the InnerShadow effect is not imlemented yet.", 3);
    }

    /**
     * Writes nothing for {@link IInnerShadow}.
     */
    static void writeInnerShadowDetails(IInnerShadow inner, com.aspose.slides.internal.records.OptionsRecord props, GlowAttributes attrs)
    {

    }

    /**
     * Reports that {@link IInnerShadowEffectiveData} cannot be serialized yet.
     */
    static void writeInnerShadowEffectiveData(IInnerShadowEffectiveData innerEffectiveData, AnimatedShapeEffect result)
    {
        // A null effect returns quietly, the same as in writeInnerShadow.
        if (innerEffectiveData == null)
            return;

        result.getOwnerContainer().getPresentation().warn("Serialization of the InnerShadow effect is not imlemented yet.", 3);
    }
}
