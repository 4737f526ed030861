package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.metafile2.BitBltRecord2;
import com.aspose.slides.internal.objecttable.GraphicsState;

/** Stand-in for the BitBltPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class BitBltPlayer {
    public DrawingHandler getRenderer() {
        throw new UnsupportedOperationException("BitBltPlayer.getRenderer is not available here");
    }
    protected void playRecord(BitBltRecord2 _record, GraphicsState _owner) {
        throw new UnsupportedOperationException("BitBltPlayer.playRecord is not available here");
    }
}
