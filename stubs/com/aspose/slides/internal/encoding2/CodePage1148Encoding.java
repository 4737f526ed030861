package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's code page 1148 encoding (not in the tree): the Java charset of CodePageData does the work. */
public class CodePage1148Encoding extends CodePageDataEncoding {
    public CodePage1148Encoding() {
        super(1148);
    }
}
