/*
 * Moves a glow's color and radius between the model and an ODF glow-effect element; saving creates
 * a fresh element from the factory and fills it, loading copies values back, and each side returns
 * early when its source is null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.GlowEffectElement;

class GlowConverter {
    public static void saveGlow(IGlow glow, GlowEffectElement.Factory factory) {
        if (glow == null) {
            return;
        }
        GlowEffectElement glowEffectElement = factory.create();
        ColorConverter.saveColor(glow.getColor(), glowEffectElement.getColorFactory());
        // The radius is stored in the element's angle attribute, and loadGlow reads it back from
        // that same attribute.
        glowEffectElement.setAngle(glow.getRadius());
    }


    public static void loadGlow(IGlow glow, GlowEffectElement element) {
        if (element == null) {
            return;
        }
        ColorConverter.loadColor(glow.getColor(), element.getColor());
        glow.setRadius(element.getAngle());
    }
}
