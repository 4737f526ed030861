package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20001 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20001Encoding extends CodePageDataEncoding {
    public CodePage20001Encoding() {
        super(20001);
    }
}
