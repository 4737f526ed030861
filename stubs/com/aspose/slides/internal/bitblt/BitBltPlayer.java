package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.metafile2.BitBltRecord2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the BitBltPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BitBltPlayer {
    public Object drawBitmap(long a0, Bitmap2 a1, Rectangle a2, Rectangle a3, Color2 a4, Matrix2 a5, GraphicsState a6) {
        throw new UnsupportedOperationException("BitBltPlayer.drawBitmap is not available here");
    }
    public DrawingHandler getRenderer() {
        throw new UnsupportedOperationException("BitBltPlayer.getRenderer is not available here");
    }
    protected void playRecord(BitBltRecord2 _record, GraphicsState _owner) {
        throw new UnsupportedOperationException("BitBltPlayer.playRecord is not available here");
    }
}
