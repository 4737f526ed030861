package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 858 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage858Encoding extends CodePageDataEncoding {
    public CodePage858Encoding() {
        super(858);
    }
}
