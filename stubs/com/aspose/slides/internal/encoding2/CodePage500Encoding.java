package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 500 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage500Encoding extends CodePageDataEncoding {
    public CodePage500Encoding() {
        super(500);
    }
}
