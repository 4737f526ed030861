package com.aspose.slides.internal.decoding;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.fileio.BinaryReader;

/** Stand-in for the library's general image decoder (not in the tree), which codecs/ImageLoader creates for input that
 *  is not a version 4 EMF; the first commit names it ImageDecoder, the name of the decoder interface that
 *  tiff2/TiffImageReader implements. Decoding is not available here. */
public class GeneralImageDecoder
{
    public void load(BinaryReader reader) { throw new UnsupportedOperationException("GeneralImageDecoder.load is not available here"); }
    public Rectangle getImage() { throw new UnsupportedOperationException("GeneralImageDecoder.getImage is not available here"); }
    public float getDpiX() { throw new UnsupportedOperationException("GeneralImageDecoder.getDpiX is not available here"); }
    public float getDpiY() { throw new UnsupportedOperationException("GeneralImageDecoder.getDpiY is not available here"); }
}
