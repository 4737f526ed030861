package com.aspose.slides.internal.text;

import com.aspose.slides.internal.encoding.Utf8Encoding;

/** Stand-in for the encoding that the canonical XML nodes write with (not in the tree): written from its callers in internal.xmlwriter. UTF-8, with a byte order mark only when asked for. */
public class SimpleEncoding extends Utf8Encoding {
    public SimpleEncoding(boolean emitBom) {
        super(emitBom);
    }
}
