package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.BitBltRecord;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the BitBltRendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BitBltRendererBase {
    public Object drawImage(long a0, Bitmap2 a1, Rectangle a2, Rectangle a3, Color2 a4, Matrix2 a5, GraphicsState a6) {
        throw new UnsupportedOperationException("BitBltRendererBase.drawImage is not available here");
    }
    public RenderHandlerBase getHandler() {
        throw new UnsupportedOperationException("BitBltRendererBase.getHandler is not available here");
    }
    protected void renderBitBlt(BitBltRecord record, GraphicsState state) {
        throw new UnsupportedOperationException("BitBltRendererBase.renderBitBlt is not available here");
    }
    public Rectangle toRectangle(int a0, int a1, int a2, int a3) {
        throw new UnsupportedOperationException("BitBltRendererBase.toRectangle is not available here");
    }
}
