package com.aspose.slides;

import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's FrameRect class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FrameRect {
    public RectangleF cloneRect() {
        throw new UnsupportedOperationException("FrameRect.cloneRect is not available here");
    }
    public RectangleF copy() {
        throw new UnsupportedOperationException("FrameRect.copy is not available here");
    }
    public PixelFormats getHeight() {
        throw new UnsupportedOperationException("FrameRect.getHeight is not available here");
    }
    public PixelFormats getWidth() {
        throw new UnsupportedOperationException("FrameRect.getWidth is not available here");
    }
    public double getX() {
        throw new UnsupportedOperationException("FrameRect.getX is not available here");
    }
    public double getY() {
        throw new UnsupportedOperationException("FrameRect.getY is not available here");
    }
}
