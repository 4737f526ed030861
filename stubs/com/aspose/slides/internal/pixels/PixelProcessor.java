/*
 * In this stub every method is a default that throws UnsupportedOperationException unless an
 * implementer overrides it, unlike the library's PixelProcessor, whose calls carry out the pixel
 * work.
 */
package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ConversionContext;

/** Stand-in for the library's image/codec helper PixelProcessor (not in the tree): written from its callers under com/aspose. */
public interface PixelProcessor
{
    default boolean isDirect() { throw new UnsupportedOperationException("PixelProcessor.isDirect is not available here"); }
    default void readPixel(Rectangle arg0, ConversionContext arg1, com.aspose.slides.internal.pixelio.ByteRegionWriter arg2) { throw new UnsupportedOperationException("PixelProcessor.readPixel is not available here"); }
    default void readInto(Rectangle arg0, PixelSink arg1) { throw new UnsupportedOperationException("PixelProcessor.readInto is not available here"); }
    default PixelBuffer getPixelBuffer() { throw new UnsupportedOperationException("PixelProcessor.getPixelBuffer is not available here"); }
    default void begin() { throw new UnsupportedOperationException("PixelProcessor.begin is not available here"); }
    default void beginRows(int rows) { throw new UnsupportedOperationException("PixelProcessor.beginRows is not available here"); }
    default void writeRegion(Rectangle region) { throw new UnsupportedOperationException("PixelProcessor.writeRegion is not available here"); }
    default void writeBytes(Rectangle region, byte[] indexes, PointI start, PointI end) { throw new UnsupportedOperationException("PixelProcessor.writeBytes is not available here"); }
    default void writeIndexed(Rectangle region, int[] colors, PointI start, PointI end) { throw new UnsupportedOperationException("PixelProcessor.writeIndexed is not available here"); }
    default void write(byte[] data, int count) { throw new UnsupportedOperationException("PixelProcessor.write is not available here"); }
}
