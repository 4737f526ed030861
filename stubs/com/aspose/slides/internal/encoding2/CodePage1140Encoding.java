package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1140 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1140Encoding extends CodePageDataEncoding {
    public CodePage1140Encoding() {
        super(1140);
    }
}
