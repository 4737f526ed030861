package com.aspose.slides.internal.text;

import com.aspose.slides.internal.encoding.Encoding;

/** Stand-in for the text encodings accessor (not in the tree): written from its caller odf.ChartDataLabelExtensions. The encodings are internal.encoding.Encoding's. */
public final class Encodings {
    private Encodings() {
    }

    public static Encoding getUtf8() {
        return Encoding.getUtf8();
    }
}
