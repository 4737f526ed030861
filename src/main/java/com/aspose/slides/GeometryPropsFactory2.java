/*
 * Builds a geometry properties object with empty adjustment, guide and path arrays and null for
 * every other argument.
 */
package com.aspose.slides;

class GeometryPropsFactory2 {
    static public Geometry2DPPTXUnsupportedProps createEmptyGeometry() {
        return new Geometry2DPPTXUnsupportedProps(new AdjustmentValue[] {}, new GeometryGuide[] {}, null,
                null, new GeometryPath[] {}, null, null);
    }
}
