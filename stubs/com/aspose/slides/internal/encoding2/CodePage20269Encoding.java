package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20269 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20269Encoding extends CodePageDataEncoding {
    public CodePage20269Encoding() {
        super(20269);
    }
}
