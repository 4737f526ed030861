/*
 * Every member throws UnsupportedOperationException whatever its arguments, so nothing can be
 * read, set, written or disposed through this class.
 */
package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging.PixelDataSource;

/** Stand-in for the library's image/codec helper ShapePath (not in the tree): written from its callers under com/aspose. */
public class ShapePath
{
    protected void setDimensions(int width, int height) { throw new UnsupportedOperationException("ShapePath.setDimensions is not available here"); }
    public void setSource(PixelDataSource arg0) { throw new UnsupportedOperationException("ShapePath.setSource is not available here"); }
    public int getHeight() { throw new UnsupportedOperationException("ShapePath.getHeight is not available here"); }
    public void writeTo(Stream stream) { throw new UnsupportedOperationException("ShapePath.writeTo is not available here"); }
    public void checkNotDisposed() { throw new UnsupportedOperationException("ShapePath.checkNotDisposed is not available here"); }
    public Object getParent() { throw new UnsupportedOperationException("ShapePath.getParent is not available here"); }
    protected void onDispose() { throw new UnsupportedOperationException("ShapePath.onDispose is not available here"); }
    public int getWidth() { throw new UnsupportedOperationException("ShapePath.getWidth is not available here"); }
}
