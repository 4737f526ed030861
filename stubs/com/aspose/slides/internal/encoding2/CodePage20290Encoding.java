package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20290 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20290Encoding extends CodePageDataEncoding {
    public CodePage20290Encoding() {
        super(20290);
    }
}
