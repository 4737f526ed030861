package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.compression.RasterImage;
import com.aspose.slides.internal.fileio.MemoryStream;

/** Stand-in for the library's image/codec helper ImageCodec (not in the tree): written from its callers under com/aspose. */
public class ImageCodec
{
    public static int computeKey(byte[] arg0, ImageCodec arg1) { throw new UnsupportedOperationException("ImageCodec.computeKey is not available here"); }
    public boolean requiresConversion() { throw new UnsupportedOperationException("ImageCodec.requiresConversion is not available here"); }
    public RasterImage decode(byte[] arg0) { throw new UnsupportedOperationException("ImageCodec.decode is not available here"); }
    public static void save(Bitmap2 arg0, MemoryStream arg1, int arg2) { throw new UnsupportedOperationException("ImageCodec.save is not available here"); }
}
