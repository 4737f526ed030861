/*
 * The two write methods only raise a level-3 warning through the owning presentation when given a
 * non-null value. writeSoftEdgeAttributes has an empty body, so none of these methods writes any
 * soft-edge data.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.OptionsRecord;

class SoftEdgeSerializer {

    /**
     * A null effect returns before the presentation is reached, so no warning is raised.
     */
    static void writeSoftEdge(ISoftEdge softEdge, AnimatedShapeEffect animatedEffect) {
        if (softEdge == null) {
            return;
        }

        animatedEffect.getOwnerContainer().getPresentation().warn("Serialization of the SoftEdge effect is not imlemented yet.", 3);
    }

    static void writeEffectiveData(ISoftEdgeEffectiveData effectiveSoftEdge, AnimatedShapeEffect animatedEffect) {
        if (effectiveSoftEdge == null) {
            return;
        }

        animatedEffect.getOwnerContainer().getPresentation().warn("Serialization of the SoftEdge effect is not imlemented yet.", 3);
    }

    static void writeSoftEdgeAttributes(ISoftEdge softEdge, OptionsRecord softEdgeOptions, GlowAttributes glowAttributes) {
        // Nothing is written for soft edges.
    }
}
