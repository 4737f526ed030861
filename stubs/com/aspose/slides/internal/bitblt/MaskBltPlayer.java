package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.metafile2.MaskBltRecord;

/** Stand-in for the MaskBltPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class MaskBltPlayer {
    public DrawingHandler getRenderer() {
        throw new UnsupportedOperationException("MaskBltPlayer.getRenderer is not available here");
    }
    protected void playRecord(MaskBltRecord _record, GraphicsState _owner) {
        throw new UnsupportedOperationException("MaskBltPlayer.playRecord is not available here");
    }
}
