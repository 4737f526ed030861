package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imaging.EncoderParameters;
import com.aspose.slides.internal.imaging.ImageCodecInfo;

/** Stand-in for the IGraphics type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class IGraphics {
    public void appendPage(IGraphics a0, EncoderParameters a1) {
        throw new UnsupportedOperationException("IGraphics.appendPage is not available here");
    }
    public void finishImage(EncoderParameters a0) {
        throw new UnsupportedOperationException("IGraphics.finishImage is not available here");
    }
    public void setDpi(long dpiX, long dpiY) {
        throw new UnsupportedOperationException("IGraphics.setDpi is not available here");
    }
    public void writeImage(com.aspose.slides.internal.fileio.Stream a0, ImageCodecInfo a1, EncoderParameters a2) {
        throw new UnsupportedOperationException("IGraphics.writeImage is not available here");
    }
}
