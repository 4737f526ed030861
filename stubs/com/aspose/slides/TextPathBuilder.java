package com.aspose.slides;

/** Stand-in for the library's TextPathBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextPathBuilder {
    /** Written from Shape2: the outline path of the text drawn at the location with the renderer's string format (for shadows, glow and other text effects). */
    public static com.aspose.slides.internal.brush.GraphicsPath buildPath(String text, ShapeRenderer2 renderer, TextRunStyle style, com.aspose.slides.internal.color.PointF2 location, com.aspose.slides.internal.color.StringFormat format, float offset, boolean flag) {
        throw new UnsupportedOperationException("TextPathBuilder.buildPath is not available here");
    }
}
