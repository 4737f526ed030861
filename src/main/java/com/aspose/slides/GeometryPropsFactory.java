/*
 * Builds an empty unsupported-geometry property set: zero adjustments, guides and paths, other
 * slots null.
 */
package com.aspose.slides;

class GeometryPropsFactory {
    public static Geometry2DPPTXUnsupportedProps createDefaultProps() {
        return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[0], new GeometryGuide[0], null, null,
                new GeometryPath[]{}, null, null);
    }
}
