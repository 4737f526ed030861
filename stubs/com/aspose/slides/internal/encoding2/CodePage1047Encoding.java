package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1047 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1047Encoding extends CodePageDataEncoding {
    public CodePage1047Encoding() {
        super(1047);
    }
}
