package com.aspose.slides;

import com.aspose.slides.internal.odf.NamedValue.NamedValueFactory;

/** Stand-in for the library's TextBodyWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextBodyWriter {
    public static void writeTextBody(TextFrame p0, NamedValueFactory p1, String p2, OdpStyleFactory p3) {
        throw new UnsupportedOperationException("TextBodyWriter.writeTextBody is not available here");
    }
}
