package com.aspose.slides;

/** Stand-in for the library's ImageOptions class (not in the tree): written from its callers and implementers in com.aspose.slides
 *  (the image drawing calls of the renderers, which also named it ImageDrawOptions); it carries the crop insets, none
 *  unless set. */
public class ImageOptions {
    private com.aspose.slides.internal.codecs.ImageResource cropInsets = new com.aspose.slides.internal.codecs.ImageResource(0.0, 0.0, 0.0, 0.0);

    public com.aspose.slides.internal.codecs.ImageResource getCropInsets() {
        return cropInsets;
    }
}
