package com.aspose.slides.internal.layout4;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the region that a WMF raster operation touches (not in the tree): written from its caller draw.ImageBlendPainter. The region starts as the part of the destination that the source image covers. */
public class DeviceBounds {
    private Rectangle region;

    private DeviceBounds(Rectangle region) {
        this.region = region;
    }

    public static DeviceBounds forRegions(Rectangle destination, Rectangle source) {
        return new DeviceBounds(Rectangle.intersect(destination, source));
    }

    public final Rectangle getRegion() {
        return region;
    }

    public final void setRegion(Rectangle value) {
        region = value;
    }
}
