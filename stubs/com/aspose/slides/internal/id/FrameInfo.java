package com.aspose.slides.internal.id;

import com.aspose.slides.internal.jpeg.ColorComponent;
import com.aspose.slides.internal.jpeg.FrameHeader;

/** Stand-in for the library's image/codec helper FrameInfo (not in the tree): written from its callers under com/aspose. */
public class FrameInfo
{
    public FrameInfo(FrameHeader arg0, ColorComponent[] arg1, int arg2, int arg3) {}
    /** The blocks kept for one of the frame's components; ImageDecodeTask processes the band's planes with them. */
    public ComponentBlockSet getBlocks(ColorComponent component) { throw new UnsupportedOperationException("FrameInfo.getBlocks is not available here"); }
}
