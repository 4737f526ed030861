package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1256 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1256Encoding extends CodePageDataEncoding {
    public CodePage1256Encoding() {
        super(1256);
    }
}
