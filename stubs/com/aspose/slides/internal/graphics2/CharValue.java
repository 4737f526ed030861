package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.color.Bitmap2;

/** Stand-in for the CharValue type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CharValue extends com.aspose.slides.internal.textlayout4.IntValue {
    private ImageHeader headerValue;
    public ImageHeader getHeader() {
        return headerValue;
    }
    public void setBits(byte[] a0) {
        throw new UnsupportedOperationException("CharValue.setBits is not available here");
    }
    public void setHeader(ImageHeader a0) {
        this.headerValue = a0;
    }
    public void setHeaderBytes(byte[] a0) {
        throw new UnsupportedOperationException("CharValue.setHeaderBytes is not available here");
    }
    public Bitmap2 toBitmap(Object a0) {
        throw new UnsupportedOperationException("CharValue.toBitmap is not available here");
    }
}
