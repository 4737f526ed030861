package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1254 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1254Encoding extends CodePageDataEncoding {
    public CodePage1254Encoding() {
        super(1254);
    }
}
