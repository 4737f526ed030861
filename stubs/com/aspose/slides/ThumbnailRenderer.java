package com.aspose.slides;

import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.drawing.RenderedImage;

/** Stand-in for the library's ThumbnailRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ThumbnailRenderer {
    public static RenderedImage[] renderSlides(Presentation p0, Object p1, int[] p2) {
        throw new UnsupportedOperationException("ThumbnailRenderer.renderSlides is not available here");
    }
    public static RenderedImage[] renderSlidesScaled(Presentation p0, Object p1, int[] p2, float p3, float p4) {
        throw new UnsupportedOperationException("ThumbnailRenderer.renderSlidesScaled is not available here");
    }
    public static RenderedImage[] renderSlidesSized(Presentation p0, Object p1, int[] p2, Size2 p3) {
        throw new UnsupportedOperationException("ThumbnailRenderer.renderSlidesSized is not available here");
    }
}
