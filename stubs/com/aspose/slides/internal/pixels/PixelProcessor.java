package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ConversionContext;

/** Stand-in for the library's image/codec helper PixelProcessor (not in the tree): written from its callers under com/aspose. */
public interface PixelProcessor
{
    boolean isDirect();
    void readPixel(Rectangle arg0, ConversionContext arg1, ByteSink arg2);
    void readInto(Rectangle arg0, PixelSink arg1);
    PixelBuffer getPixelBuffer();
    void begin();
    void beginRows(int rows);
    void writeRegion(Rectangle region);
    void writeBytes(Rectangle region, byte[] indexes, PointI start, PointI end);
    void writeIndexed(Rectangle region, int[] colors, PointI start, PointI end);
    void write(byte[] data, int count);
}
