/*
 * Abstract base for effective effect data: subclasses supply transformEffect for a PixelBuffer,
 * while both apply methods do nothing unless overridden.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.TypeHelper;

public abstract class EffectEffectiveData implements IEffectEffectiveData {

    String getDisplayName() {
        return TypeHelper.getTypeOf(this).getName();
    }

    void applyToSlide(IBaseSlide slide, RenderContext context) {
    }

    void applyToComponent(IPresentationComponent component) {
    }

    abstract PixelBuffer transformEffect(PixelBuffer pixelBuffer);
}
