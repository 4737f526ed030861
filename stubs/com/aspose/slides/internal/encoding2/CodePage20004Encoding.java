package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20004 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20004Encoding extends CodePageDataEncoding {
    public CodePage20004Encoding() {
        super(20004);
    }
}
