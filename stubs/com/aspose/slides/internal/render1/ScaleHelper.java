package com.aspose.slides.internal.render1;

import com.aspose.slides.internal.settings.WmfRenderState;

/** Stand-in for the ScaleHelper type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ScaleHelper {
    public static float getScaleFactor(WmfRenderState a0) {
        throw new UnsupportedOperationException("ScaleHelper.getScaleFactor is not available here");
    }
}
