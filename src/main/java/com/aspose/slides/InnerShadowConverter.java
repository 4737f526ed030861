/*
 * Moves an inner shadow's blur radius, direction, distance and color to and from
 * ShadowEffectElementData; a null source on either side returns without change.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ShadowEffectElementData;

class InnerShadowConverter {
    public static void exportInnerShadow(IInnerShadow inner, ShadowEffectElementData.AddColorDelegate addColor) {
        if (inner == null) {
            return;
        }

        // The target element comes from the caller's delegate, and the color is then written
        // through that element's own delegate.
        ShadowEffectElementData s = addColor.create();

        s.setBlurRadius(inner.getBlurRadius());
        s.setDirection(inner.getDirection());
        s.setDistance(inner.getDistance());

        ColorConverter.exportColor(inner.getShadowColor(), s.getAddColorDelegate());
    }

    public static void importInnerShadow(IInnerShadow inner, ShadowEffectElementData data) {
        if (data == null) {
            return;
        }

        inner.setBlurRadius(data.getBlurRadius());
        inner.setDirection(data.getDirection());
        inner.setDistance(data.getDistance());
        // The color is imported into the object returned by getShadowColor, not assigned as a new
        // color.
        ColorConverter.importColor(inner.getShadowColor(), data.getColor());
    }
}
