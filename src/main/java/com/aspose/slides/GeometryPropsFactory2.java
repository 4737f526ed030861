package com.aspose.slides;

class GeometryPropsFactory2 {
    static public Geometry2DPPTXUnsupportedProps createEmptyGeometry() {
        return new Geometry2DPPTXUnsupportedProps(new GuideValue[] {}, new PathSegment[] {}, null,
                null, new ShapeGuide[] {}, null, null);
    }
}
