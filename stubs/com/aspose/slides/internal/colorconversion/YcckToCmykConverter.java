package com.aspose.slides.internal.colorconversion;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ColorModel;

/** Stand-in for the library's image/codec helper YcckToCmykConverter (not in the tree): written from its callers under com/aspose. */
public class YcckToCmykConverter
{
    public YcckToCmykConverter(int arg0, int arg1, int arg2, ColorModel arg3, Rectangle arg4, ColorModel arg5, int arg6) {}
    public void convert(Rectangle arg0, byte[] arg1, int arg2, byte[] arg3, int arg4) { throw new UnsupportedOperationException("YcckToCmykConverter.convert is not available here"); }
}
