package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.metafile2.BitBltRecord;
import com.aspose.slides.internal.objecttable.GraphicsState;

/** Stand-in for the StretchBltPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class StretchBltPlayer {
    public DrawingHandler getRenderer() {
        throw new UnsupportedOperationException("StretchBltPlayer.getRenderer is not available here");
    }
    protected void playRecord(BitBltRecord _record, GraphicsState _owner) {
        throw new UnsupportedOperationException("StretchBltPlayer.playRecord is not available here");
    }
}
