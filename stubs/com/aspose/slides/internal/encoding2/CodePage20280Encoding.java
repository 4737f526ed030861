package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20280 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20280Encoding extends CodePageDataEncoding {
    public CodePage20280Encoding() {
        super(20280);
    }
}
