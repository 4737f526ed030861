/*
 * Reports blur effects found during animation-effect serialization as a presentation warning
 * instead of writing them. writeBlur handles an IBlur and writeBlurEffectiveData handles its
 * effective data; both return without warning on null input.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.OptionsRecord;

class BlurEffectWriter {

    static void writeBlur(IBlur blur, AnimatedShapeEffect animatedEffect)
    {
        if (blur == null)
            return;

        animatedEffect.getOwnerContainer().getPresentation().warn(
                "Serialization of the Blur effect is not imlemented yet.", 3);
    }

    static void writeBlurContent(IBlur blur, OptionsRecord effectOptions, GlowAttributes glowOpts)
    {
    }

    static void writeBlurEffectiveData(IBlurEffectiveData data, AnimatedShapeEffect animatedEffect)
    {
        if (data == null)
            return;

        animatedEffect.getOwnerContainer().getPresentation().warn(
                "Serialization of the Blur effect is not imlemented yet.", 3);
    }
}
