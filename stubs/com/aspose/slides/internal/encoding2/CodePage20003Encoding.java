package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20003 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20003Encoding extends CodePageDataEncoding {
    public CodePage20003Encoding() {
        super(20003);
    }
}
