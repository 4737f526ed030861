package com.aspose.slides.internal.geometry;

/** Stand-in for the ImageRecord type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ImageRecord {
    public Object BitmapPixelReader;
    public Object FontConverter;
}
