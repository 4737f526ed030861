package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1255 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1255Encoding extends CodePageDataEncoding {
    public CodePage1255Encoding() {
        super(1255);
    }
}
