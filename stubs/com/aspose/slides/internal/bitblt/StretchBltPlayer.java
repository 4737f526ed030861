package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.metafile2.BitBltRecord;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the StretchBltPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StretchBltPlayer {
    public Rectangle createRect(int a0, int a1, int a2, int a3) {
        throw new UnsupportedOperationException("StretchBltPlayer.createRect is not available here");
    }
    public Object drawBitmap(long a0, Bitmap2 a1, Rectangle a2, Rectangle a3, Color2 a4, Matrix2 a5, GraphicsState a6) {
        throw new UnsupportedOperationException("StretchBltPlayer.drawBitmap is not available here");
    }
    public DrawingHandler getRenderer() {
        throw new UnsupportedOperationException("StretchBltPlayer.getRenderer is not available here");
    }
    protected void playRecord(BitBltRecord _record, GraphicsState _owner) {
        throw new UnsupportedOperationException("StretchBltPlayer.playRecord is not available here");
    }
}
