package com.aspose.slides.internal.render1;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.settings.WmfRenderState;

/** Stand-in for the GlyphLayout type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GlyphLayout {
    public static com.aspose.slides.internal.color.RectangleF layout(PointF2 a0, String a1, FontInfo a2, Font a3, WmfRenderState a4) {
        throw new UnsupportedOperationException("GlyphLayout.layout is not available here");
    }
}
