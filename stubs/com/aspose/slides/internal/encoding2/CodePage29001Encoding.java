package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 29001 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage29001Encoding extends CodePageDataEncoding {
    public CodePage29001Encoding() {
        super(29001);
    }
}
