package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1141 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1141Encoding extends CodePageDataEncoding {
    public CodePage1141Encoding() {
        super(1141);
    }
}
