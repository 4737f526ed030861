package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.metafile2.BlendFunction;
import com.aspose.slides.internal.metafile2.BlendParams;
import com.aspose.slides.internal.objecttable.GraphicsState;

/** Stand-in for the AlphaBlendPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class AlphaBlendPlayer {
    public double blendPixel(long a0, long a1, BlendFunction a2, boolean a3) {
        throw new UnsupportedOperationException("AlphaBlendPlayer.blendPixel is not available here");
    }
    public DrawingHandler getRenderer() {
        throw new UnsupportedOperationException("AlphaBlendPlayer.getRenderer is not available here");
    }
    protected void playRecord(BlendParams _record, GraphicsState _owner) {
        throw new UnsupportedOperationException("AlphaBlendPlayer.playRecord is not available here");
    }
}
