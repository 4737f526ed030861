package com.aspose.slides;

class GeometryPropsFactory {
    public static Geometry2DPPTXUnsupportedProps createDefaultProps() {
        return new Geometry2DPPTXUnsupportedProps(new GeometryGuideEntry[0], new GeometryHandleEntry[0], null, null,
                new GeometryConnectionEntry[]{}, null, null);
    }
}
