/*
 * Writes an effective fill into an ODP picture-fill serialization context. It checks the two
 * required arguments, then switches on the fill type to set a kind code. Gradient, pattern and
 * picture data go to their own appliers, while a solid color and its opacity are written here.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.MathUtil;

/**
 * Serializes fill information into translator-specific structures.
 */
class FillFormatApplier {

    /**
     * Applies fill data to the ODP-specific translator model.
     *
     * @param fillParamSources effective fill parameters.
     * @param fillFormatContext Translator fill model to populate.
     * @param serializationContext Serialization context.
     */
    public static void apply(IFillFormatEffectiveData fillParamSources, OdpPictureFillFormatSerializationContext fillFormatContext, OdpSerializationContext serializationContext) {
        if (fillParamSources == null) {
            throw new ArgumentNullException("fillParamSources");
        }
        if (fillFormatContext == null) {
            throw new ArgumentNullException("fillFormatContext");
        }
        applyByType(fillParamSources, fillFormatContext, serializationContext);
    }

    /**
     * Dispatches to the concrete fill serialization routine.
     */
    private static void applyByType(IFillFormatEffectiveData fill, OdpPictureFillFormatSerializationContext serializationContext, OdpSerializationContext context) {
        // Kind codes: 1 for no fill or unset (types 0 and -1), 2 for solid, 4 for gradient and 3
        // for both pattern and picture. Any other type leaves the context untouched.
        switch (fill.getFillType()) {
            case 0:
            case -1:

                serializationContext.setAlphaValue(1);
                break;
            case 1:
                serializationContext.setAlphaValue(2);
                // The cast to the concrete class is needed because the resolved color comes from
                // getPresentationFlags, which the interface lacks.
                EffectiveFillFormat solidFill = ((EffectiveFillFormat) fill);
                serializationContext.setTitle(OdpHelpers.formatHexColor(solidFill.getPresentationFlags().copy()));

                // Opacity is written only when the alpha component is below 255. The component is
                // scaled to a percentage and rounded before formatting: 128 gives 128*100/255 ≈
                // 50.2, which rounds to 50.
                if (com.aspose.slides.internal.util.TypeUtil.getColorComponent(solidFill.getPresentationFlags().getAlpha(), 6) < 255) {
                    float percent = (float) (com.aspose.slides.internal.util.TypeUtil.getColorComponent(solidFill.getPresentationFlags().getAlpha(), 6) * 100) / 255.0f;
                    serializationContext.setMimeType(OdpHelpers.formatPercentValue(com.aspose.slides.internal.util.TypeUtil.getColorComponent(MathUtil.round((float) (percent)), 14)));
                }
                break;
            case 2:
                serializationContext.setAlphaValue(4);
                GradientFillApplier.apply(fill.getGradientFormat(), serializationContext, context);
                break;
            case 3:
                serializationContext.setAlphaValue(3);
                PatternFillApplier.apply(fill.getPatternFormat(), serializationContext, context);
                break;
            case 4:

                serializationContext.setAlphaValue(3);
                PictureFillFormatHelper.apply(fill.getPictureFillFormat(), serializationContext, context);
                break;

        }
    }

}
