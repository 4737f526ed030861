package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.render3.RenderSettings;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.geometry4.StyledElement;

/** Stand-in for the MetafileImageRenderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class MetafileImageRenderer {
    public MetafileImageRenderer() {
    }
    public MetafileImageRenderer(EmfMetafile a0, RenderSettings a1) {
    }
    public StyledElement render(SizeF a0, RectangleF a1) {
        throw new UnsupportedOperationException("MetafileImageRenderer.render is not available here");
    }
}
