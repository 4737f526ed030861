package com.aspose.slides.internal.enums;

/** Stand-in for the ImageType type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ImageType {
    public String getContentType() {
        throw new UnsupportedOperationException("ImageType.getContentType is not available here");
    }
    public String getExtension() {
        throw new UnsupportedOperationException("ImageType.getExtension is not available here");
    }
}
