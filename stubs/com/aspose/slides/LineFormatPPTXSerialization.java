package com.aspose.slides;

import com.aspose.slides.internal.odf.LineProperties;

/** Stand-in for the library's LineFormatPPTXSerialization class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineFormatPPTXSerialization {
    public interface GetLineFormat {
        ILineFormat invoke();
    }
    public static void read(GetLineFormat p0, Object p1) {
        throw new UnsupportedOperationException("LineFormatPPTXSerialization.read is not available here");
    }
    public static void read(ILineFormat p0, LineProperties p1) {
        throw new UnsupportedOperationException("LineFormatPPTXSerialization.read is not available here");
    }
    public static void write(ILineFormat p0, Object p1) {
        throw new UnsupportedOperationException("LineFormatPPTXSerialization.write is not available here");
    }
    public static void writeLineFormat(LineFormat p0, LineProperties p1) {
        throw new UnsupportedOperationException("LineFormatPPTXSerialization.writeLineFormat is not available here");
    }
    public static void writeItem(ILineFormat p0, LineProperties p1, boolean p2) {
        throw new UnsupportedOperationException("LineFormatPPTXSerialization.writeItem is not available here");
    }
}
