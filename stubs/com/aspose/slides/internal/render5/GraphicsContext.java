package com.aspose.slides.internal.render5;

import com.aspose.slides.internal.color.Graphics;

/** Stand-in for the GraphicsContext type of the drawing/rendering layer (not in the tree), written from its callers: the
 *  device graphics the image renderer draws on, a Graphics; drawing onto a device surface is not available here. */
public abstract class GraphicsContext extends Graphics {
    public boolean isLegacyMode() {
        throw new UnsupportedOperationException("GraphicsContext.isLegacyMode is not available here");
    }
}
