package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 20936 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage20936Encoding extends CodePageDataEncoding {
    public CodePage20936Encoding() {
        super(20936);
    }
}
