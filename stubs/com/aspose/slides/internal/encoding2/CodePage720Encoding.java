package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 720 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage720Encoding extends CodePageDataEncoding {
    public CodePage720Encoding() {
        super(720);
    }
}
