package com.aspose.slides.internal.encoding;

/** Stand-in for the library's UTF-8 encoding under another name (not in the tree): the same as Utf8Encoding. */
public class TextEncoding extends Utf8Encoding {
    public TextEncoding(boolean emitBom) {
        super(emitBom);
    }
}
