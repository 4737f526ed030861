package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 857 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage857Encoding extends CodePageDataEncoding {
    public CodePage857Encoding() {
        super(857);
    }
}
