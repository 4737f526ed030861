package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1142 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1142Encoding extends CodePageDataEncoding {
    public CodePage1142Encoding() {
        super(1142);
    }
}
