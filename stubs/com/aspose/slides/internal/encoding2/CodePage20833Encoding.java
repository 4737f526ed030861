package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20833 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20833Encoding extends CodePageDataEncoding {
    public CodePage20833Encoding() {
        super(20833);
    }
}
