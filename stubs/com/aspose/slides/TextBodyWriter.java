package com.aspose.slides;

import com.aspose.slides.internal.odf.FrameElementData;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.TextBoxElement;

/** Stand-in for the library's TextBodyWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextBodyWriter {
    public static void writeTextBody(TextFrame p0, NamedValue.NamedValueFactory p1, String p2, OdpStyleFactory p3) {
        throw new UnsupportedOperationException("TextBodyWriter.writeTextBody is not available here");
    }
    public static void writeTextFrame(TextFrame p0, TextBoxElement p1, FrameElementData p2, OdpStyleFactory p3) {
        throw new UnsupportedOperationException("TextBodyWriter.writeTextFrame is not available here");
    }
}
