package com.aspose.slides.internal.exif;

import com.aspose.slides.internal.tiff2.Rational;

/** Stand-in for the library's image/codec helper ExifData (not in the tree): written from its callers under com/aspose. */
public class ExifData
{
    public void setXResolution(Rational arg0) { throw new UnsupportedOperationException("ExifData.setXResolution is not available here"); }
    public void setYResolution(Rational arg0) { throw new UnsupportedOperationException("ExifData.setYResolution is not available here"); }
    public void setResolutionUnit(int arg0) { throw new UnsupportedOperationException("ExifData.setResolutionUnit is not available here"); }
    public byte[] getBytes() { throw new UnsupportedOperationException("ExifData.getBytes is not available here"); }
}
