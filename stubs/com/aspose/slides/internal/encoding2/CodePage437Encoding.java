package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 437 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage437Encoding extends CodePageDataEncoding {
    public CodePage437Encoding() {
        super(437);
    }
}
