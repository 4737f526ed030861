package com.aspose.slides.internal.codec;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper BytePixelSink (not in the tree): written from its callers under com/aspose. */
public interface BytePixelSink
{
    void convert(Rectangle arg0, byte[] arg1, PointI arg2, PointI arg3);
}
