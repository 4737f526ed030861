package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20108 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20108Encoding extends CodePageDataEncoding {
    public CodePage20108Encoding() {
        super(20108);
    }
}
