package com.aspose.slides.internal.rendering2;

import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paint.Paint2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.paint.StyledShape;

/** Stand-in for the GlyphSink interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public interface GlyphSink {
    default void addGlyph(String contextId, FormatImage formatImage, RectangleF patternRect, float opacity, StyledShape path, boolean stroke, boolean visible) {
        throw new UnsupportedOperationException("GlyphSink.addGlyph is not available here");
    }
    default void clearGlyphs() {
        throw new UnsupportedOperationException("GlyphSink.clearGlyphs is not available here");
    }
    default List<Paint2> getGlyphs() {
        throw new UnsupportedOperationException("GlyphSink.getGlyphs is not available here");
    }
}
