package com.aspose.slides.internal.id;

import com.aspose.slides.internal.jpeg.ColorComponent;
import com.aspose.slides.internal.jpeg.FrameHeader;

/** Stand-in for the library's image/codec helper FrameInfo (not in the tree): written from its callers under com/aspose. */
public class FrameInfo
{
    public FrameInfo(FrameHeader arg0, ColorComponent[] arg1, int arg2, int arg3) {}
}
