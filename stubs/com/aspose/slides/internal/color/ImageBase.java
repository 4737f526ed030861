package com.aspose.slides.internal.color;

import com.aspose.slides.internal.metafile4.ColorPalette;
import com.aspose.slides.internal.graphics3.GraphicsState;
import com.aspose.slides.internal.graphics3.ImageCodec;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the ImageBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ImageBase {
    public Object CompressionType;
    public Object ImageFormatType;
    /** A type nested in the stand-in (its callers name it ImageBase.Operand). */
    public static class Operand {
    }
    public byte[] PixelFormats;
    public ImageFormatType copyPixelFormats() {
        throw new UnsupportedOperationException("ImageBase.copyPixelFormats is not available here");
    }
    public Object deepClone() {
        throw new UnsupportedOperationException("ImageBase.deepClone is not available here");
    }
    public RectangleF getBounds(int[] palette) {
        throw new UnsupportedOperationException("ImageBase.getBounds is not available here");
    }
    public int getCapabilities() {
        throw new UnsupportedOperationException("ImageBase.getCapabilities is not available here");
    }
    public ColorPalette getColorPalette() {
        throw new UnsupportedOperationException("ImageBase.getColorPalette is not available here");
    }
    public GraphicsState getGraphicsState() {
        throw new UnsupportedOperationException("ImageBase.getGraphicsState is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("ImageBase.getHeight is not available here");
    }
    public float getHorizontalResolution() {
        throw new UnsupportedOperationException("ImageBase.getHorizontalResolution is not available here");
    }
    public float getVerticalResolution() {
        throw new UnsupportedOperationException("ImageBase.getVerticalResolution is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("ImageBase.getWidth is not available here");
    }
    public void save(Stream stream) {
        throw new UnsupportedOperationException("ImageBase.save is not available here");
    }
    protected void writeImage(Stream stream, ImageCodec codec, Object parameters) {
        throw new UnsupportedOperationException("ImageBase.writeImage is not available here");
    }
}
