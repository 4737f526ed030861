package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.sources.ImageSource;

/** Stand-in for the library's image/codec helper ImageWriter (not in the tree): written from its callers under com/aspose. */
public class ImageWriter extends PixelSource
{
    protected void writeImage(Stream stream) { throw new UnsupportedOperationException("ImageWriter.writeImage is not available here"); }
    protected void setDimensions(int width, int height) { throw new UnsupportedOperationException("ImageWriter.setDimensions is not available here"); }
    public int getHeight() { throw new UnsupportedOperationException("ImageWriter.getHeight is not available here"); }
    public int getWidth() { throw new UnsupportedOperationException("ImageWriter.getWidth is not available here"); }
    protected void writePixelRows(com.aspose.slides.internal.color.Rectangle rect, int[] samples) { throw new UnsupportedOperationException("ImageWriter.writePixelRows is not available here"); }
    public void flushBuffer() { throw new UnsupportedOperationException("ImageWriter.flushBuffer is not available here"); }
    public boolean isDirty() { throw new UnsupportedOperationException("ImageWriter.isDirty is not available here"); }
    protected void writeStateTo(Stream stream) { writeImage(stream); }
    public void setImageSource(ImageSource arg0) { throw new UnsupportedOperationException("ImageWriter.setImageSource is not available here"); }
}
