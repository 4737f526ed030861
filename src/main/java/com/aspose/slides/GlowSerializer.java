/*
 * Glow hooks for binary records: the two record writers warn the owning presentation with level 3
 * when given a non-null effect or data, and writeGlowContent does nothing.
 */
package com.aspose.slides;

class GlowSerializer {
    static void writeGlow(IGlow effect, AnimatedShapeEffect record) {
        if (effect == null) return;
        record.getOwnerContainer().getPresentation().warn("Serialization of the Glow effect is not imlemented yet.", 3);
    }

    static void writeGlowContent(IGlow effect, com.aspose.slides.internal.records.OptionsRecord record, GlowAttributes attrs) {
        // Intentionally empty.
    }

    static void writeGlowEffectiveData(IGlowEffectiveData data, AnimatedShapeEffect record) {
        if (data == null) return;
        record.getOwnerContainer().getPresentation().warn("Serialization of the Glow effect is not imlemented yet.", 3);
    }
}
