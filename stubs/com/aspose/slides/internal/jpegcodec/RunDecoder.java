package com.aspose.slides.internal.jpegcodec;

import com.aspose.slides.internal.frame.FrameData;
import com.aspose.slides.internal.imaging.OffsetStream;

/** Stand-in for the library's image/codec helper RunDecoder (not in the tree): written from its callers under com/aspose. */
public class RunDecoder
{
    public Object decodeImage(OffsetStream arg0, Object arg1) { throw new UnsupportedOperationException("RunDecoder.decodeImage is not available here"); }
    public static RunResult decode(OffsetStream arg0, FrameData arg1) { throw new UnsupportedOperationException("RunDecoder.decode is not available here"); }
}
