package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1250 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1250Encoding extends CodePageDataEncoding {
    public CodePage1250Encoding() {
        super(1250);
    }
}
